/*
 * Bean for an examinee, annotated with the table name mt_lp_exam_person. It holds identity and
 * contact fields, the unit and the owning org each as id, name and code, a department name and
 * code, a three-level region, account fields and exam-related values. Every field is a String
 * except score, which is an Integer. Each accessor just reads or writes its field without
 * validation, so any field can be null.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考生
 */
@TableName(name = "mt_lp_exam_person")
public class ExamPersonPojo extends BasePO {
    /**
     * Separate from userId below; the two ids are independent, and neither is derived from the
     * other here.
     */
    private String id;
    private String name;
    private String sex;
    /**
     * Contact fields are plain Strings with no format checks, so a malformed mobile, email or
     * idcode is stored as given.
     */
    private String mobile;
    private String idcode;
    private String email;
    private String qq;
    private String wechat;
    /**
     * Unit id, name and code are three independent fields; changing one leaves the others as they
     * were.
     */
    private String unitId;
    private String unitName;
    private String unitCode;
    /**
     * The owning org repeats the unit's id, name and code pattern, again with no cross-check.
     */
    private String ownerOrgId;
    private String ownerOrgName;
    private String ownerOrgCode;
    /**
     * The department has only a name and a code, no id.
     */
    private String depName;
    private String depCode;
    private String password;
    /**
     * The region is kept as name and code pairs for province, city and county, matching the layout
     * in ExamInfoPojo.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String countyName;
    private String countyCode;
    /**
     * A String, not a Boolean, so callers compare text values; no valid values are defined here.
     */
    private String isexam;
    private String createName;
    private String modifyName;
    private String provinceState;
    /**
     * A String, so a numeric rank compared as text puts "10" before "9" unless it is parsed first.
     */
    private String rank;
    /**
     * An Integer here, while ExamPersonDetailPojo and ExamResultPojo hold Double scores, so
     * copying a fractional score into this field needs an explicit rounding or truncation choice.
     */
    private Integer score;
    private String userId;
    /**
     * A String, so any date arithmetic requires parsing it first.
     */
    private String birthday;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdcode() {
        return idcode;
    }

    public void setIdcode(String idcode) {
        this.idcode = idcode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getOwnerOrgId() {
        return ownerOrgId;
    }

    public void setOwnerOrgId(String ownerOrgId) {
        this.ownerOrgId = ownerOrgId;
    }

    public String getOwnerOrgName() {
        return ownerOrgName;
    }

    public void setOwnerOrgName(String ownerOrgName) {
        this.ownerOrgName = ownerOrgName;
    }

    public String getOwnerOrgCode() {
        return ownerOrgCode;
    }

    public void setOwnerOrgCode(String ownerOrgCode) {
        this.ownerOrgCode = ownerOrgCode;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    public String getDepCode() {
        return depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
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

    public String getIsexam() {
        return isexam;
    }

    public void setIsexam(String isexam) {
        this.isexam = isexam;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }

    public String getProvinceState() {
        return provinceState;
    }

    public void setProvinceState(String provinceState) {
        this.provinceState = provinceState;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    /**
     * Returns the boxed value, so unboxing a null result into an int throws NullPointerException.
     */
    public Integer getScore() {
        return score;
    }

    /**
     * Accepts null, and an int argument autoboxes, but a double argument does not compile here.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
