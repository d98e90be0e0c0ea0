/*
 * Describes one record of the table named in @TableName as a plain data object, with one field per
 * column and a getter and setter for most of them. Each field marked @FieldName carries its column
 * name there. The three fields marked @TempField carry no column name. Everything the object holds
 * lives in its own fields, and its setters assign with no checks. So no call order is required,
 * and any field may stay null until set. The sys* accessors marked @Override implement methods
 * declared by BasePO, so code working through BasePO reaches these same fields.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.pojo;

import com.bradeno.rufa.common.core.annotation.FieldName;
import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.annotation.TempField;
import com.bradeno.rufa.common.core.pojo.BasePO;

import java.sql.Timestamp;

@TableName(name = "mt_pub_volunteer_law_activity")
@NoneSuper
public class MtActivity extends BasePO{
	/**
	 * Most fields are public and also have accessors. Code can therefore change a value either
	 * directly or through a setter, and both paths write the same field with the same effect.
	 */
	@FieldName(name = "id")
	public String id;

    @FieldName(name = "activity_title")
    public String activityTitle;

    @FieldName(name = "team_organization")
    public String teamOrganization;

    @FieldName(name = "activity_type")
    public String activityType;

    /**
     * The activity and registration start and end times are plain Strings, unlike publishTime and
     * the sys*time fields. Nothing in this class parses them or checks their format, or checks
     * that an end comes after its start.
     */
    @FieldName(name = "start_time")
    public String startTime;

    @FieldName(name = "end_time")
    public String endTime;

    @FieldName(name = "register_time_start")
    public String registerTimeStart;

    @FieldName(name = "register_time_end")
    public String registerTimeEnd;

    @FieldName(name = "host_organization")
    public String hostOrganization;

    @FieldName(name = "assume_organization")
    public String assumeOrganization;

    @FieldName(name = "focus_crowd")
    public String focusCrowd;

    @FieldName(name = "link_mane")
    public String linkMane;

    @FieldName(name = "telphone")
    public String telphone;

    @FieldName(name = "email")
    public String email;

    @FieldName(name = "adress")
    public String adress;

    @FieldName(name = "activity_profile")
    public String activityProfile;

    @FieldName(name = "activity_image")
    public String activityImage;

    @FieldName(name = "propagandas_image")
    public String propagandasImage;

    /**
     * The count and number fields use Integer rather than int, so a row without a value can leave
     * them null. Code that unboxes one of them, as in int n = getMaxJoinNum(), throws
     * NullPointerException when it is null.
     */
    @FieldName(name = "max_join_num")
    public Integer maxJoinNum;

    @FieldName(name = "volunteer_num")
    public Integer volunteerNum;

    @FieldName(name = "public_num")
    public Integer publicNum;

    @FieldName(name = "publish_org_id")
    public String publishOrgId;

    @FieldName(name = "publish_org_name")
    public String publishOrgName;

    /**
     * A java.sql.Timestamp, so this value keeps both date and time down to fractional seconds. It
     * is stored by reference; the setter keeps the very object it was given.
     */
    @FieldName(name = "publish_time")
    public Timestamp publishTime;

    @FieldName(name = "publish_person_type")
    public String publishPersonType;

    @FieldName(name = "publish_person_id")
    public String publishPersonId;

    @FieldName(name = "publish_person_name")
    public String publishPersonName;

    @FieldName(name = "check_person_id")
    public String checkPersonId;

    @FieldName(name = "check_person_Name")
    public String checkPersonName;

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

    @FieldName(name = "county_code")
    public String countyCode;

    /**
     * A free-form String. This class defines no allowed values, so any value a caller sets is kept
     * as given.
     */
    @FieldName(name = "state")
    public String state;

	@FieldName(name = "score")
    public Integer score;

    @FieldName(name = "view_count")
    public Integer viewCount;

	@FieldName(name = "famous_count")
    public Integer famousCount;

    @FieldName(name = "attention_list")
    public String attentionList;

    @FieldName(name = "signup_require")
    public String signupRequire;

    @FieldName(name = "setplace")
    public String setplace;

    @FieldName(name = "activityscore_desc")
    public String activityscoreDesc;

	/**
	 * The audit fields are plain data here. Nothing in this class sets them automatically, so they
	 * hold whatever a caller or BasePO-based code assigns.
	 */
	@FieldName(name = "sys_created")
    public String sysCreated;

    @FieldName(name = "sys_createtime")
    public Timestamp sysCreatetime;

    @FieldName(name = "sys_updated")
    public String sysUpdated;

    @FieldName(name = "sys_updatetime")
    public Timestamp sysUpdatetime;

    /**
     * An Integer flag. It can be written through either the int or the Integer overload of
     * setSysIsdeleted further down.
     */
    @FieldName(name = "sys_isdeleted")
    public Integer sysIsdeleted;
    
    @FieldName(name = "business_code")
   	public String businessCode;
    
	@FieldName(name = "dep_type_code")
	public String depTypeCode;

    @FieldName(name = "dep_type_name")
	public String depTypeName;
    
    @FieldName(name = "news_settop")
    public String newsSettop;
	
	@FieldName(name = "official")
	private String official;
	
	public String getId() {
		return id;
	}
    public String getOfficial() {
        return official;
    }
    public void setOfficial(String official) {
        this.official = official;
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
     * Returns the boxed field as it is, so the result may be null.
     */
    public Integer getScore() {
        return score;
    }

    /**
     * This is the int overload. Java picks it for primitive arguments: setScore(5) binds here
     * without boxing. A null argument cannot bind here; it goes to the Integer overload. Both
     * overloads write the same field.
     */
    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Paired with two setters, setViewCount(int) and setViewCount(Integer), which both assign this
     * same field.
     */
    public Integer getViewCount() {
        return viewCount;
    }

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

	public String getFocusCrowd() {
		return focusCrowd;
	}

	public void setFocusCrowd(String focusCrowd) {
		this.focusCrowd = focusCrowd;
	}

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

	@Override
	public String getSysCreated() {
		return sysCreated;
	}

	@Override
	public void setSysCreated(String sysCreated) {
		this.sysCreated = sysCreated;
	}

	@Override
	public Timestamp getSysCreatetime() {
		return sysCreatetime;
	}

	@Override
	public void setSysCreatetime(Timestamp sysCreatetime) {
		this.sysCreatetime = sysCreatetime;
	}

	@Override
	public String getSysUpdated() {
		return sysUpdated;
	}

	@Override
	public void setSysUpdated(String sysUpdated) {
		this.sysUpdated = sysUpdated;
	}

	@Override
	public Timestamp getSysUpdatetime() {
		return sysUpdatetime;
	}

	@Override
	public void setSysUpdatetime(Timestamp sysUpdatetime) {
		this.sysUpdatetime = sysUpdatetime;
	}

	@Override
	public Integer getSysIsdeleted() {
		return sysIsdeleted;
	}

	public void setSysIsdeleted(int sysIsdeleted) {
		this.sysIsdeleted = sysIsdeleted;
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

	@TempField
	private String queryRoleCode;
	@TempField
	private String upRoleCode;
    
    @TempField
   	private String reason;

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
	
	/**
	 * Overload resolution for the three paired setters works like this. An Integer variable, such
	 * as Integer s = 7, is an exact match for this method and is chosen before any unboxing is
	 * tried. So setScore(s) never unboxes, and a null s is stored as null rather than throwing.
	 */
	public void setScore(Integer score) {
		this.score = score;
	}

	public void setViewCount(Integer viewCount) {
		this.viewCount = viewCount;
	}

	/**
	 * Like setScore and setViewCount, the Integer overload of this setter accepts null, while the
	 * int overload always stores a non-null value.
	 */
	public void setFamousCount(Integer famousCount) {
		this.famousCount = famousCount;
	}
	
	/**
	 * Overrides the BasePO setter. A null argument clears the flag to null. The int overload above
	 * can never store null.
	 */
	@Override
	public void setSysIsdeleted(Integer sysIsdeleted) {
		this.sysIsdeleted = sysIsdeleted;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	public String getQueryRoleCode() {
		return queryRoleCode;
	}

	public void setQueryRoleCode(String queryRoleCode) {
		this.queryRoleCode = queryRoleCode;
	}

	public String getUpRoleCode() {
		return upRoleCode;
	}

	public void setUpRoleCode(String upRoleCode) {
		this.upRoleCode = upRoleCode;
	}
}
