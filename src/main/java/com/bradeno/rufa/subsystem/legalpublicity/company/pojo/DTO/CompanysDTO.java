/*
 * Serializable carrier for one unit's full record. It holds the unit's own id, name and code, its
 * managing organization, its owning organization and its parent unit. It also holds department
 * fields, contact details, province, city and county codes and names, a staff key, the sfzs text,
 * an attached SyncStaffDTO and a logical-delete flag. Every member is a plain accessor with no
 * checks. So any field may be null, and related id, code and name fields can disagree unless the
 * caller keeps them aligned.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO;

import com.bradeno.rufa.common.org.dto.SyncStaffDTO;

import java.io.Serializable;

/**
 * Java serialization of an instance also serializes syncStaff, so it succeeds only if that
 * object's class is serializable or the field is null.
 */
public class CompanysDTO implements Serializable {

    /**
     * 主键
     */
    private String id;
    /**
     * 单位名字
     */
    private String unitName;
    /**
     * 单位编号
     */
    private String unitCode;

    /**
     * 管理机构的id
     */
    private String examOrgId;

    /**
     * 管理机构的名字
     */
    private String examOrgName;

    /**
     * 部门名字
     */
    private String depName;

    /**
     * 部门code
     */
    private String depCode;

    /**
     * 行政级别
     */
    private String executiveLevel;

    /**
     * 所属机构的单位名字
     */
    private String parentUnitName;

    /**
     * 所属机构的单位code
     */
    private String parentUnitCode;
    /**
     * 所属机构的单位id
     */
    private String parentUnitId;

    /**
     * 所属机构的code（政府code）
     */
    private String ownerOrgCode;

    /**
     * 所属机构的id
     */
    private String ownerOrgId;

    /**
     * 所属机构的名字
     */
    private String ownerOrgName;

    /**
     * 联系人
     */
    private String contactPerson;

    /**
     * 联系方式
     */
    private String contactPhone;


    /**
     * 省份名字
     * 查询用到
     */
    private String provinceName;


    /**
     * 省份code
     * 查询用到
     */
    private String provinceCode;


    /**
     * 状态
     */
    private String state;

    /**
     * 市名字
     */
    private String cityName;


    /**
     * 市code
     */
    private String cityCode;


    /**
     * 县code
     */
    private String countyCode;

    /**
     * 县名字
     */
    private String countyName;

    /**
     * 地址
     */
    private String adress;

    /**
     * 工作属性
     */
    private String unitAttrName;

    /**
     * Id counterpart of unitAttrName; the two are set independently, so callers must keep them
     * consistent.
     */
    private String unitAttrId;

    /**
     * staff表主键
     */
    private String staffId;


    /**
     * 保存身份证号码用到
     */
    private String sfzs;

    /**
     * 部门的主键
     */
    private String deptOrgid;

    /**
     * 所属机构名字
     */
    private String parentDeptName;

    /**
     * 同步的员工对象
     */
    private SyncStaffDTO syncStaff;

    /**
     * 逻辑删除标识
     */
    private Integer sysIsdeleted;

    /**
     * The department is described by three separate fields, depCode, depName and deptOrgid;
     * setting one never fills the others.
     */
    public String getDepCode() {
        return depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    /**
     * Province, city and county each have a code field and a name field, with no lookup between
     * them, so a code and name pair is only as consistent as the caller makes it.
     */
    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    /**
     * staffId and syncStaff are stored independently; setting syncStaff does not fill staffId, nor
     * the other way round.
     */
    public String getStaffId() {
        return staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public String getUnitAttrName() {
        return unitAttrName;
    }

    public void setUnitAttrName(String unitAttrName) {
        this.unitAttrName = unitAttrName;
    }

    public String getExamOrgName() {
        return examOrgName;
    }

    public void setExamOrgName(String examOrgName) {
        this.examOrgName = examOrgName;
    }

    /**
     * The parentUnit fields describe the parent unit, while the ownerOrg fields describe the
     * owning organization. They are distinct fields even though the comments on both say 所属机构.
     */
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Under the JavaBeans naming convention the property name is "adress", so any bean or JSON
     * mapping must use that exact spelling.
     */
    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    /**
     * sysIsdeleted is a boxed Integer. Null means unset, and unboxing null into an int throws
     * NullPointerException.
     */
    public Integer getSysIsdeleted() {
        return sysIsdeleted;
    }

    public void setSysIsdeleted(Integer sysIsdeleted) {
        this.sysIsdeleted = sysIsdeleted;
    }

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

    public String getExamOrgId() {
        return examOrgId;
    }

    public void setExamOrgId(String examOrgId) {
        this.examOrgId = examOrgId;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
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

    /**
     * Returns the same SyncStaffDTO object that was stored, so changes made through it are visible
     * through this DTO as well.
     */
    public SyncStaffDTO getSyncStaff() {
        return syncStaff;
    }

    public void setSyncStaff(SyncStaffDTO syncStaff) {
        this.syncStaff = syncStaff;
    }

    /**
     * sfzs is held as a single String, and no format check is applied here.
     */
    public String getSfzs() {
        return sfzs;
    }

    public void setSfzs(String sfzs) {
        this.sfzs = sfzs;
    }

    public String getDeptOrgid() {
        return deptOrgid;
    }

    public void setDeptOrgid(String deptOrgid) {
        this.deptOrgid = deptOrgid;
    }

    /**
     * parentDeptName is separate from parentUnitName and depName; none of them is derived from
     * another.
     */
    public String getParentDeptName() {
        return parentDeptName;
    }

    public void setParentDeptName(String parentDeptName) {
        this.parentDeptName = parentDeptName;
    }

    /**
     * These compact one-line accessors behave like the others in this class.
     */
    public String getUnitAttrId() { return unitAttrId; }

    public void setUnitAttrId(String unitAttrId) { this.unitAttrId = unitAttrId; }
}
