/*
 * Carries one collected item for display as a Serializable bean: title, collect date, ids,
 * business code and type, head image, publish time, publisher name, counters and content type. It
 * does not extend BasePO and has no table annotation. Dates are kept as Strings, so any formatting
 * happens before the setters are called.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import java.io.Serializable;

public class PCCollectData implements Serializable {

	/**
	 * The serialVersionUID is fixed; changing it makes previously serialized instances fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 2103475889349610329L;
	private String title;
	private String collectDate;
	private String id;
	private String businessCode;
	private String businessType;
	private String headImage;
	private String publishTime;
	private String publicPersonName;
	/**
	 * viewNum and famousNum are Integer and stay null until set, so unboxing them before a set
	 * throws NullPointerException.
	 */
	private Integer viewNum;
	private Integer famousNum;
	private String contentType;

	/**
	 * Returns the serialization constant. Because the method is static, it belongs to the class
	 * and is not an instance property of the bean.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(String publishTime) {
		this.publishTime = publishTime;
	}

	public String getPublicPersonName() {
		return publicPersonName;
	}

	public void setPublicPersonName(String publicPersonName) {
		this.publicPersonName = publicPersonName;
	}

	public Integer getViewNum() {
		return viewNum;
	}

	public void setViewNum(Integer viewNum) {
		this.viewNum = viewNum;
	}

	public Integer getFamousNum() {
		return famousNum;
	}

	public void setFamousNum(Integer famousNum) {
		this.famousNum = famousNum;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public String getBusinessCode() {
		return businessCode;
	}

	public void setBusinessCode(String businessCode) {
		this.businessCode = businessCode;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCollectDate() {
		return collectDate;
	}

	public void setCollectDate(String collectDate) {
		this.collectDate = collectDate;
	}
}
