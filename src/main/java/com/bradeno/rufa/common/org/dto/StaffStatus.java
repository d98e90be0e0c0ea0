/*
 * Carries one staff member's new login state; StaffManager.changeLoginStatus stores available as
 * accountEnable 1 when true and 0 when false.
 */
package com.bradeno.rufa.common.org.dto;

/**
 * 人员登录状态的变更：可登录或停用
 */
public class StaffStatus {

    private String staffId;
    private boolean available;

    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
