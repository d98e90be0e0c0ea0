package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;

/**
 * 考生（mt_lp_exam_person）
 */
public class LpExamPerson extends ExamPersonPojo {
}
