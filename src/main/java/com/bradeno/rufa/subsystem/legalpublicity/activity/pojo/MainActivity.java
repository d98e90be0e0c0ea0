/*
 * Carries one row of mt_pub_volunteer_law_activity, the table named in @TableName, for the
 * activity-centre home page, and each annotated field names its column through @FieldName.
 * MainActivityDao and MainActivityDaoImpl work with this type under String keys. Values pass
 * through plain getters and setters that neither check nor derive anything, so any field can be
 * null until a caller or the DAO layer fills it. Most fields are public, while countyCode and
 * timeState are private. timeState carries no column annotation.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.pojo;

import com.bradeno.rufa.common.core.annotation.FieldName;
import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

import java.sql.Timestamp;

/**
 * 活动中心 首页展示
 * 
 * 
 * @Filename: MainActivity.java
 * @Project: rufa_subsystem_legalpublicity
 *
 */
@TableName(name = "mt_pub_volunteer_law_activity")
@NoneSuper
public class MainActivity extends BasePO {

    /**
     * The String key, which matches the String key type MainActivityDao declares for this entity;
     * the two must stay the same type.
     */
    @FieldName(name = "id")
    public String id;

    // 活动名称
    @FieldName(name = "activity_title")
    public String activityTitle;

    // 活动组织
    @FieldName(name = "team_organization")
    public String teamOrganization;

    // 活动类型
    @FieldName(name = "activity_type")
    public String activityType;

    // 起始时间
    @FieldName(name = "start_time")
    public Timestamp startTime;
    // 结束时间
    @FieldName(name = "end_time")
    public Timestamp endTime;
    // 主办单位
    @FieldName(name = "host_organization")
    public String hostOrganization;
    // 承办单位
    @FieldName(name = "assume_organization")
    public String assumeOrganization;
    // 关注人群
    @FieldName(name = "focus_crowd")
    public String focusCrowd;
    // 联系人
    @FieldName(name = "link_mane")
    public String linkMane;
    // 联系电话
    @FieldName(name = "telphone")
    public String telphone;
    // 电子邮箱
    @FieldName(name = "email")
    public String email;
    // 详细地址
    @FieldName(name = "adress")
    public String adress;
    // 活动简介
    @FieldName(name = "activity_profile")
    public String activityProfile;
    // 活动图片
    @FieldName(name = "activity_image")
    public String activityImage;
    // 宣传图片
    @FieldName(name = "propagandas_image")
    public String propagandasImage;
    // 最大参与人数
    @FieldName(name = "max_join_num")
    public Integer maxJoinNum;
    // 志愿者人数
    @FieldName(name = "volunteer_num")
    public Integer volunteerNum;

    // 是否为官方活动
    @FieldName(name = "official")
    public String official;
    // 公众人数
    @FieldName(name = "public_num")
    public Integer publicNum;
    // 发布单位id
    @FieldName(name = "publish_org_id")
    public String publishOrgId;
    // 发布单位名称
    @FieldName(name = "publish_org_name")
    public String publishOrgName;
    // 发布时间
    @FieldName(name = "publish_time")
    public Timestamp publishTime;
    // 发布人类型
    @FieldName(name = "publish_person_type")
    public String publishPersonType;
    // 发布人id
    @FieldName(name = "publish_person_id")
    public String publishPersonId;
    // 发布人名称
    @FieldName(name = "publish_person_name")
    public String publishPersonName;

    // 审核人id
    @FieldName(name = "check_person_id")
    public String checkPersonId;

    // 审核人名称
    @FieldName(name = "check_person_Name")
    public String checkPersonName;

    /**
     * Region is kept as name and code pairs for province, city and county. Each half has its own
     * setter and nothing here keeps a name in step with its code, so a caller that changes one
     * must change the other.
     */
    @FieldName(name = "province_name")
    public String provinceName;

    @FieldName(name = "province_code")
    public String provinceCode;

    @FieldName(name = "city_name")
    public String cityName;

    @FieldName(name = "city_code")
    public String cityCode;

    @FieldName(name = "county_name")
    public String countyName;

    /**
     * Private, unlike its neighbours, so outside code reaches the county code only through
     * getCountyCode and setCountyCode rather than by direct field access.
     */
    @FieldName(name = "county_code")
    private String countyCode;

    /**
     * Status is free text: this class fixes no set of values for it, so the meaning of each value
     * lies with the code that writes and reads the row.
     */
    @FieldName(name = "state")
    public String state;
    //案例评分
    @FieldName(name = "score")
    public Integer score;
    //案例浏览量
    @FieldName(name = "view_count")
    public Integer viewCount;
    //点赞数
    @FieldName(name = "famous_count")
    public Integer famousCount;

