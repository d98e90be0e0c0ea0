/*
 * Serializable organization record, also embedded in StaffInfo, so it must stay serializable for
 * that object to serialize. Codes and their display names sit in separate fields (area, city,
 * county, department type) with independent setters, so nothing keeps each pair in step.
 * OrgOrganizationExample queries several of these fields by column name.
 */
package com.bradeno.rufa.common.org.domain;

import java.io.Serializable;

/**
 * 组织机构（表 org_organization）
 */
public class OrgOrganization implements Serializable {

    /**
     * A fixed serialVersionUID keeps session-serialized copies readable after compatible changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Matched against column id by Criteria.andIdEqualTo.
     */
    private String id;
    /**
     * Matched against column name by andNameEqualTo, and by andNameLike for pattern matching.
     */
    private String name;
    private String code;
    /**
     * Matched against column id_code by andIdCodeLike.
     */
    private String idCode;
    /**
     * Matched against column icon by andIconEqualTo.
     */
    private String icon;
    /**
     * Matched against column busytype by andBusytypeEqualTo.
     */
    private String busytype;
    private String property;
    /**
     * area, areaCity and areaCounty hold codes, and the matching *Name fields hold their display
     * text.
     */
    private String area;
    private String areaName;
    /**
     * Matched against column area_city by andAreaCityEqualTo.
     */
    private String areaCity;
    private String areaCityName;
    /**
     * Matched against column area_county by andAreaCountyEqualTo.
     */
    private String areaCounty;
    private String areaCountyName;
    /**
     * depTypeCode and depTypeName are set separately, so a changed code keeps the old name until
     * it is also set.
     */
    private String depTypeCode;
    private String depTypeName;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getIdCode() {
        return idCode;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getBusytype() {
        return busytype;
    }

    public void setBusytype(String busytype) {
        this.busytype = busytype;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaCity() {
        return areaCity;
    }

    public void setAreaCity(String areaCity) {
        this.areaCity = areaCity;
    }

    public String getAreaCityName() {
        return areaCityName;
    }

    public void setAreaCityName(String areaCityName) {
        this.areaCityName = areaCityName;
    }

    public String getAreaCounty() {
        return areaCounty;
    }

    public void setAreaCounty(String areaCounty) {
        this.areaCounty = areaCounty;
    }

    public String getAreaCountyName() {
        return areaCountyName;
    }

    public void setAreaCountyName(String areaCountyName) {
        this.areaCountyName = areaCountyName;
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
}
