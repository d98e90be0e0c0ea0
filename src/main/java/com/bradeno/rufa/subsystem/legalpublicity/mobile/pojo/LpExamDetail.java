package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;

/**
 * 考生的考试记录（移动端）
 */
@TableName(name = "mt_lp_exam_person_detail")
public class LpExamDetail extends ExamPersonDetailPojo {
}
