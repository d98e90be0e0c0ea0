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

    private String cityCode;

    private String countyCode;

    private String depTypeCode;

    /** 排序列 */
    private String orderBy;

    public MainActivity getActivityMs() {
        return activityMs;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getDepTypeCode() {
        return depTypeCode;
    }

    public String getOrderBy() {
        return orderBy;
    }
}
