/*
 * Data holder for a complaint row in pub_complaints, mapped through the TableName annotation. It
 * has only getters and setters and checks none of the values.
 */
package com.bradeno.rufa.common.pubComplaints.pojo;

import java.util.Date;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 投诉（表 pub_complaints）：投诉对象、其所属机构、投诉时间、状态、受理机构、处理结果（字典编码）
 */
@TableName(name = "pub_complaints")
public class PubComplaints {

    private String objName;
    /**
     * Name of the complained object's own organization, which is distinct from organization below,
     * the one that handles the complaint.
     */
    private String orgName;
    /**
     * A java.util.Date, so it carries the time of day as well as the date.
     */
    private Date complaintTime;
    /**
     * Kept as a String; this class enforces no fixed set of statuses.
     */
    private String status;
    private String organization;
    /**
     * Holds a dictionary code rather than display text, so showing it needs a lookup in that
     * dictionary.
     */
    private String result;

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Date getComplaintTime() {
        return complaintTime;
    }

    public void setComplaintTime(Date complaintTime) {
        this.complaintTime = complaintTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
