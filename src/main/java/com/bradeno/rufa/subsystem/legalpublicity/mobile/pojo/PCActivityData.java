package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 个人中心：参加的活动
 */
public class PCActivityData {

    private String id;

    private String title;

    private String startTime;

    private String endTime;

    private String activityType;

    private String activityFlag;

    private String businessCode;

    private String propagandasImage;

    private String publishPersonName;

    private String publishTime;

    private String state;

    private Integer famousCount;

    private Integer viewCount;

    /** 未开始、进行中或已结束 */
    private String activityStatus;

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setActivityFlag(String activityFlag) {
        this.activityFlag = activityFlag;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public void setPropagandasImage(String propagandasImage) {
        this.propagandasImage = propagandasImage;
    }

    public void setPublishPersonName(String publishPersonName) {
        this.publishPersonName = publishPersonName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setFamousCount(Integer famousCount) {
        this.famousCount = famousCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }
}
