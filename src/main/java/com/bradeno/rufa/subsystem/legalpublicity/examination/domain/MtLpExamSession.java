package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

/**
 * 考试场次（mt_lp_exam_session）
 */
public class MtLpExamSession {
}
