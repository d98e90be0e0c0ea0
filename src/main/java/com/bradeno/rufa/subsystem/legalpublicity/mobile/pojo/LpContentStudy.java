/*
 * Row linking one person to one content item with a completion state, forming a study record.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 学习记录
 */
@TableName(name = "mt_lp_content_study")
public class LpContentStudy extends BasePO {

    private String id;

    private String personId;

    private String contentId;

    /** 完成状态：0 未完成 */
    private String finishState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * The completion state is a String, so test it with "0".equals(finishState). An Integer
     * comparison never matches, and calling a method on a null state throws.
     */
    public String getFinishState() {
        return finishState;
    }

    public void setFinishState(String finishState) {
        this.finishState = finishState;
    }
}
