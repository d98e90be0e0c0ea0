/*
 * Input for StaffManager.syncStaff, which looks up a non-deleted staff member by mobile and then
 * copies uname, orgId, staffType and accountEnable onto it. When no live record has that mobile,
 * syncStaff creates one.
 */
package com.bradeno.rufa.common.org.dto;

/**
 * 同步到组织机构的人员（单位管理员的登录帐号）：按手机号新建或更新
 */
public class SyncStaffDTO {

    private String action;
    private String staffType;
    private String uname;
    /**
     * Key of the sync: a null or empty mobile never matches in OrgStaffService.findByMobile, so
     * syncStaff then always inserts a new staff member.
     */
    private String mobile;
    private String orgId;
    /** 帐号是否可登录，缺省可登录 */
    private boolean accountEnable = true;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getStaffType() {
        return staffType;
    }

    public void setStaffType(String staffType) {
        this.staffType = staffType;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isAccountEnable() {
        return accountEnable;
    }

    public void setAccountEnable(boolean accountEnable) {
        this.accountEnable = accountEnable;
    }
}
