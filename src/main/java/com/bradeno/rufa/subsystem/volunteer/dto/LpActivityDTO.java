/*
 * Carries one recommended activity for the home page: its id, image, title, publisher, publish
 * time, register and run time spans, view and famous counts, type and state. A query fills each
 * property through its setter from a column whose label equals the property name, so renaming a
 * property also means changing the query's label.
 */
package com.bradeno.rufa.subsystem.volunteer.dto;

/**
 * 首页推荐的活动，由查询行（列标签同属性名）填充
 */
public class LpActivityDTO {

    private String id;
    private String propagandasImage;
    private String title;
    private String publishTime;
    /**
     * The register start and end are two separate strings, and nothing here checks that both are
     * set or that the start comes first.
     */
    private String registerTimeStart;
    private String registerTimeEnd;
    private String startTime;
    private String publishPersonName;
    private String endTime;
    /**
     * Both counts are Integer, not int, so a null column stays null, and code that unboxes
     * getViewCount or getFamousCount into an int throws NullPointerException on such a row.
     */
    private Integer viewCount;
    private Integer famousCount;
    /**
     * Type and state are text codes whose values this class does not define.
     */
    private String activityType;
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPropagandasImage() {
        return propagandasImage;
    }

    public void setPropagandasImage(String propagandasImage) {
        this.propagandasImage = propagandasImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getRegisterTimeStart() {
        return registerTimeStart;
    }

    public void setRegisterTimeStart(String registerTimeStart) {
        this.registerTimeStart = registerTimeStart;
    }

    public String getRegisterTimeEnd() {
        return registerTimeEnd;
    }

    public void setRegisterTimeEnd(String registerTimeEnd) {
        this.registerTimeEnd = registerTimeEnd;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getPublishPersonName() {
        return publishPersonName;
    }

    public void setPublishPersonName(String publishPersonName) {
        this.publishPersonName = publishPersonName;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getFamousCount() {
        return famousCount;
    }

    public void setFamousCount(Integer famousCount) {
        this.famousCount = famousCount;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
