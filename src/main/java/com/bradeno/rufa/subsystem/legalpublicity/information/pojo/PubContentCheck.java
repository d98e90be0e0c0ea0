/*
 * Row recording one review of a piece of content: which item and kind, who reviewed it, when, the
 * verdict and the remark. Its contentType1 is an Integer, whereas PubInformationNews and
 * LpRequest.Condition hold the category as a String, so values crossing between them need
 * conversion.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import java.sql.Timestamp;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 内容（资讯、活动）审核记录
 */
@TableName(name = "mt_pub_content_check")
public class PubContentCheck extends BasePO {

    private String id;

    /**
     * Id of the reviewed item, to be read together with contentType below.
     */
    private String contentId;

    /** 内容类型：1 资讯，0 活动 */
    private Integer contentType;

    /** 资讯分类 */
    private Integer contentType1;

    /** 审核人 */
    private String checkId;

    private String checkName;

    /** 审核结果：通过/未通过 */
    private String checkState;

    /**
     * Uses java.sql.Timestamp, so the review time can carry sub-second precision.
     */
    private Timestamp checkTime;

    /** 审核意见 */
    private String checkRemark;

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

    public Integer getContentType() {
        return contentType;
    }

    public void setContentType(Integer contentType) {
        this.contentType = contentType;
    }

    public Integer getContentType1() {
        return contentType1;
    }

    public void setContentType1(Integer contentType1) {
        this.contentType1 = contentType1;
    }

    public String getCheckId() {
        return checkId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public String getCheckName() {
        return checkName;
    }

    public void setCheckName(String checkName) {
        this.checkName = checkName;
    }

    /**
     * The verdict is free text rather than a flag, so checks against it must match the exact
     * stored wording.
     */
    public String getCheckState() {
        return checkState;
    }

    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public Timestamp getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(Timestamp checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }
}
