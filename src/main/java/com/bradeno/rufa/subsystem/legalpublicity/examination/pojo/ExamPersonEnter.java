/*
 * Bean linking one person to an exam section, annotated with the table name mt_lp_person_enter; it
 * holds the exam, section, person and unit ids alongside start and end times, and has no
 * createName or modifyName fields.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考生报名场次
 */
@TableName(name = "mt_lp_person_enter")
public class ExamPersonEnter extends BasePO {
    private String id;
    private String examId;
    private String sectionId;
    /**
     * Times are Strings, with no check that start comes before end or that they match the
     * section's own times in ExamScreenPojo.
     */
    private String startTime;
    private String endTime;
    private String personId;
    /**
     * Stored separately from personId; nothing here checks it against the person's own unitId.
     */
    private String unitId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}
