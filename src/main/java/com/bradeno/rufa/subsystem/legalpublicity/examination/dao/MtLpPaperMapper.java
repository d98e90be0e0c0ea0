/*
 * Declares the MyBatis mapper for MtLpPaper records, with key-based calls on a String id and
 * by-example calls driven by MtLpPaperExample.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpPaperMapper {
    int countByExample(MtLpPaperExample example);

    int deleteByExample(MtLpPaperExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpPaper record);

    int insertSelective(MtLpPaper record);

    /**
     * Returns an empty list when no row matches, since MyBatis never returns null for a list
     * result.
     */
    List<MtLpPaper> selectByExample(MtLpPaperExample example);

    MtLpPaper selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpPaper record, @Param("example") MtLpPaperExample example);

    int updateByExample(@Param("record") MtLpPaper record, @Param("example") MtLpPaperExample example);

    int updateByPrimaryKeySelective(MtLpPaper record);

    int updateByPrimaryKey(MtLpPaper record);
}
