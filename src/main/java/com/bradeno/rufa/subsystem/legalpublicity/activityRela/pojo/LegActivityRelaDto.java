/*
 * Carries the activity id and person id used as filters when looking up activity registrations;
 * both start as null until set.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo;

/**
 * 活动报名查询条件
 */
public class LegActivityRelaDto {

    private String actvId;

    private String personId;

    public String getActvId() {
        return actvId;
    }

    public void setActvId(String actvId) {
        this.actvId = actvId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }
}
