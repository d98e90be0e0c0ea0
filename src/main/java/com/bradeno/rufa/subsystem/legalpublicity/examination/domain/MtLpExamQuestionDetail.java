package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;

/**
 * 考生答题明细（mt_lp_exam_question_detail）
 */
public class MtLpExamQuestionDetail extends LpExamQuestionDetail {
}
