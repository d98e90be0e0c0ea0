/*
 * Holds one exam session's start time, end time and modifyName value, with the other columns
 * inherited from BasePO.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.pojo.BasePO;

import java.util.Date;

/**
 * 考试场次（mt_lp_exam_session）
 */
public class ExamSession extends BasePO {
    /**
     * Start and end of the session as java.util.Date values, which the generic DAO maps to
     * start_time and end_time.
     */
    private Date startTime;
    private Date endTime;
    private String modifyName;

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }
}
