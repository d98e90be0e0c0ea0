/*
 * Holds one question in the question bank: its stem, source content type, question type,
 * difficulty and industry code, the correct answer, and who created it and where. Organisation,
 * unit and region are each stored as an id or code next to a readable name, and creator and
 * modifier as names. The class carries the table name mt_lp_question and extends BasePO.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 试题
 */
@TableName(name = "mt_lp_question")
public class LpQuestion extends BasePO {

    /**
     * Every field is a String, including codes and answers, so all comparisons on them are
     * textual.
     */
    private String id;

    /** 题干 */
    private String question;

    /** 题目来源类型 */
    private String contentType;

    /** 题型 */
    private String questionType;

    /** 难度 */
    private String questionDifficulty;

    /** 行业类型 */
    private String depTypeCode;

    /**
     * depTypeName sits beside depTypeCode; nothing here keeps the two in step when one of them
     * changes.
     */
    private String depTypeName;

    /**
     * orgId/orgName and unitId/unitName follow the same id-plus-name pattern, and each half can be
     * set on its own.
     */
    private String orgId;

    private String orgName;

    private String unitId;

    private String unitName;

    /**
     * createName and modifyName store names only, not ids.
     */
    private String createName;

    private String modifyName;

    /** 正确答案的选项号，逗号分隔 */
    private String trueAnswer;

    /** 出题机构的级别 */
    private String createLevel;

    /**
     * Province, city and county each have an independent code and name field, so a lower level can
     * be set without a higher one; nothing in this class enforces the hierarchy.
     */
    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String countyCode;

    private String countyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getQuestionDifficulty() {
        return questionDifficulty;
    }

    public void setQuestionDifficulty(String questionDifficulty) {
        this.questionDifficulty = questionDifficulty;
    }

    public String getDepTypeCode() {
        return depTypeCode;
    }

    public void setDepTypeCode(String depTypeCode) {
        this.depTypeCode = depTypeCode;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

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

    /**
     * Returns the stored text as it is, e.g. "A,C"; any reordering or comma removal is left to the
     * caller.
     */
    public String getTrueAnswer() {
        return trueAnswer;
    }

    public void setTrueAnswer(String trueAnswer) {
        this.trueAnswer = trueAnswer;
    }

    /**
     * createLevel is a String separate from the region codes; this class does not derive either
     * one from the other.
     */
    public String getCreateLevel() {
        return createLevel;
    }

    public void setCreateLevel(String createLevel) {
        this.createLevel = createLevel;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
}
