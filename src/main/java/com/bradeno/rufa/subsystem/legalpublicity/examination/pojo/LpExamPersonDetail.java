/*
 * Holds one examinee's record for one sitting: which exam, section and paper were taken, the score
 * reached, the pass flag, and when the paper was opened and handed in. LpExamPersonDetailExample
 * builds the query conditions for these records.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.pojo.BasePO;

import java.util.Date;

/**
 * 考生考试明细（mt_lp_exam_person_detail）
 */
public class LpExamPersonDetail extends BasePO {
    private String id;
    private String examId;
    /**
     * Elsewhere in this subsystem the section_id column of the enrolment tables is matched against
     * a screen id.
     */
    private String sectionId;
    private String paperId;
    /**
     * A Double, so a detail with no score can hold null, while 0 is a real score.
     */
    private Double score;
    /**
     * ispass and handinType are flags kept as Strings; their accepted values are not checked here.
     */
    private String ispass;
    /**
     * loginTime and handinTime are java.util.Date values; the hand-in time minus the login time
     * gives the time spent, e.g. 09:00 to 09:45 is 45 minutes.
     */
    private Date loginTime;
    private Date handinTime;
    private String handinType;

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

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getIspass() {
        return ispass;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public Date getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Date loginTime) {
        this.loginTime = loginTime;
    }

    public Date getHandinTime() {
        return handinTime;
    }

    public void setHandinTime(Date handinTime) {
        this.handinTime = handinTime;
    }

    public String getHandinType() {
        return handinType;
    }

    public void setHandinType(String handinType) {
        this.handinType = handinType;
    }
}
