/*
 * Declares the MyBatis mapper for MtLpExamPersonDetail records, with by-key and by-example forms
 * of insert, select, update and delete; MtLpExamPersonDetailExample supplies the conditions.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamPersonDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamPersonDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpExamPersonDetailMapper {
    int countByExample(MtLpExamPersonDetailExample example);

    int deleteByExample(MtLpExamPersonDetailExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpExamPersonDetail record);

    int insertSelective(MtLpExamPersonDetail record);

    List<MtLpExamPersonDetail> selectByExample(MtLpExamPersonDetailExample example);

    /**
     * Returns null when no row has this id.
     */
    MtLpExamPersonDetail selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpExamPersonDetail record, @Param("example") MtLpExamPersonDetailExample example);

    int updateByExample(@Param("record") MtLpExamPersonDetail record, @Param("example") MtLpExamPersonDetailExample example);

    int updateByPrimaryKeySelective(MtLpExamPersonDetail record);

    int updateByPrimaryKey(MtLpExamPersonDetail record);
}
