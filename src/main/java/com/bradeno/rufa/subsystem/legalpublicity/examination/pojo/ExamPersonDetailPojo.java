/*
 * Bean for one examinee's record within an exam section, annotated with the table name
 * mt_lp_exam_person_detail. It links exam, section, person, unit and paper ids with the score, the
 * pass value, the login and hand-in times and the hand-in type. Times are Strings here, whereas
 * ExamResultPojo holds similar times as Timestamp. The score has two setters, so both primitive
 * and boxed arguments are accepted.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考生考试明细（报名到场次的考生及其成绩）
 */
@TableName(name = "mt_lp_exam_person_detail")
public class ExamPersonDetailPojo extends BasePO {
    private String id;
    private String examId;
    private String sectionId;
    private String personId;
    private String personName;
    private String unitId;
    /**
     * A boxed Double that is null until a setter runs; setScore(null) resolves to the Double
     * overload, because a primitive parameter cannot take null.
     */
    private Double score;
    /**
     * A String with no fixed values checked here, set independently of score, so nothing keeps it
     * consistent with any pass threshold.
     */
    private String ispass;
    /**
     * Login and hand-in times are Strings with no format check; ordering them as text works only
     * if every value uses one fixed-width format.
     */
    private String loginTime;
    private String handinTime;
    private String handinType;
    private String paperId;
    private String createName;
    private String modifyName;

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

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public Double getScore() {
        return score;
    }

    /** 整数、小数都可传入 */
    public void setScore(double score) {
        // The primitive is autoboxed to Double on assignment. An Integer argument unboxes and
        // widens to this overload rather than to the Double one, so a null Integer throws
        // NullPointerException during that unboxing.
        this.score = score;
    }

    /** 与 getScore 同型，按属性赋值（json-lib 转对象）时用 */
    public void setScore(Double score) {
        // Accepts null, which clears a previously set score.
        this.score = score;
    }

    public String getIspass() {
        return ispass;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getHandinTime() {
        return handinTime;
    }

    public void setHandinTime(String handinTime) {
        this.handinTime = handinTime;
    }

    public String getHandinType() {
        return handinType;
    }

    public void setHandinType(String handinType) {
        this.handinType = handinType;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }
}
