package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 资格考试考生（移动端）
 */
@TableName(name = "mt_lp_exam_person")
public class LpExamPerson extends BasePO {

    private String id;
}
