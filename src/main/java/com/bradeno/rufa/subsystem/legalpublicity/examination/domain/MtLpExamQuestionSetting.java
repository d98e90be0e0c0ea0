package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;

/**
 * 考试题型设置（mt_lp_exam_question_setting）
 */
public class MtLpExamQuestionSetting extends ExamQuestionSettingPojo {
}
