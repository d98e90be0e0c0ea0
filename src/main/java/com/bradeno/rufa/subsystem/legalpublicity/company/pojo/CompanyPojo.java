/*
 * Holds one exam unit row of table mt_lp_exam_unit, as named by the TableName annotation. The
 * fields fall into groups: the unit's identity and code, and the parent unit it sits under.
 * Further groups cover the creating organization, the department, and the owning organization.
 * Then come the contact, the province, city and county, the dictionary-coded level, state and
 * nature, and the creator and modifier names. Every property has a getter and setter, and values
 * are stored as given. No field is checked or derived from another.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考试单位（修改时整体复制到 MtLpExamUnit，故各属性均可读写）
 */
@TableName(name = "mt_lp_exam_unit")
public class CompanyPojo extends BasePO {

    private String id;

    private String unitName;

    /** 单位编码：上级单位编码,本级编码 */
    private String unitCode;

    /** 创建单位的组织机构 */
    private String examOrgId;

    /**
     * Name of the creating organization, held beside examOrgId; the two are set separately and
     * nothing keeps them consistent.
     */
    private String examOrgName;

    /**
     * Department name and code are stored side by side with no link between them.
     */
    private String depName;

    private String depCode;

    /** 行政级别（字典 root_xuefks_xzjb） */
    private String executiveLevel;

    /**
     * Parent unit name, code and id are three independent fields, so a change of parent must set
     * all three. Per the unitCode comment, the parent code also forms the leading part of this
     * unit's unitCode, so that field needs matching attention.
     */
    private String parentUnitName;

    private String parentUnitCode;

    private String parentUnitId;

    /**
     * Owner organization code, kept beside ownerOrgId and ownerOrgName; all three are set
     * independently.
     */
    private String ownerOrgCode;

    /** 所属单位（组织机构） */
    private String ownerOrgId;

    private String ownerOrgName;

    /**
     * Contact person and phone are free text; no format is enforced on the phone.
     */
    private String contactPerson;

    private String contactPhone;

    /**
     * Province, city and county each have a separate name and code pair. Changing a code does not
     * update its name, so set both together.
     */
    private String provinceName;

    private String provinceCode;

    private String cityName;

    private String cityCode;

    private String countyName;

    private String countyCode;

    /**
     * Street address; the field and its accessors spell it adress, so use that spelling wherever
     * the property is referred to by name.
     */
    private String adress;

    /** 单位状态（字典 root_xuefks_dwzt） */
    private String state;

    /** 单位性质（字典 root_xuefks_dwxz） */
    private String unitAttrName;

    /**
     * Identifier paired with unitAttrName; the two are set independently.
     */
    private String unitAttrId;

    /** 是否直属 */
    private String sfzs;

    /**
     * Name of the parent unit's department, kept as text with no matching code field.
     */
    private String parentDeptName;

    /**
     * Display names of the creator and last modifier as plain text, separate from any identifiers
     * held by the base class.
     */
    private String createName;

    private String modifyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getExamOrgId() {
        return examOrgId;
    }

    public void setExamOrgId(String examOrgId) {
        this.examOrgId = examOrgId;
    }

    public String getExamOrgName() {
        return examOrgName;
    }

    public void setExamOrgName(String examOrgName) {
        this.examOrgName = examOrgName;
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

    public String getExecutiveLevel() {
        return executiveLevel;
    }

    public void setExecutiveLevel(String executiveLevel) {
        this.executiveLevel = executiveLevel;
    }

    public String getParentUnitName() {
        return parentUnitName;
    }

    public void setParentUnitName(String parentUnitName) {
        this.parentUnitName = parentUnitName;
    }

    public String getParentUnitCode() {
        return parentUnitCode;
    }

    public void setParentUnitCode(String parentUnitCode) {
        this.parentUnitCode = parentUnitCode;
    }

    public String getParentUnitId() {
        return parentUnitId;
    }

    public void setParentUnitId(String parentUnitId) {
        this.parentUnitId = parentUnitId;
    }

    public String getOwnerOrgCode() {
        return ownerOrgCode;
    }

    public void setOwnerOrgCode(String ownerOrgCode) {
        this.ownerOrgCode = ownerOrgCode;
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

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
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

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUnitAttrName() {
        return unitAttrName;
    }

    public void setUnitAttrName(String unitAttrName) {
        this.unitAttrName = unitAttrName;
    }

    public String getUnitAttrId() {
        return unitAttrId;
    }

    public void setUnitAttrId(String unitAttrId) {
        this.unitAttrId = unitAttrId;
    }

    public String getSfzs() {
        return sfzs;
    }

    public void setSfzs(String sfzs) {
        this.sfzs = sfzs;
    }

    public String getParentDeptName() {
        return parentDeptName;
    }

    public void setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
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
}
