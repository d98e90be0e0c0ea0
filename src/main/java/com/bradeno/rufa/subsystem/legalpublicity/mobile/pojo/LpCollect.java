/*
 * Row for one favourite: which item was collected, its kind as an Integer code, and a business
 * code.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 收藏
 */
@TableName(name = "mt_pub_collect")
public class LpCollect extends BasePO {

    private String id;

    /** 收藏的内容 id */
    private String contentId;

    /** 收藏类型：0 资讯，1 活动，4 指导案例，6 不展示 */
    private Integer businessType;

    private String businessCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    /**
     * An Integer here, while LpFamousAndTreads stores its businessType as a String, so code
     * sharing a value between the two must convert it.
     */
    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }
}
