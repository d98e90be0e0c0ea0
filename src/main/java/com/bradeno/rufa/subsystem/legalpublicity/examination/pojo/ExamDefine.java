package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 考试定义（移动端）
 */
@TableName(name = "mt_lp_exam_define")
public class ExamDefine extends ExamInfoPojo {
}
