package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

/**
 * 内容与试题的关联（mt_lp_content_question_rela）
 */
public class LpContentQuestionRela {
}
