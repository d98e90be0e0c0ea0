/*
 * Carries one activity a user signed up for, as shown in the personal center: the activity's
 * title, time span, type, image, publisher, publish time, counts and state, plus how the user
 * signed up and a business code. There is no logic; every property is a plain field behind a
 * getter and setter, so each value is whatever the filling code put there.
 */
package com.bradeno.rufa.subsystem.volunteer.pojo;

/**
 * 个人中心：用户报名的活动（活动与报名方式）
 */
public class PersonalCenterActivity {

    private String id;
    private String activityTitle;
    /**
     * Start and end are strings, with no order or format check here.
     */
    private String startTime;
    private String endTime;
    private String activityType;
    /** 报名方式：0 普通用户，1 志愿者 */
    private String signType;
    /**
     * businessCode is free text, and this class gives it no meaning and no check.
     */
    private String businessCode;
    /**
     * The counts are Integer, so a missing value stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer famousCount;
    private String propagandasImage;
    private String publishPersonName;
    private String publishTime;
    private Integer viewCount;
    /**
     * state is a text code like signType, but unlike signType its values are not listed in this
     * class.
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public void setActivityTitle(String activityTitle) {
        this.activityTitle = activityTitle;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public Integer getFamousCount() {
        return famousCount;
    }

    public void setFamousCount(Integer famousCount) {
        this.famousCount = famousCount;
    }

    public String getPropagandasImage() {
        return propagandasImage;
    }

    public void setPropagandasImage(String propagandasImage) {
        this.propagandasImage = propagandasImage;
    }

    public String getPublishPersonName() {
        return publishPersonName;
    }

    public void setPublishPersonName(String publishPersonName) {
        this.publishPersonName = publishPersonName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
