/*
 * Filter values for an exam search, mostly optional strings plus two java.util.Date bounds; there
 * is no behavior beyond field access, and any field left unset is null to the caller.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import java.util.Date;

/**
 * 考试信息查询条件
 */
public class ExamInfoQueryParam {
    /**
     * An unconstrained String; no values are defined or checked here.
     */
    private String flag;
    private String examName;
    /**
     * Dates, unlike the String times in ExamInfoPojo; java.util.Date is mutable, and these
     * accessors store and return the same reference without copying.
     */
    private Date startTime;
    private Date endTime;
    /**
     * Only region codes are carried, not names.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String depType;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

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

    public String getDepType() {
        return depType;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }
}
