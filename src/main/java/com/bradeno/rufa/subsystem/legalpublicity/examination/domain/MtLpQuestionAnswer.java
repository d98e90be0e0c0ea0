package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;

/**
 * 试题选项（mt_lp_question_answer）
 */
public class MtLpQuestionAnswer extends LpQuestionAnswer {
}
