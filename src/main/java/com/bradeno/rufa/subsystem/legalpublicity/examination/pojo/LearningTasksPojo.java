/*
 * Carries, for one exam type and industry code in a given province, city and county, the learning
 * points to be earned at each of the three levels; it is tagged with the table name
 * mt_lp_learning_tasks and extends BasePO.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 学习任务：各级须完成的学习积分
 */
@TableName(name = "mt_lp_learning_tasks")
public class LearningTasksPojo extends BasePO {
    /**
     * examType and industryCode are free-form String codes; nothing in this class checks them
     * against a list of allowed values.
     */
    private String examType;
    private String industryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * The three score fields are Integer, not int, so a row without a value reads as null rather
     * than 0; a caller that unboxes them must check for null first.
     */
    private Integer scoreProvince;
    private Integer scoreCity;
    private Integer scoreCounty;

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public Integer getScoreProvince() {
        return scoreProvince;
    }

    public void setScoreProvince(Integer scoreProvince) {
        this.scoreProvince = scoreProvince;
    }

    public Integer getScoreCity() {
        return scoreCity;
    }

    public void setScoreCity(Integer scoreCity) {
        this.scoreCity = scoreCity;
    }

    public Integer getScoreCounty() {
        return scoreCounty;
    }

    public void setScoreCounty(Integer scoreCounty) {
        this.scoreCounty = scoreCounty;
    }
}
