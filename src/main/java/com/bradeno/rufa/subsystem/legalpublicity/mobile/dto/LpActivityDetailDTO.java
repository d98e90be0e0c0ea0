/*
 * Carries the details of one activity to a client as a flat set of strings, counts and flags:
 * title, times, host, place, audience, enrolment limits and figures, images, poster, likes, and
 * the viewer's own join, enrol, collect and like state. All fields are set and read only through
 * plain accessors, and none is checked or derived here, so whoever fills the object sets each
 * value. Times are kept as strings, so their format is whatever the filler writes.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

/**
 * With no arguments this annotation names no custom serializer, so Jackson's default bean
 * serialization applies, taking property names from the getters.
 */
@JsonSerialize
public class LpActivityDetailDTO {
    private String activityTitle;//活动标题
    /**
     * startTime and endTime are text, not dates; nothing here compares them, so an end before the
     * start passes through unchanged.
     */
    private String startTime;
    private String endTime;
    private String hostOrganization;//主办单位
    private String activityType;//活动形势
    /**
     * The field and its accessors keep the spelling adress, which is also the JSON key clients
     * read.
     */
    private String adress;//详细地址
    private String focusCrowd;//受众类型
    /**
     * Counts are boxed Integers, so an unset count stays null rather than 0, and unboxing it into
     * an int throws NullPointerException.
     */
    private Integer viewCount;//查看次数
    private String provinceName;
    private String cityName;
    private String countyName;
    private Integer maxJoinNum;//活动人数
    private Integer volunteerNum;
    /**
     * Because the accessors are getJoin and setJoin, Jackson's default naming exposes this as
     * "join", not "isJoin"; isEnroll, isCollect and isFamous likewise become "enroll", "collect"
     * and "famous". Renaming an accessor changes the key clients read.
     */
    private Boolean isJoin;//是否报名
    private Integer publicNum;//拟招聘人数
    private Boolean isEnroll;//公众是否报名
    private String activityImage;
    private String activityProfile;//活动详情
    private String propagandasImage;//活动海报
    private Integer famousCount;//点赞次数
    private Boolean isCollect;//是否收藏
    private Boolean isFamous;//是否点赞
    /**
     * volunteerEnrollNum and publicEnrollNum are set independently of maxJoinNum, volunteerNum and
     * publicNum; this class does not relate enrolled counts to their limits.
     */
    private Integer volunteerEnrollNum;//志愿者报名人数
    private Integer publicEnrollNum;//公众报名人数
    /**
     * Unlike the Boolean flags, this is a String read through getIsVolunteer, so its JSON key
     * stays "isVolunteer" and it holds message text rather than true or false.
     */
    private String isVolunteer;//前台审核未通过暂时不报志愿者提示信息
    private String url;//投票进入地址

    /**
     * The volunteer registration window is kept apart from startTime and endTime, so a caller must
     * set both pairs; either can be null.
     */
    private String registerTimeStart;//志愿者开始时间
    private String registerTimeEnd;//志愿者结束时间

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
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getIsVolunteer() {
        return isVolunteer;
    }
    public void setIsVolunteer(String isVolunteer) {
        this.isVolunteer = isVolunteer;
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
    public String getHostOrganization() {
        return hostOrganization;
    }
    public void setHostOrganization(String hostOrganization) {
        this.hostOrganization = hostOrganization;
    }
    public String getActivityType() {
        return activityType;
    }
    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }
    public String getAdress() {
        return adress;
    }
    public void setAdress(String adress) {
        this.adress = adress;
    }
    public String getFocusCrowd() {
        return focusCrowd;
    }
    public void setFocusCrowd(String focusCrowd) {
        this.focusCrowd = focusCrowd;
    }
    public Integer getViewCount() {
        return viewCount;
    }
    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }
    public String getProvinceName() {
        return provinceName;
    }
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    public String getCityName() {
        return cityName;
    }
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
    public String getCountyName() {
        return countyName;
    }
    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }
    public Integer getMaxJoinNum() {
        return maxJoinNum;
    }
    public void setMaxJoinNum(Integer maxJoinNum) {
        this.maxJoinNum = maxJoinNum;
    }
    public Integer getVolunteerNum() {
        return volunteerNum;
    }
    public void setVolunteerNum(Integer volunteerNum) {
        this.volunteerNum = volunteerNum;
    }
    public Boolean getJoin() {
        return isJoin;
    }
    public void setJoin(Boolean isJoin) {
        this.isJoin = isJoin;
    }
    public Integer getPublicNum() {
        return publicNum;
    }
    public void setPublicNum(Integer publicNum) {
        this.publicNum = publicNum;
    }
    public Boolean getEnroll() {
        return isEnroll;
    }
    public void setEnroll(Boolean isEnroll) {
        this.isEnroll = isEnroll;
    }
    public String getActivityImage() {
        return activityImage;
    }
    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }
    public String getActivityProfile() {
        return activityProfile;
    }
    public void setActivityProfile(String activityProfile) {
        this.activityProfile = activityProfile;
    }
    public String getPropagandasImage() {
        return propagandasImage;
    }
    public void setPropagandasImage(String propagandasImage) {
        this.propagandasImage = propagandasImage;
    }
    public Integer getFamousCount() {
        return famousCount;
    }
    public void setFamousCount(Integer famousCount) {
        this.famousCount = famousCount;
    }
    public Boolean getCollect() {
        return isCollect;
    }
    public void setCollect(Boolean isCollect) {
        this.isCollect = isCollect;
    }
    public Boolean getFamous() {
        return isFamous;
    }
    public void setFamous(Boolean isFamous) {
        this.isFamous = isFamous;
    }
    public Integer getVolunteerEnrollNum() {
        return volunteerEnrollNum;
    }
    public void setVolunteerEnrollNum(Integer volunteerEnrollNum) {
        this.volunteerEnrollNum = volunteerEnrollNum;
    }
    public Integer getPublicEnrollNum() {
        return publicEnrollNum;
    }
    public void setPublicEnrollNum(Integer publicEnrollNum) {
        this.publicEnrollNum = publicEnrollNum;
    }
}
