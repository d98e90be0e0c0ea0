/*
 * Carries one handled business entry as a Serializable bean of Strings. It holds the business
 * number and type, handle status, accepting org, consult date, and the id, archId, isAssess and
 * orgId values. Every accessor is a direct read or assignment with no checks.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import java.io.Serializable;

public class PCHandleData implements Serializable {

	/**
	 * As with the other PC beans, this serialVersionUID must stay unchanged for stored or
	 * transmitted instances to deserialize.
	 */
	private static final long serialVersionUID = 2117935785894329569L;

	private String businessNo;
	private String businessType;
	private String handleStatus;
	private String acceptingOrg;
	private String consultDate;
	private String id;
	private String archId;
	/**
	 * isAssess is a String rather than a boolean, so callers compare it by value with equals; no
	 * allowed values are defined here.
	 */
	private String isAssess;
	private String orgId;

	public String getArchId() {
		return archId;
	}

	public void setArchId(String archId) {
		this.archId = archId;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBusinessNo() {
		return businessNo;
	}

	public void setBusinessNo(String businessNo) {
		this.businessNo = businessNo;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getHandleStatus() {
		return handleStatus;
	}

	public void setHandleStatus(String handleStatus) {
		this.handleStatus = handleStatus;
	}

	public String getAcceptingOrg() {
		return acceptingOrg;
	}

	public void setAcceptingOrg(String acceptingOrg) {
		this.acceptingOrg = acceptingOrg;
	}

	public String getConsultDate() {
		return consultDate;
	}

	public void setConsultDate(String consultDate) {
		this.consultDate = consultDate;
	}

	public String getIsAssess() {
		return isAssess;
	}

	public void setIsAssess(String isAssess) {
		this.isAssess = isAssess;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

}
