/*
 * Maps MtLpExamQuestionSetting records to MyBatis statements by method name;
 * MtLpExamQuestionSettingExample holds the conditions that the by-example count, select, update
 * and delete calls filter on.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionSetting;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionSettingExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpExamQuestionSettingMapper {
    int countByExample(MtLpExamQuestionSettingExample example);

    /**
     * Returns the number of rows removed, which can be zero; which rows go depends on the
     * conditions the example carries.
     */
    int deleteByExample(MtLpExamQuestionSettingExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpExamQuestionSetting record);

    int insertSelective(MtLpExamQuestionSetting record);

    List<MtLpExamQuestionSetting> selectByExample(MtLpExamQuestionSettingExample example);

    MtLpExamQuestionSetting selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpExamQuestionSetting record, @Param("example") MtLpExamQuestionSettingExample example);

    int updateByExample(@Param("record") MtLpExamQuestionSetting record, @Param("example") MtLpExamQuestionSettingExample example);

    int updateByPrimaryKeySelective(MtLpExamQuestionSetting record);

    int updateByPrimaryKey(MtLpExamQuestionSetting record);
}
