package com.bradeno.rufa.subsystem.volunteer.pojo;

/**
 * 个人中心：用户报名的活动（活动与报名方式）
 */
public class PersonalCenterActivity {

    private String id;
    private String activityTitle;
    private String startTime;
    private String endTime;
    private String activityType;
    /** 报名方式：0 普通用户，1 志愿者 */
    private String signType;
    private String businessCode;
    private Integer famousCount;
    private String propagandasImage;
    private String publishPersonName;
    private String publishTime;
    private Integer viewCount;
    private String state;

    public String getId() {
        return id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getSignType() {
        return signType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public Integer getFamousCount() {
        return famousCount;
    }

    public String getPropagandasImage() {
        return propagandasImage;
    }

    public String getPublishPersonName() {
        return publishPersonName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public String getState() {
        return state;
    }
}
