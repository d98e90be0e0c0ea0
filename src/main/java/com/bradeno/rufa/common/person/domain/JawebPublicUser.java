/*
 * Plain serializable record of one public user row, with no logic: every member is a field with a
 * getter and a setter. It holds login data, personal and contact details, province, city and
 * county each paired with a *Name field, third-party account ids, volunteer and integral values,
 * and the sys_* columns. JawebPublicUserExample builds queries on a subset of these columns: oid,
 * login_id, name, mobile, the date part of birthday, category and sys_organization.
 */
package com.bradeno.rufa.common.person.domain;

import java.io.Serializable;
import java.util.Date;

/**
 * 公众用户（表 jaweb_public_user，主键 oid）；volunteer 为 1 时是志愿者，category 为逗号分隔的用户类别编码
 */
public class JawebPublicUser implements Serializable {

    /**
     * Fixed at 1, so Java serialization treats instances written before and after compatible field
     * changes as the same class version. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Primary key; JawebPublicUserExample.andOidEqualTo matches it exactly.
     */
    private String oid;
    /**
     * Stored in the column login_id and matched exactly by andLoginIdEqualTo.
     */
    private String loginId;
    /**
     * Held as whatever string is set; this class neither transforms nor checks it.
     */
    private String password;
    private String nickName;
    private String name;
    /**
     * A nullable Integer kept apart from birthday; nothing in this class keeps the two consistent.
     */
    private Integer age;
    private String gender;
    private String email;
    private String idNumber;
    /**
     * Matched exactly by andMobileEqualTo, so formatting differences such as spaces do not match.
     */
    private String mobile;
    /**
     * Each of province, city and county has a separate *Name field. The class keeps no link
     * between a value and its name, so callers set both.
     */
    private String province;
    private String provinceName;
    private String city;
    private String cityName;
    private String county;
    private String countyName;
    private String street;
    private String picture;
    private Date joinDate;
    /**
     * lastLoginDate and lastLoginIp have independent setters; nothing here updates them together.
     */
    private Date lastLoginDate;
    private String lastLoginIp;
    private String loginIdState;
    /**
     * sysUpdatetime and sysCreatetime are Dates, while the other sys_* fields are Strings.
     */
    private Date sysUpdatetime;
    private String sysGroup;
    private String sysOwner;
    private String sysCreated;
    private String sysDepartment;
    /**
     * Column sys_organization; andSysOrganizationIsNull selects the rows where it is unset.
     */
    private String sysOrganization;
    private String sysUpdated;
    private Date sysCreatetime;
    /**
     * Because it is a nullable Integer, both null and any value other than 1 fall outside the
     * volunteer case described above.
     */
    private Integer volunteer;
    private Integer integral;
    /**
     * Holds a full Date, but andBirthdayEqualTo compares only its date part, given as yyyy-MM-dd
     * text.
     */
    private Date birthday;
    private String wxopenid;
    private String alipayopenid;
    private String qq;
    private String nation;
    private String employer;
    /**
     * andCategoryLike uses its argument as the pattern unchanged. To find one code inside a list
     * such as A,B, the caller supplies the % wildcards, as in %B%.
     */
    private String category;
    private String motto;
    private String background;
    private String nativePlace;
    private String address;
    private String wechat;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }

    public Date getLastLoginDate() {
        return lastLoginDate;
    }

    public void setLastLoginDate(Date lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public String getLastLoginIp() {
        return lastLoginIp;
    }

    public void setLastLoginIp(String lastLoginIp) {
        this.lastLoginIp = lastLoginIp;
    }

    public String getLoginIdState() {
        return loginIdState;
    }

    public void setLoginIdState(String loginIdState) {
        this.loginIdState = loginIdState;
    }

    public Date getSysUpdatetime() {
        return sysUpdatetime;
    }

    public void setSysUpdatetime(Date sysUpdatetime) {
        this.sysUpdatetime = sysUpdatetime;
    }

    public String getSysGroup() {
        return sysGroup;
    }

    public void setSysGroup(String sysGroup) {
        this.sysGroup = sysGroup;
    }

    public String getSysOwner() {
        return sysOwner;
    }

    public void setSysOwner(String sysOwner) {
        this.sysOwner = sysOwner;
    }

    public String getSysCreated() {
        return sysCreated;
    }

    public void setSysCreated(String sysCreated) {
        this.sysCreated = sysCreated;
    }

    public String getSysDepartment() {
        return sysDepartment;
    }

    public void setSysDepartment(String sysDepartment) {
        this.sysDepartment = sysDepartment;
    }

    public String getSysOrganization() {
        return sysOrganization;
    }

    public void setSysOrganization(String sysOrganization) {
        this.sysOrganization = sysOrganization;
    }

    public String getSysUpdated() {
        return sysUpdated;
    }

    public void setSysUpdated(String sysUpdated) {
        this.sysUpdated = sysUpdated;
    }

    public Date getSysCreatetime() {
        return sysCreatetime;
    }

    public void setSysCreatetime(Date sysCreatetime) {
        this.sysCreatetime = sysCreatetime;
    }

    public Integer getVolunteer() {
        return volunteer;
    }

    public void setVolunteer(Integer volunteer) {
        this.volunteer = volunteer;
    }

    public Integer getIntegral() {
        return integral;
    }

    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Date getBirthday() {
        return birthday;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public String getWxopenid() {
        return wxopenid;
    }

    public void setWxopenid(String wxopenid) {
        this.wxopenid = wxopenid;
    }

    public String getAlipayopenid() {
        return alipayopenid;
    }

    public void setAlipayopenid(String alipayopenid) {
        this.alipayopenid = alipayopenid;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getEmployer() {
        return employer;
    }

    public void setEmployer(String employer) {
        this.employer = employer;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public void setNativePlace(String nativePlace) {
        this.nativePlace = nativePlace;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }
}
