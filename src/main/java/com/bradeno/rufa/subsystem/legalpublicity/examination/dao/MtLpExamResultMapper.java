/*
 * Declares the MyBatis mapper for MtLpExamResult records, where the by-example calls read their
 * filter from an MtLpExamResultExample and the rest work on the String primary key.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamResult;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamResultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpExamResultMapper {
    int countByExample(MtLpExamResultExample example);

    int deleteByExample(MtLpExamResultExample example);

    int deleteByPrimaryKey(String id);

    /**
     * MyBatis returns the inserted row count here, not the new key.
     */
    int insert(MtLpExamResult record);

    int insertSelective(MtLpExamResult record);

    List<MtLpExamResult> selectByExample(MtLpExamResultExample example);

    MtLpExamResult selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpExamResult record, @Param("example") MtLpExamResultExample example);

    int updateByExample(@Param("record") MtLpExamResult record, @Param("example") MtLpExamResultExample example);

    int updateByPrimaryKeySelective(MtLpExamResult record);

    int updateByPrimaryKey(MtLpExamResult record);
}
