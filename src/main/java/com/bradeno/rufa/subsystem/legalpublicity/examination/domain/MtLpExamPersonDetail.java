package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

/**
 * 考生考试明细（mt_lp_exam_person_detail）
 */
public class MtLpExamPersonDetail {
}
