/*
 * Collects the filters for listing exam units: unit code, a list of unit ids, name and department
 * filters, the creating organization code, owner name and executive level. Every field is a
 * reference type that starts as null and is stored without checks. Which filters apply when a
 * field is null is decided by the code reading this object.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.domain;

import java.util.List;

/**
 * 考试单位列表的查询条件
 */
public class CompanyRequestDTO {

    /** 本单位编码：查本单位及其下级单位 */
    private String unitCode;

    /** 单位 id 范围 */
    private List<String> unitIdList;

    /** 单位名称（模糊） */
    private String unitName;

    /** 部门类型编码 */
    private String deptCode;

    /** 部门名称（模糊） */
    private String deptName;

    /** 创建单位所在组织机构的编码（含下级机构） */
    private String idCode;

    /** 所属单位名称（模糊） */
    private String ownerOrgName;

    /** 行政级别 */
    private String executiveLevel;

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }

    public List<String> getUnitIdList() {
        return unitIdList;
    }

    /**
     * Keeps the list reference it is given rather than a copy, so later changes to the caller's
     * list show through getUnitIdList.
     */
    public void setUnitIdList(List<String> unitIdList) {
        this.unitIdList = unitIdList;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDeptCode() {
        return deptCode;
    }

    public void setDeptCode(String deptCode) {
        this.deptCode = deptCode;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getOwnerOrgName() {
        return ownerOrgName;
    }

    public void setOwnerOrgName(String ownerOrgName) {
        this.ownerOrgName = ownerOrgName;
    }

    public String getExecutiveLevel() {
        return executiveLevel;
    }

    public void setExecutiveLevel(String executiveLevel) {
        this.executiveLevel = executiveLevel;
    }
}
