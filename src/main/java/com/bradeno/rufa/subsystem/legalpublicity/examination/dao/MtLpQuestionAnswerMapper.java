/*
 * Maps MtLpQuestionAnswer records to MyBatis statements by method name; MtLpQuestionAnswerExample
 * carries the conditions for the by-example calls, and the rest use the String id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpQuestionAnswerExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpQuestionAnswerMapper {
    int countByExample(MtLpQuestionAnswerExample example);

    int deleteByExample(MtLpQuestionAnswerExample example);

    /**
     * Returns 0 rather than failing when no row has this id, because MyBatis reports the count of
     * rows affected.
     */
    int deleteByPrimaryKey(String id);

    int insert(MtLpQuestionAnswer record);

    int insertSelective(MtLpQuestionAnswer record);

    List<MtLpQuestionAnswer> selectByExample(MtLpQuestionAnswerExample example);

    MtLpQuestionAnswer selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpQuestionAnswer record, @Param("example") MtLpQuestionAnswerExample example);

    int updateByExample(@Param("record") MtLpQuestionAnswer record, @Param("example") MtLpQuestionAnswerExample example);

    int updateByPrimaryKeySelective(MtLpQuestionAnswer record);

    int updateByPrimaryKey(MtLpQuestionAnswer record);
}
