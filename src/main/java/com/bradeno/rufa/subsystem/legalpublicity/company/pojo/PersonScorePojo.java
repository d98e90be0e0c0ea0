/*
 * Persistent record of one person's score totals, bound to the table named in @TableName and
 * extending BasePO. It holds identifying fields (person id, name and type, unit id, year and
 * state) and a set of Integer score fields. These are a total, a knowledge score, six undocumented
 * sub-scores, and activity, contribution, exchange, gained and industry scores. Each field is read
 * and written independently and the class computes nothing. Keeping the total consistent with its
 * parts is therefore up to the code that fills it.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * Binds this class to the table name given here; any change must still match the database table
 * name exactly.
 */
@TableName(name = "mt_pub_person_totle_score")
public class PersonScorePojo extends BasePO {
    /**
     * 主键
     */
    private String id;
    /**
     * 人员Id
     */
    private String personId;
    /**
     * 人员姓名
     */
    private String personName;
    /**
     * 人员类型
     */
    private String personType;
    /**
     * 单位Id
     */

    private String unitId;
    /**
     * 总分
     */
    private Integer score;
    /**
     * 知识分
     */
    private Integer zsScore;
    /**
     * Five undocumented Integer sub-scores placed between the knowledge score and the activity
     * score; like every score here, each may be null.
     */
    private Integer fzwdyScore;
    private Integer fzhlScore;
    private Integer fzjmScore;
    private Integer fzypScore;
    private Integer flfgScore;
    /**
     * 活跃分
     */
    private Integer actvScore;
    /**
     * Another undocumented Integer sub-score, placed after the activity score.
     */
    private Integer zyzScore;
    /**
     * 贡献分
     */
    private Integer contributeScore;
    /**
     * 兑换分
     */
    private Integer exchangeScore;
    /**
     * 获得分
     */
    private Integer getScore;
    /**
     * 状态
     */
    private String state;
    /**
     * 行业得分
     */
    private Integer industryScore;
    /**
     * 年度
     */
    private String years;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The Integer getters return null for unset values. Unboxing null in int arithmetic throws
     * NullPointerException, so check each value before adding scores together.
     */
    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getZsScore() {
        return zsScore;
    }

    public void setZsScore(Integer zsScore) {
        this.zsScore = zsScore;
    }

    public Integer getFzwdyScore() {
        return fzwdyScore;
    }

    public void setFzwdyScore(Integer fzwdyScore) {
        this.fzwdyScore = fzwdyScore;
    }

    public Integer getFzhlScore() {
        return fzhlScore;
    }

    public void setFzhlScore(Integer fzhlScore) {
        this.fzhlScore = fzhlScore;
    }

    public Integer getFzjmScore() {
        return fzjmScore;
    }

    public void setFzjmScore(Integer fzjmScore) {
        this.fzjmScore = fzjmScore;
    }

    public Integer getFzypScore() {
        return fzypScore;
    }

    public void setFzypScore(Integer fzypScore) {
        this.fzypScore = fzypScore;
    }

    public Integer getFlfgScore() {
        return flfgScore;
    }

    public void setFlfgScore(Integer flfgScore) {
        this.flfgScore = flfgScore;
    }

    public Integer getActvScore() {
        return actvScore;
    }

    public void setActvScore(Integer actvScore) {
        this.actvScore = actvScore;
    }

    public Integer getZyzScore() {
        return zyzScore;
    }

    public void setZyzScore(Integer zyzScore) {
        this.zyzScore = zyzScore;
    }

    public Integer getContributeScore() {
        return contributeScore;
    }

    public void setContributeScore(Integer contributeScore) {
        this.contributeScore = contributeScore;
    }

    public Integer getExchangeScore() {
        return exchangeScore;
    }

    public void setExchangeScore(Integer exchangeScore) {
        this.exchangeScore = exchangeScore;
    }

    /**
     * Because the field is named getScore, its getter is getGetScore and the bean property name is
     * "getScore".
     */
    public Integer getGetScore() {
        return getScore;
    }

    public void setGetScore(Integer getScore) {
        this.getScore = getScore;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getIndustryScore() {
        return industryScore;
    }

    public void setIndustryScore(Integer industryScore) {
        this.industryScore = industryScore;
    }

    /**
     * years is a String, so comparing years is textual unless the caller parses them first.
     */
    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }
}
