/*
 * Records one person's result row for an exam batch: the ids linking exam, section, person, unit
 * and paper, plus the score, pass flag, login and hand-in times, hand-in type, and creator and
 * modifier names. Every field is a String with a plain getter and setter, so numbers and times are
 * kept as text and nothing here checks their format or range. Unset fields stay null.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import java.io.Serializable;

public class ExamPersonDetailData implements Serializable {

    /**
     * Fixed serialization id; changing fields without changing it still lets older streams load,
     * with new fields left null.
     */
    private static final long serialVersionUID = 8176212315635772025L;
    /**
     * 句柄id
     */
    private String id;
    /**
     * 考试批次id
     */
    private String examid;
    /**
     * 考试科目id
     */
    private String sectionid;
    /**
     * 考试人id
     */
    private String personid;
    /**
     * 考试人姓名
     */
    private String personname;
    /**
     * 考试人单位id
     */
    private String unitid;
    /**
     * 考试成绩
     */
    private String score;
    /**
     * 是否合格
     */
    // 是否通过考试
    private String ispass;
    /**
     * Both times are strings with no format check, and nothing here requires handintime to be
     * later than logintime.
     */
    private String logintime;
    private String handintime;
    /**
     * 手工添加
     */
    private String handintype;
    /**
     * 选卷id
     */
    private String paperid;
    /**
     * 创建人
     */
    private String createname;
    /**
     * 修改人
     */
    private String modifyname;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamid() {
        return examid;
    }

    public void setExamid(String examid) {
        this.examid = examid;
    }

    public String getSectionid() {
        return sectionid;
    }

    public void setSectionid(String sectionid) {
        this.sectionid = sectionid;
    }

    public String getPersonid() {
        return personid;
    }

    public void setPersonid(String personid) {
        this.personid = personid;
    }

    public String getPersonname() {
        return personname;
    }

    public void setPersonname(String personname) {
        this.personname = personname;
    }

    public String getUnitid() {
        return unitid;
    }

    public void setUnitid(String unitid) {
        this.unitid = unitid;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getIspass() {
        return ispass;
    }

    public void setIspass(String ispass) {
        this.ispass = ispass;
    }

    public String getLogintime() {
        return logintime;
    }

    public void setLogintime(String logintime) {
        this.logintime = logintime;
    }

    public String getHandintime() {
        return handintime;
    }

    public void setHandintime(String handintime) {
        this.handintime = handintime;
    }

    public String getHandintype() {
        return handintype;
    }

    public void setHandintype(String handintype) {
        this.handintype = handintype;
    }

    public String getPaperid() {
        return paperid;
    }

    public void setPaperid(String paperid) {
        this.paperid = paperid;
    }

    public String getCreatename() {
        return createname;
    }

    public void setCreatename(String createname) {
        this.createname = createname;
    }

    public String getModifyname() {
        return modifyname;
    }

    public void setModifyname(String modifyname) {
        this.modifyname = modifyname;
    }

    /**
     * Prints all fourteen fields, including personname, so any log of this object carries the
     * person's name.
     */
    @Override
    public String toString() {
        return "ExamPersonDetailData [id=" + id + ", examid=" + examid + ", sectionid=" + sectionid + ", personid="
                + personid + ", personname=" + personname + ", unitid=" + unitid + ", score=" + score + ", ispass="
                + ispass + ", logintime=" + logintime + ", handintime=" + handintime + ", handintype=" + handintype
                + ", paperid=" + paperid + ", createname=" + createname + ", modifyname=" + modifyname + "]";
    }

}
