package com.bradeno.rufa.subsystem.volunteer.dto;

/**
 * 首页推荐的活动，由查询行（列标签同属性名）填充
 */
public class LpActivityDTO {

    private String id;
    private String propagandasImage;
    private String title;
    private String publishTime;
    private String registerTimeStart;
    private String registerTimeEnd;
    private String startTime;
    private String publishPersonName;
    private String endTime;
    private Integer viewCount;
    private Integer famousCount;
    private String activityType;
    private String state;

    public void setId(String id) {
        this.id = id;
    }

    public void setPropagandasImage(String propagandasImage) {
        this.propagandasImage = propagandasImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setRegisterTimeStart(String registerTimeStart) {
        this.registerTimeStart = registerTimeStart;
    }

    public void setRegisterTimeEnd(String registerTimeEnd) {
        this.registerTimeEnd = registerTimeEnd;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setPublishPersonName(String publishPersonName) {
        this.publishPersonName = publishPersonName;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setFamousCount(Integer famousCount) {
        this.famousCount = famousCount;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setState(String state) {
        this.state = state;
    }
}
