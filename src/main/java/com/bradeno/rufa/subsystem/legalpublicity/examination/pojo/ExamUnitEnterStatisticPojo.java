/*
 * Holds one row of the enrolment statistics, filled by ExamUnitEnterStatisticServiceImpl from
 * either the unit-enrolment query or the person-enrolment query.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

/**
 * 报名统计的一行：单位报名时为单位，个人报名时为考生（页面取 JSON）
 */
public class ExamUnitEnterStatisticPojo {
    private String unitId;
    private String unitName;
    /**
     * Only the person query selects a person_name column, so rows read from unit enrolment leave
     * this null.
     */
    private String personName;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }
}
