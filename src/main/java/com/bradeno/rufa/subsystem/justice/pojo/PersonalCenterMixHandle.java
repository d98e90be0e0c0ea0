/*
 * Row shape for a user's application list in the personal center, filled by ArchivesService from
 * rows selected by user_id and ordered by apply_datetime. It has no logic, only fields with
 * getters and setters.
 */
package com.bradeno.rufa.subsystem.justice.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 个人中心：用户的法律服务申请（表 mt_js_archives，user_id 为申请的公众用户）；id 为申请，archId 为其档案
 */
@TableName(name = "mt_js_archives")
public class PersonalCenterMixHandle {

    private String id;
    private String archId;
    private String archivesNumber;
    /** 业务类别编码 */
    private String businessCode;
    /**
     * Text status; this class enforces no set of allowed values.
     */
    private String caseStatus;
    private String orgId;
    /**
     * Kept next to orgId so a list row carries both the id and the display name.
     */
    private String orgName;
    /**
     * Held as a String rather than a Date. The newest-first order comes from the query on the
     * apply_datetime column, not from comparing this text.
     */
    private String applyDatetime;
    /** 是否已评价 */
    private String isAssess;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArchId() {
        return archId;
    }

    public void setArchId(String archId) {
        this.archId = archId;
    }

    public String getArchivesNumber() {
        return archivesNumber;
    }

    public void setArchivesNumber(String archivesNumber) {
        this.archivesNumber = archivesNumber;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getCaseStatus() {
        return caseStatus;
    }

    public void setCaseStatus(String caseStatus) {
        this.caseStatus = caseStatus;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getApplyDatetime() {
        return applyDatetime;
    }

    public void setApplyDatetime(String applyDatetime) {
        this.applyDatetime = applyDatetime;
    }

    public String getIsAssess() {
        return isAssess;
    }

    public void setIsAssess(String isAssess) {
        this.isAssess = isAssess;
    }
}
