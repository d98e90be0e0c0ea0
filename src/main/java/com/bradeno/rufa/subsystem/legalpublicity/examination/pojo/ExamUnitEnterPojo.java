/*
 * Bean linking a unit to an exam section, annotated with the table name mt_lp_unit_enter; it holds
 * exam, section and unit ids, the unit's code and name, and start and end times as Strings, and it
 * has createName but no modifyName field.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 单位报名场次
 */
@TableName(name = "mt_lp_unit_enter")
public class ExamUnitEnterPojo extends BasePO {
    private String id;
    private String examId;
    private String sectionId;
    /**
     * Unit id, code and name are independent fields; nothing here checks them against each other
     * or against ExamPersonPojo's unit fields.
     */
    private String unitId;
    private String unitCode;
    private String unitName;
    /**
     * Strings, so comparing them with session times in ExamScreenPojo means comparing text, which
     * orders correctly only when both sides use one fixed-width format.
     */
    private String startTime;
    private String endTime;
    private String createName;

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

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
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

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }
}
