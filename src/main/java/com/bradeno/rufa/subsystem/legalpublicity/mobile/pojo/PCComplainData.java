/*
 * Holds one complaint row for the personal center as five text values (target, date, status,
 * accepting organization and result), with no checks and no logic beyond plain getters and
 * setters.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 个人中心：投诉
 */
public class PCComplainData {

    private String complainTarget;

    /**
     * The date stays a string, so no format is parsed or checked here, and any sorting on it is
     * textual.
     */
    private String complainDate;

    private String complainStatus;

    private String acceptingOrg;

    private String result;

    public String getComplainTarget() {
        return complainTarget;
    }

    public void setComplainTarget(String complainTarget) {
        this.complainTarget = complainTarget;
    }

    public String getComplainDate() {
        return complainDate;
    }

    public void setComplainDate(String complainDate) {
        this.complainDate = complainDate;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public String getAcceptingOrg() {
        return acceptingOrg;
    }

    public void setAcceptingOrg(String acceptingOrg) {
        this.acceptingOrg = acceptingOrg;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
