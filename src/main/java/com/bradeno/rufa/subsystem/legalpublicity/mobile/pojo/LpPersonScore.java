/*
 * Holds one row of per-person score totals as a plain mutable bean: an id and person fields, a
 * state string, a years value, an overall score and a set of named Integer score components. Each
 * field is read and written only through its matching getter and setter. There are no checks,
 * defaults or derived values, so nothing here keeps the overall score consistent with the
 * components.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

@TableName(name="mt_pub_person_totle_score")
@NoneSuper
public class LpPersonScore extends BasePO{
	private String id;
	private String personId;
	private String personName;
	private String personType;
	/**
	 * Every score field is an Integer, so an unset value is null rather than 0. Code that sums or
	 * compares these must handle null, because unboxing a null getter result throws
	 * NullPointerException.
	 */
	private Integer score;
	/**
	 * Component scores have no link to score in this class: setting any of them leaves score
	 * unchanged. A caller that wants score to reflect the components must compute it and set it
	 * itself.
	 */
	private Integer zsScore;
	private Integer zxScore;
	private Integer yasfScore;
	private Integer fzwdyScore;
	private Integer fzhlScore;
	private Integer fzjmScore;
	private Integer fzypScore;
	private Integer flfgScore;
	private Integer actvScore;
	private Integer zyzScore;
	private Integer contributeScore;
	private Integer getScore;
	private Integer exchangeScore;
	/**
	 * state is a free-form String, and no allowed values are enforced here.
	 */
	private String state;
	private Integer industryScore;
	/**
	 * years is stored as an Integer with no range check, and it stays null until set.
	 */
	private Integer years;
	private Integer pubZsScore;
	private Integer zzScore;
	
	/**
	 * The pubZsScore accessors come before the others but behave like every other pair: a plain
	 * read and a plain assignment.
	 */
	public Integer getPubZsScore() {
		return pubZsScore;
	}
	public void setPubZsScore(Integer pubZsScore) {
		this.pubZsScore = pubZsScore;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getPersonId() {
		return personId;
	}
	public void setPersonId(String personId) {
		this.personId = personId;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public String getPersonType() {
		return personType;
	}
	public void setPersonType(String personType) {
		this.personType = personType;
	}
	public Integer getScore() {
		return score;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public Integer getZsScore() {
		return zsScore;
	}
	public void setZsScore(Integer zsScore) {
		this.zsScore = zsScore;
	}
	public Integer getZxScore() {
		return zxScore;
	}
	public void setZxScore(Integer zxScore) {
		this.zxScore = zxScore;
	}
	public Integer getYasfScore() {
		return yasfScore;
	}
	public void setYasfScore(Integer yasfScore) {
		this.yasfScore = yasfScore;
	}
	public Integer getFzwdyScore() {
		return fzwdyScore;
	}
	public void setFzwdyScore(Integer fzwdyScore) {
		this.fzwdyScore = fzwdyScore;
	}
	public Integer getFzhlScore() {
		return fzhlScore;
	}
	public void setFzhlScore(Integer fzhlScore) {
		this.fzhlScore = fzhlScore;
	}
	public Integer getFzjmScore() {
		return fzjmScore;
	}
	public void setFzjmScore(Integer fzjmScore) {
		this.fzjmScore = fzjmScore;
	}
	public Integer getFzypScore() {
		return fzypScore;
	}
	public void setFzypScore(Integer fzypScore) {
		this.fzypScore = fzypScore;
	}
	public Integer getFlfgScore() {
		return flfgScore;
	}
	public void setFlfgScore(Integer flfgScore) {
		this.flfgScore = flfgScore;
	}
	public Integer getActvScore() {
		return actvScore;
	}
	public void setActvScore(Integer actvScore) {
		this.actvScore = actvScore;
	}
	public Integer getZyzScore() {
		return zyzScore;
	}
	public void setZyzScore(Integer zyzScore) {
		this.zyzScore = zyzScore;
	}
	public Integer getContributeScore() {
		return contributeScore;
	}
	public void setContributeScore(Integer contributeScore) {
		this.contributeScore = contributeScore;
	}
	/**
	 * getGetScore returns the getScore field. The doubled prefix comes from the field's own name,
	 * so bean-property naming sees the property as getScore.
	 */
	public Integer getGetScore() {
		return getScore;
	}
	public void setGetScore(Integer getScore) {
		this.getScore = getScore;
	}
	public Integer getExchangeScore() {
		return exchangeScore;
	}
	public void setExchangeScore(Integer exchangeScore) {
		this.exchangeScore = exchangeScore;
	}
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public Integer getIndustryScore() {
		return industryScore;
	}
	public void setIndustryScore(Integer industryScore) {
		this.industryScore = industryScore;
	}
	public Integer getYears() {
		return years;
	}
	public void setYears(Integer years) {
		this.years = years;
	}
	public Integer getZzScore() {
		return zzScore;
	}
	public void setZzScore(Integer zzScore) {
		this.zzScore = zzScore;
	}
	
}