    /**
     * Stored as one String. This class does not split or parse it, so any list layout inside it is
     * agreed only between writer and reader.
     */
    @FieldName(name = "attention_list")
    public String attentionList;

    @FieldName(name = "signup_require")
    public String signupRequire;

    /**
     * setplace and the neighbouring text fields are copied straight to and from their columns,
     * with no length or format check in this class.
     */
    @FieldName(name = "setplace")
    public String setplace;

    @FieldName(name = "activityscore_desc")
    public String activityscoreDesc;

    /********************************* 系统字段 ****************************************************/
    // 创建者
    @FieldName(name = "sys_created")
    public String sysCreated;

    // 创建时间
    @FieldName(name = "sys_createtime")
    public Timestamp sysCreatetime;

    // 修改者
    @FieldName(name = "sys_updated")
    public String sysUpdated;

    // 修改时间
    @FieldName(name = "sys_updatetime")
    public Timestamp sysUpdatetime;

    // 删除标志
    @FieldName(name = "sys_isdeleted")
    public Integer sysIsdeleted;
    
    /**
     * businessCode and the depTypeCode and depTypeName pair are plain strings. As with the region
     * pairs, code and name are set separately and can drift apart.
     */
    @FieldName(name = "business_code")
    public String businessCode;

    @FieldName(name = "dep_type_code")
    public String depTypeCode;

    @FieldName(name = "dep_type_name")
    public String depTypeName;
    
    /**
     * A String, not a boolean, so any test on it is a text comparison decided by its readers.
     */
    @FieldName(name = "news_settop")
    public String newsSettop;
    
    // 活动状态
    private String timeState;
    
    // 报名开始时间
    @FieldName(name = "register_time_start")
    public Timestamp registerTimeStart;
    
    // 报名结束时间
    @FieldName(name = "register_time_end")
    public Timestamp registerTimeEnd;

    /**
     * None of the accessors copies its value. A Timestamp returned or stored is the same object
     * the caller holds, so changing it in place also changes this entity.
     */
    public String getId() {
        return id;
    }
    
    public String getNewsSettop() {
        return newsSettop;
    }

