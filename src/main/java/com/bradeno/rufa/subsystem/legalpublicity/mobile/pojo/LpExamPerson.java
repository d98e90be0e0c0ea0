package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 资格考试考生（移动端）
 */
@TableName(name = "mt_lp_exam_person")
public class LpExamPerson extends com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPerson {
}
