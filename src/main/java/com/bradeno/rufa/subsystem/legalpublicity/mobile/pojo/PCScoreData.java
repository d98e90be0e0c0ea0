/*
 * Holds one set of score values as text, each behind a plain getter and setter, and can be
 * serialized with the standard Java mechanism. Nothing here parses, validates or adds up the
 * values. Every field starts as null and keeps exactly the string last passed to its setter. The
 * totals sumActScore, sumStuScore and sumFamScore are stored apart from the part scores, so code
 * that changes a part must also set the matching total if the two are to agree.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import java.io.Serializable;

public class PCScoreData implements Serializable {
	
	/**
	 * Fixed stream version for Java serialization. While it stays unchanged, data written by this
	 * class with a compatible set of fields can still be read back. Changing it makes such data
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1326350850557094826L;
	
	/**
	 * Scores are kept as String rather than as a number, so any text, an empty string or null is
	 * accepted, and callers must parse a value before doing arithmetic with it.
	 */
	private String sumActScore; // 综合活动分
	private String joinActScore;
	private String suppActScore;
	/**
	 * sumStuScore is not computed from the StuScore fields that follow it; each one is set on its
	 * own through its setter.
	 */
	private String sumStuScore; // 综合知识分
	private String pubZsScore;
	private String zsScore; // 知识分
	private String otherStuScore;
	private String fxzxStuScore;
	private String pfdbStuScore;
	private String yasfStuScore;
	private String fzwdyStuScore;
	private String fzhlStuScore;
	private String fzjmStuScore; // 法制节目知识答题分
	private String fzypStuScore; // 法制电影知识答题分
	private String flfgStuScore; // 法律法规知识答题分
	/**
	 * The FamScore fields reuse the eight prefixes fxzx through flfg found on the StuScore fields.
	 * Each pair is still two separate fields with separate setters, so setting one never changes
	 * the other.
	 */
	private String sumFamScore;
	private String fxzxFamScore;
	private String pfdbFamScore;
	private String yasfFamScore;
	private String fzwdyFamScore;
	private String fzhlFamScore;
	private String fzjmFamScore;
	private String fzypFamScore;
	private String flfgFamScore;
	private String orgFamScore; // 组织荣誉分
	private String mebFamScore; // 个人荣誉分
	
	/**
	 * No-argument constructor that leaves every score null. It is the only constructor, so values
	 * arrive only through the setters.
	 */
	public PCScoreData() {

	}

	/**
	 * Static accessor for the serialization constant. It reads no instance state, so it can be
	 * called without an object.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	/**
	 * Getters return the stored reference as is, null included. Setters overwrite it without any
	 * check, so the last call wins.
	 */
	public String getPubZsScore() {
		return pubZsScore;
	}

	public void setPubZsScore(String pubZsScore) {
		this.pubZsScore = pubZsScore;
	}

	public String getZsScore() {
		return zsScore;
	}

	public void setZsScore(String zsScore) {
		this.zsScore = zsScore;
	}

	public String getOtherStuScore() {
		return otherStuScore;
	}

	public void setOtherStuScore(String otherStuScore) {
		this.otherStuScore = otherStuScore;
	}

	public String getSumActScore() {
		return sumActScore;
	}

	public void setSumActScore(String sumActScore) {
		this.sumActScore = sumActScore;
	}

	public String getSumStuScore() {
		return sumStuScore;
	}

	public void setSumStuScore(String sumStuScore) {
		this.sumStuScore = sumStuScore;
	}

	public String getSumFamScore() {
		return sumFamScore;
	}

	public void setSumFamScore(String sumFamScore) {
		this.sumFamScore = sumFamScore;
	}

	public String getJoinActScore() {
		return joinActScore;
	}

	public void setJoinActScore(String joinActScore) {
		this.joinActScore = joinActScore;
	}

	public String getSuppActScore() {
		return suppActScore;
	}

	public void setSuppActScore(String suppActScore) {
		this.suppActScore = suppActScore;
	}

	public String getFxzxStuScore() {
		return fxzxStuScore;
	}

	public void setFxzxStuScore(String fxzxStuScore) {
		this.fxzxStuScore = fxzxStuScore;
	}

	public String getPfdbStuScore() {
		return pfdbStuScore;
	}

	public void setPfdbStuScore(String pfdbStuScore) {
		this.pfdbStuScore = pfdbStuScore;
	}

	public String getYasfStuScore() {
		return yasfStuScore;
	}

	public void setYasfStuScore(String yasfStuScore) {
		this.yasfStuScore = yasfStuScore;
	}

	public String getFzwdyStuScore() {
		return fzwdyStuScore;
	}

	public void setFzwdyStuScore(String fzwdyStuScore) {
		this.fzwdyStuScore = fzwdyStuScore;
	}

	public String getFzhlStuScore() {
		return fzhlStuScore;
	}

	public void setFzhlStuScore(String fzhlStuScore) {
		this.fzhlStuScore = fzhlStuScore;
	}

	public String getFzjmStuScore() {
		return fzjmStuScore;
	}

	public void setFzjmStuScore(String fzjmStuScore) {
		this.fzjmStuScore = fzjmStuScore;
	}

	public String getFzypStuScore() {
		return fzypStuScore;
	}

	public void setFzypStuScore(String fzypStuScore) {
		this.fzypStuScore = fzypStuScore;
	}

	public String getFlfgStuScore() {
		return flfgStuScore;
	}

	public void setFlfgStuScore(String flfgStuScore) {
		this.flfgStuScore = flfgStuScore;
	}

	public String getFxzxFamScore() {
		return fxzxFamScore;
	}

	public void setFxzxFamScore(String fxzxFamScore) {
		this.fxzxFamScore = fxzxFamScore;
	}

	public String getPfdbFamScore() {
		return pfdbFamScore;
	}

	public void setPfdbFamScore(String pfdbFamScore) {
		this.pfdbFamScore = pfdbFamScore;
	}

	public String getYasfFamScore() {
		return yasfFamScore;
	}

	public void setYasfFamScore(String yasfFamScore) {
		this.yasfFamScore = yasfFamScore;
	}

	public String getFzwdyFamScore() {
		return fzwdyFamScore;
	}

	public void setFzwdyFamScore(String fzwdyFamScore) {
		this.fzwdyFamScore = fzwdyFamScore;
	}

	public String getFzhlFamScore() {
		return fzhlFamScore;
	}

	public void setFzhlFamScore(String fzhlFamScore) {
		this.fzhlFamScore = fzhlFamScore;
	}

	public String getFzjmFamScore() {
		return fzjmFamScore;
	}

	public void setFzjmFamScore(String fzjmFamScore) {
		this.fzjmFamScore = fzjmFamScore;
	}

	public String getFzypFamScore() {
		return fzypFamScore;
	}

	public void setFzypFamScore(String fzypFamScore) {
		this.fzypFamScore = fzypFamScore;
	}

	public String getFlfgFamScore() {
		return flfgFamScore;
	}

	public void setFlfgFamScore(String flfgFamScore) {
		this.flfgFamScore = flfgFamScore;
	}

	public String getOrgFamScore() {
		return orgFamScore;
	}

	public void setOrgFamScore(String orgFamScore) {
		this.orgFamScore = orgFamScore;
	}

	public String getMebFamScore() {
		return mebFamScore;
	}

	public void setMebFamScore(String mebFamScore) {
		this.mebFamScore = mebFamScore;
	}
	
	
}
