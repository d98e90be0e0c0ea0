/*
 * View row for an activity in a person's list: title, schedule, type and flag, business code,
 * poster image, publisher, publish time, state, like and view counts, and a status. Every time is
 * a String, so the object carries display text, and any date comparison needs parsing first.
 * Unlike the row types beside it, it has no table annotation and no BasePO parent.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 个人中心：参加的活动
 */
public class PCActivityData {

    private String id;

    private String title;

    /**
     * Start and end are text. Comparing them as strings only orders correctly when both use the
     * same zero-padded format, since "9:00" sorts after "10:00" as text.
     */
    private String startTime;

    private String endTime;

    private String activityType;

    private String activityFlag;

    private String businessCode;

    private String propagandasImage;

    /**
     * Named publishPersonName, while PubInformationNews calls its publisher name publicPersonName,
     * so copying between them by property name leaves this empty.
     */
    private String publishPersonName;

    private String publishTime;

    private String state;

    /**
     * Counts are Integer objects and stay null unless set, so display or arithmetic code must
     * default them, e.g. to 0.
     */
    private Integer famousCount;

    private Integer viewCount;

    /** 未开始、进行中或已结束 */
    private String activityStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getActivityFlag() {
        return activityFlag;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getFamousCount() {
        return famousCount;
    }

    public void setFamousCount(Integer famousCount) {
        this.famousCount = famousCount;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public String getActivityStatus() {
        return activityStatus;
    }

    /**
     * The status is stored exactly as given. Nothing here derives it from startTime and endTime,
     * so the caller must set it consistently.
     */
    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }
}
