/*
 * Holds the sign-up details of one person registering for an activity as plain string properties,
 * with no checks, so every value, including age and mobile, is returned exactly as it was set.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto;

/**
 * 报名活动的志愿者（或普通用户）
 */
public class VtVolunteer {

    private String volName;

    private String firstCareer;

    /** 男、女或 - */
    private String sex;

    /**
     * Age is kept as text, so any numeric comparison needs an explicit parse by the caller.
     */
    private String age;

    private String address;

    /**
     * No format is enforced on the mobile number here.
     */
    private String mobile;

    /**
     * Free-text specialty, stored as given.
     */
    private String specialty;

    public String getVolName() {
        return volName;
    }

    public void setVolName(String volName) {
        this.volName = volName;
    }

    public String getFirstCareer() {
        return firstCareer;
    }

    public void setFirstCareer(String firstCareer) {
        this.firstCareer = firstCareer;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSpecialty() {
        return specialty;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
    }
}
