/*
 * Records one self-test run: the paper taken, the person and their name, depType and level, when
 * the test ran and for how long, two scores and the idvalid flag, under the table name
 * mt_lp_test_detail.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 自测记录
 */
@TableName(name = "mt_lp_test_detail")
public class LpTestDetail extends BasePO {
    private String id;
    private String paperId;
    private String personId;
    private String name;
    private String depType;
    private String level;
    /**
     * testTime is a String, not a Date, and examDuration is an Integer whose unit is not fixed in
     * this class.
     */
    private String testTime;
    private Integer examDuration;
    /**
     * score and getScore are both Double and may be null. getScore's accessors are getGetScore and
     * setGetScore, so bean tools that bind by property name see the property as getScore.
     */
    private Double score;
    private Double getScore;
    /**
     * idvalid is a String flag; its values are not checked in this class.
     */
    private String idvalid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDepType() {
        return depType;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getTestTime() {
        return testTime;
    }

    public void setTestTime(String testTime) {
        this.testTime = testTime;
    }

    public Integer getExamDuration() {
        return examDuration;
    }

    public void setExamDuration(Integer examDuration) {
        this.examDuration = examDuration;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public Double getGetScore() {
        return getScore;
    }

    public void setGetScore(Double getScore) {
        this.getScore = getScore;
    }

    public String getIdvalid() {
        return idvalid;
    }

    public void setIdvalid(String idvalid) {
        this.idvalid = idvalid;
    }
}
