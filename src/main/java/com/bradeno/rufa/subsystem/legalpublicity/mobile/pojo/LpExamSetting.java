/*
 * Maps the exam-setting table; only its id is declared here, besides whatever BasePO supplies.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考试设置（移动端）
 */
@TableName(name = "mt_pub_exam_setting")
public class LpExamSetting extends BasePO {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
