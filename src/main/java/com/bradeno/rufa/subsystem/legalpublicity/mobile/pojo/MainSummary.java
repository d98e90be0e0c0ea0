/*
 * Carries one summary record of published content as a bean. Its fields cover schedule data (start
 * and end times, address, host organization), article data (publisher name, publish time,
 * counters, head image), promulgation data (organization, promulgated and implementation times)
 * and nine generic exfield strings. Fields are public and also have getters and setters, so
 * callers may read or write either way and both reach the same storage. No accessor validates or
 * derives anything.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.FieldName;
import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

import java.sql.Timestamp;

@TableName(name = "mt_pub_info_summary")
@NoneSuper
public class MainSummary extends BasePO {
	/**
	 * Every field is public, so direct assignment bypasses the setters; any logic placed in a
	 * setter will not run for code that writes the field directly.
	 */
	public String id;
	/**
	 * sysCreatetime has no getter or setter here, so code that goes only through accessors never
	 * sees it. It is reachable only as the public field.
	 */
	public Timestamp sysCreatetime;
	public String classification;
	public String businessCode;
	public String name;
	public String lawOffice;
	public String lawyerType;
	public String serviceProject;
	public Timestamp startTime;
	public Timestamp endTime;
	public String address;
	public String hostOrganization;
	public String focusCrowd;
	public String newsSettop;
	public String official;
	/**
	 * status and timeStatus are independent Strings. Nothing here derives timeStatus from
	 * startTime, endTime or the current time, so their values are whatever the caller sets.
	 */
	public String status;
	public String timeStatus;

	public String publicPersonName;
	public Timestamp publishTime;
	/**
	 * The counter fields are Integer, so a record not yet counted holds null, not 0. An expression
	 * such as getViewNum() + 1 throws NullPointerException until a value has been set.
	 */
	public Integer viewNum;
	public Integer famousNum;

	public Integer treadsNum;
	public String headImage;
	public Integer participantsNum;
	public Integer forecastNum;

	public String objId;
	public String promulgatedOrg;
	public Timestamp promulgatedTime;
	/**
	 * promulgatedTime and implTime are stored with no ordering check, so an implementation time
	 * earlier than the promulgation time is accepted.
	 */
	public Timestamp implTime;
	@FieldName(name = "exfield_1")
	public String exfield1;
	@FieldName(name = "exfield_2")
	public String exfield2;
	@FieldName(name = "exfield_3")
	public String exfield3;
	@FieldName(name = "exfield_4")
	public String exfield4;
	@FieldName(name = "exfield_5")
	public String exfield5;
	@FieldName(name = "exfield_6")
	public String exfield6;
	@FieldName(name = "exfield_7")
	public String exfield7;
	@FieldName(name = "exfield_8")
	public String exfield8;
	@FieldName(name = "exfield_9")
	public String exfield9;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getClassification() {
		return classification;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLawOffice() {
		return lawOffice;
	}

	public void setLawOffice(String lawOffice) {
		this.lawOffice = lawOffice;
	}

	public String getLawyerType() {
		return lawyerType;
	}

	public void setLawyerType(String lawyerType) {
		this.lawyerType = lawyerType;
	}

	public String getServiceProject() {
		return serviceProject;
	}

	public void setServiceProject(String serviceProject) {
		this.serviceProject = serviceProject;
	}

	public Timestamp getStartTime() {
		return startTime;
	}

	/**
	 * Timestamp setters keep the caller's object, not a copy, so mutating that Timestamp later
	 * changes startTime here too. The same holds for every Timestamp setter in this class.
	 */
	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	public Timestamp getEndTime() {
		return endTime;
	}

	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getHostOrganization() {
		return hostOrganization;
	}

	public void setHostOrganization(String hostOrganization) {
		this.hostOrganization = hostOrganization;
	}

	public String getFocusCrowd() {
		return focusCrowd;
	}

	public void setFocusCrowd(String focusCrowd) {
		this.focusCrowd = focusCrowd;
	}

	public String getNewsSettop() {
		return newsSettop;
	}

	public void setNewsSettop(String newsSettop) {
		this.newsSettop = newsSettop;
	}

	public String getOfficial() {
		return official;
	}

	public void setOfficial(String official) {
		this.official = official;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getTimeStatus() {
		return timeStatus;
	}

	public void setTimeStatus(String timeStatus) {
		this.timeStatus = timeStatus;
	}

	public String getPublicPersonName() {
		return publicPersonName;
	}

	public void setPublicPersonName(String publicPersonName) {
		this.publicPersonName = publicPersonName;
	}

	public Timestamp getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Timestamp publishTime) {
		this.publishTime = publishTime;
	}

	public Integer getViewNum() {
		return viewNum;
	}

	public void setViewNum(Integer viewNum) {
		this.viewNum = viewNum;
	}

	public Integer getFamousNum() {
		return famousNum;
	}

	public void setFamousNum(Integer famousNum) {
		this.famousNum = famousNum;
	}

	public Integer getTreadsNum() {
		return treadsNum;
	}

	public void setTreadsNum(Integer treadsNum) {
		this.treadsNum = treadsNum;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	/**
	 * The exfield accessors attach no meaning to their values; all nine are plain String
	 * passthroughs and behave alike.
	 */
	public String getExfield1() {
		return exfield1;
	}

	public void setExfield1(String exfield1) {
		this.exfield1 = exfield1;
	}

	public String getExfield2() {
		return exfield2;
	}

	public void setExfield2(String exfield2) {
		this.exfield2 = exfield2;
	}

	public String getExfield3() {
		return exfield3;
	}

	public void setExfield3(String exfield3) {
		this.exfield3 = exfield3;
	}

	public String getExfield4() {
		return exfield4;
	}

	public void setExfield4(String exfield4) {
		this.exfield4 = exfield4;
	}

	public String getExfield5() {
		return exfield5;
	}

	public void setExfield5(String exfield5) {
		this.exfield5 = exfield5;
	}

	public String getExfield6() {
		return exfield6;
	}

	public void setExfield6(String exfield6) {
		this.exfield6 = exfield6;
	}

	public String getExfield7() {
		return exfield7;
	}

	public void setExfield7(String exfield7) {
		this.exfield7 = exfield7;
	}

	public String getExfield8() {
		return exfield8;
	}

	public void setExfield8(String exfield8) {
		this.exfield8 = exfield8;
	}

	public String getExfield9() {
		return exfield9;
	}

	public void setExfield9(String exfield9) {
		this.exfield9 = exfield9;
	}

	public Integer getParticipantsNum() {
		return participantsNum;
	}

	public void setParticipantsNum(Integer participantsNum) {
		this.participantsNum = participantsNum;
	}

	public Integer getForecastNum() {
		return forecastNum;
	}

	public void setForecastNum(Integer forecastNum) {
		this.forecastNum = forecastNum;
	}

	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	public String getPromulgatedOrg() {
		return promulgatedOrg;
	}

	public void setPromulgatedOrg(String promulgatedOrg) {
		this.promulgatedOrg = promulgatedOrg;
	}

	public Timestamp getPromulgatedTime() {
		return promulgatedTime;
	}

	public void setPromulgatedTime(Timestamp promulgatedTime) {
		this.promulgatedTime = promulgatedTime;
	}

	public Timestamp getImplTime() {
		return implTime;
	}

	public void setImplTime(Timestamp implTime) {
		this.implTime = implTime;
	}

}
