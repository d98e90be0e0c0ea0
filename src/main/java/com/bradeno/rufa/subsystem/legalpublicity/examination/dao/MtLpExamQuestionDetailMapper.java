/*
 * Maps MtLpExamQuestionDetail records to MyBatis statements by method name, with
 * MtLpExamQuestionDetailExample carrying the filter conditions for each by-example call.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpExamQuestionDetailMapper {
    int countByExample(MtLpExamQuestionDetailExample example);

    int deleteByExample(MtLpExamQuestionDetailExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpExamQuestionDetail record);

    int insertSelective(MtLpExamQuestionDetail record);

    /**
     * Returns an empty list, not null, when nothing matches, as MyBatis does for list results.
     */
    List<MtLpExamQuestionDetail> selectByExample(MtLpExamQuestionDetailExample example);

    MtLpExamQuestionDetail selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpExamQuestionDetail record, @Param("example") MtLpExamQuestionDetailExample example);

    int updateByExample(@Param("record") MtLpExamQuestionDetail record, @Param("example") MtLpExamQuestionDetailExample example);

    int updateByPrimaryKeySelective(MtLpExamQuestionDetail record);

    int updateByPrimaryKey(MtLpExamQuestionDetail record);
}
