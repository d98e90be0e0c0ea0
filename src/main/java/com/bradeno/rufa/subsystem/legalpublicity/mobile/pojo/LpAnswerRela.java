/*
 * Maps the answer-record table; only its id is declared here, besides whatever BasePO supplies.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 答题记录
 */
@TableName(name = "mt_lp_answer_rela")
public class LpAnswerRela extends BasePO {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
