/*
 * Maps the annual-credit table; only its id is declared here, besides whatever BasePO supplies.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 年度学分
 */
@TableName(name = "mt_pub_annual_credits")
public class LpAnnualCredits extends BasePO {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
