/*
 * Carries one consultation entry as a Serializable bean of Strings: business number, consult type,
 * handle status, channel, date and id. It has plain accessors and no validation. consultDate is a
 * String, so its format is whatever the caller supplies.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import java.io.Serializable;

public class PCConsultData implements Serializable {

	/**
	 * Changing this serialVersionUID makes older serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 8500803739422143045L;

	private String businessNo;
	private String consultType;
	private String handleStatus;
	private String consultChannel;
	private String consultDate;
	private String id;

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

	public String getConsultType() {
		return consultType;
	}

	public void setConsultType(String consultType) {
		this.consultType = consultType;
	}

	public String getHandleStatus() {
		return handleStatus;
	}

	public void setHandleStatus(String handleStatus) {
		this.handleStatus = handleStatus;
	}

	public String getConsultChannel() {
		return consultChannel;
	}

	public void setConsultChannel(String consultChannel) {
		this.consultChannel = consultChannel;
	}

	public String getConsultDate() {
		return consultDate;
	}

	public void setConsultDate(String consultDate) {
		this.consultDate = consultDate;
	}

}
