/*
 * Result row for unit list queries; queryexamUnit in MtLpExamUnitMapper returns a list of these.
 * Each field is a String holding either an id or code or its display name. Fields are filled
 * through setters and read back through getters, with no validation or derived values. Any field
 * may therefore be null if the query or caller never set it.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.domain;

/**
 * 查询企业数据返回数据
 *
 */
public class CompanyReslutDTO {
    /**
     * 单位ID
     */
    private String id;
    /**
     * 单位名称
     */
    private String unitName;
    /**
     * 单位编号
     */
    private String unitCode;
    /**
     * 管理机构
     */
    private String examOrgName;
    /**
     * 所属机构
     */
    private String ownerOrgName;
    /**
     * 单位部门code
     */
    private String depCode;
    /**
     * 单位部门
     */
    private String depName;
    /**
     * 状态
     */
    private String state;
    /**
     * 行政级别code
     */
    private String executiveLevel;
    /**
     * 行政级别
     */
    private String executiveLevelName;
    /**
     * 联系人
     */
    private String contactPerson;
    /**
     * 参考总人数
     */
    private String totalPerson;
    /**
     * 工作属性
     */
    private String unitAttrName;

    /**
     * Accessors only store and return the reference; they neither check nor copy it.
     */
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

    public String getOwnerOrgName() {
        return ownerOrgName;
    }

    public void setOwnerOrgName(String ownerOrgName) {
        this.ownerOrgName = ownerOrgName;
    }

    /**
     * executiveLevel holds the code and executiveLevelName holds the display text; each is set
     * separately, so nothing here keeps them in step.
     */
    public String getExecutiveLevel() {
        return executiveLevel;
    }

    public void setExecutiveLevel(String executiveLevel) {
        this.executiveLevel = executiveLevel;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    /**
     * unitAttrName is only a name; this class has no matching id field.
     */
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

    public String getExecutiveLevelName() {
        return executiveLevelName;
    }

    public void setExecutiveLevelName(String executiveLevelName) {
        this.executiveLevelName = executiveLevelName;
    }

    public String getDepName() {
        return depName;
    }

    public void setDepName(String depName) {
        this.depName = depName;
    }

    /**
     * depCode and depName are independent fields; setting one leaves the other unchanged.
     */
    public String getDepCode() {
        return depCode;
    }

    public void setDepCode(String depCode) {
        this.depCode = depCode;
    }

    /**
     * The participant total is kept as a String, so callers that need a number must parse it and
     * handle null or non-numeric text themselves.
     */
    public String getTotalPerson() {
        return totalPerson;
    }

    public void setTotalPerson(String totalPerson) {
        this.totalPerson = totalPerson;
    }

    /**
     * state is free text; no allowed values are checked here.
     */
    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
