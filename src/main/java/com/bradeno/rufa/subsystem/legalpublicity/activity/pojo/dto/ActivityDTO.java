/*
 * Bundles the filters for the portal activity list: the current activity, title text, business,
 * city, county and department-type codes, and a sort column. It only carries values; the code that
 * reads it decides how each filter is applied.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto;

import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MainActivity;

/**
 * 门户活动列表查询条件
 */
public class ActivityDTO {

    /** 当前活动（取其 id 与状态） */
    private MainActivity activityMs;

    private String activityTitle;

    private String businessCode;

    /**
     * cityCode and countyCode are independent fields, and nothing here checks that the county lies
     * within the city.
     */
    private String cityCode;

    private String countyCode;

    private String depTypeCode;

    /** 排序列 */
    private String orderBy;

    public MainActivity getActivityMs() {
        return activityMs;
    }

    public void setActivityMs(MainActivity activityMs) {
        this.activityMs = activityMs;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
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

    public String getDepTypeCode() {
        return depTypeCode;
    }

    public void setDepTypeCode(String depTypeCode) {
        this.depTypeCode = depTypeCode;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }
}
