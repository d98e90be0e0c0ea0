/*
 * Maps content items in table lp_content by id and state; both are Strings, so state is compared
 * as text, e.g. "1", not 1.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 普法内容
 */
@TableName(name = "lp_content")
public class LpContent extends BasePO {

    private String id;

    /** 状态：1 已发布，6 已删除 */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
