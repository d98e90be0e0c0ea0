/*
 * Declares the MyBatis mapper for MtLpPaperDetail records, with MtLpPaperDetailExample supplying
 * the conditions for the by-example calls and a String id for the rest.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpPaperDetailMapper {
    /**
     * The count is returned as int, which MyBatis maps from the query's single numeric result.
     */
    int countByExample(MtLpPaperDetailExample example);

    int deleteByExample(MtLpPaperDetailExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpPaperDetail record);

    int insertSelective(MtLpPaperDetail record);

    List<MtLpPaperDetail> selectByExample(MtLpPaperDetailExample example);

    MtLpPaperDetail selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpPaperDetail record, @Param("example") MtLpPaperDetailExample example);

    int updateByExample(@Param("record") MtLpPaperDetail record, @Param("example") MtLpPaperDetailExample example);

    int updateByPrimaryKeySelective(MtLpPaperDetail record);

    int updateByPrimaryKey(MtLpPaperDetail record);
}
