/*
 * Serializable record of the logged-in back-office staff member, which SessionUtil reads from the
 * session attribute LOGIN_STAFF. organizationId and orgInfo are set independently, and nothing
 * keeps them in step.
 */
package com.bradeno.rufa.common.core.pojo;

import java.io.Serializable;

import com.bradeno.rufa.common.org.domain.OrgOrganization;

/**
 * 当前登录的后台人员，存于会话属性 LOGIN_STAFF
 */
public class StaffInfo implements Serializable {

    /**
     * A fixed serialVersionUID lets sessions holding this object be deserialized after compatible
     * class changes.
     */
    private static final long serialVersionUID = 1L;

    private String staffId;
    private String staffName;
    private String userId;
    private String organizationId;
    /**
     * OrgOrganization also implements Serializable, which serializing a StaffInfo requires.
     */
    private OrgOrganization orgInfo;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public OrgOrganization getOrgInfo() {
        return orgInfo;
    }

    public void setOrgInfo(OrgOrganization orgInfo) {
        this.orgInfo = orgInfo;
    }
}
