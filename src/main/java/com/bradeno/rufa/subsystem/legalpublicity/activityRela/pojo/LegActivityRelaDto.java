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

    public String getPersonId() {
        return personId;
    }
}
