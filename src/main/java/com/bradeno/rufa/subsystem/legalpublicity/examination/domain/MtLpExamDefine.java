package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;

/**
 * 考试定义（mt_lp_exam_define）
 */
public class MtLpExamDefine extends ExamInfoPojo {
}