    public void setNewsSettop(String newsSettop) {
        this.newsSettop = newsSettop;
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

    public String getTeamOrganization() {
        return teamOrganization;
    }

    public void setTeamOrganization(String teamOrganization) {
        this.teamOrganization = teamOrganization;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public String getHostOrganization() {
        return hostOrganization;
    }

    public void setHostOrganization(String hostOrganization) {
        this.hostOrganization = hostOrganization;
    }

    public String getAssumeOrganization() {
        return assumeOrganization;
    }

    public void setAssumeOrganization(String assumeOrganization) {
        this.assumeOrganization = assumeOrganization;
    }

    public String getLinkMane() {
        return linkMane;
    }

    public void setLinkMane(String linkMane) {
        this.linkMane = linkMane;
    }

    /**
     * Kept as a String, so leading zeros and separators survive as typed; no phone format is
     * checked.
     */
    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getActivityProfile() {
        return activityProfile;
    }

    public void setActivityProfile(String activityProfile) {
        this.activityProfile = activityProfile;
    }

    public String getActivityImage() {
        return activityImage;
    }

    public void setActivityImage(String activityImage) {
        this.activityImage = activityImage;
    }

    public String getPropagandasImage() {
        return propagandasImage;
    }

    public void setPropagandasImage(String propagandasImage) {
        this.propagandasImage = propagandasImage;
    }

    /**
     * Integer rather than int, so an unset maximum reads as null. Unboxing it, as in int max =
     * getMaxJoinNum(), then throws NullPointerException, so callers test for null first.
     */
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

    /**
     * Nothing here ties volunteerNum or publicNum to maxJoinNum. For example, 30 volunteers and 80
     * public against a maximum of 100 are stored as given.
     */
    public Integer getPublicNum() {
        return publicNum;
    }

    public void setPublicNum(Integer publicNum) {
        this.publicNum = publicNum;
    }

    public String getPublishOrgId() {
        return publishOrgId;
    }

    public void setPublishOrgId(String publishOrgId) {
        this.publishOrgId = publishOrgId;
    }

    public String getPublishOrgName() {
        return publishOrgName;
    }

    public void setPublishOrgName(String publishOrgName) {
        this.publishOrgName = publishOrgName;
    }

    public String getPublishPersonType() {
        return publishPersonType;
    }

    public void setPublishPersonType(String publishPersonType) {
        this.publishPersonType = publishPersonType;
    }

    public String getPublishPersonId() {
        return publishPersonId;
    }

    public void setPublishPersonId(String publishPersonId) {
        this.publishPersonId = publishPersonId;
    }

    public String getPublishPersonName() {
        return publishPersonName;
    }

    public void setPublishPersonName(String publishPersonName) {
        this.publishPersonName = publishPersonName;
    }

    public String getCheckPersonId() {
        return checkPersonId;
    }

    public void setCheckPersonId(String checkPersonId) {
        this.checkPersonId = checkPersonId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * score returns Integer but has two setters: the int one below and an Integer one near the end
     * of the class.
     */
    public Integer getScore() {
        return score;
    }

    /**
     * Java picks this overload for an int argument, so setScore(5) boxes 5 and stores it. It can
     * never clear the field; setScore(null) resolves to the Integer overload instead.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public Integer getViewCount() {
        return viewCount;
    }

    /**
     * viewCount and famousCount use the same int and Integer setter pair as score. An int count
     * such as 120 lands here, while null or an Integer value goes to the Integer overload.
     */
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public Integer getFamousCount() {
        return famousCount;
    }

    public void setFamousCount(int famousCount) {
        this.famousCount = famousCount;
    }

    public String getAttentionList() {
        return attentionList;
    }

    public void setAttentionList(String attentionList) {
        this.attentionList = attentionList;
    }

    public String getSignupRequire() {
        return signupRequire;
    }

    public void setSignupRequire(String signupRequire) {
        this.signupRequire = signupRequire;
    }

    public String getSetplace() {
        return setplace;
    }

    public void setSetplace(String setplace) {
        this.setplace = setplace;
    }

    public String getActivityscoreDesc() {
        return activityscoreDesc;
    }

    public void setActivityscoreDesc(String activityscoreDesc) {
        this.activityscoreDesc = activityscoreDesc;
    }

    /**
     * Nothing here checks that startTime comes before endTime. A start of 10:00 and an end of
     * 09:00 are both stored unchanged.
     */
    public Timestamp getStartTime() {
        return startTime;
    }

    public void setStartTime(Timestamp startTime) {
        this.startTime = startTime;
    }

    public Timestamp getEndTime() {
        return endTime;
    }

    public void setEndTime(Timestamp endTime) {
        this.endTime = endTime;
    }

    public String getFocusCrowd() {
        return focusCrowd;
    }

    public void setFocusCrowd(String focusCrowd) {
        this.focusCrowd = focusCrowd;
    }

    /**
     * publishTime is separate from sysCreatetime and sysUpdatetime, and this class sets none of
     * them on its own.
     */
    public Timestamp getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Timestamp publishTime) {
        this.publishTime = publishTime;
    }

    public String getCheckPersonName() {
        return checkPersonName;
    }

    public void setCheckPersonName(String checkPersonName) {
        this.checkPersonName = checkPersonName;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getDepTypeCode() {
        return depTypeCode;
    }

    public void setDepTypeCode(String depTypeCode) {
        this.depTypeCode = depTypeCode;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

    /**
     * Integer overload of setScore: unlike the int one, it accepts null, which clears the score.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public void setViewCount(Integer viewCount) {
        this.viewCount = viewCount;
    }

    public void setFamousCount(Integer famousCount) {
        this.famousCount = famousCount;
    }

    public String getOfficial() {
        return official;
    }

    public void setOfficial(String official) {
        this.official = official;
    }

    public String getTimeState() {
        return timeState;
    }

    public void setTimeState(String timeState) {
        this.timeState = timeState;
    }

    /**
     * @return registerTimeStart
     */
    public Timestamp getRegisterTimeStart() {
        // registerTimeStart is independent of startTime and registerTimeEnd. No ordering between
        // the signup window and the activity window is enforced here.
        return registerTimeStart;
    }

    /**
     * @param registerTimeStart the registerTimeStart to set
     */
    public void setRegisterTimeStart(Timestamp registerTimeStart) {
        // Stores the given Timestamp itself, not a copy, so passing null clears the signup start.
        this.registerTimeStart = registerTimeStart;
    }

    /**
     * @return registerTimeEnd
     */
    public Timestamp getRegisterTimeEnd() {
        // Returns null when no signup end was set, so callers comparing it with the current time
        // must handle that case.
        return registerTimeEnd;
    }

    /**
     * @param registerTimeEnd the registerTimeEnd to set
     */
    public void setRegisterTimeEnd(Timestamp registerTimeEnd) {
        // Each signup bound is set on its own, so after this call either bound, or both, may still
        // be null.
        this.registerTimeEnd = registerTimeEnd;
    }

}
