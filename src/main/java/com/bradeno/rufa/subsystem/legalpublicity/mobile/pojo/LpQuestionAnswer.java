/*
 * Holds one answer option of a question as a mutable bean. It keeps optionNum, contentType, an
 * isCorrect flag and the owning questionId, plus creator and updater ids and names, create and
 * update timestamps and an Integer deletion marker. Accessors only copy values in and out, and no
 * audit field is filled automatically here.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

import java.sql.Timestamp;

@TableName(name = "mt_lp_question_answer")
@NoneSuper
public class LpQuestionAnswer extends BasePO{
	private String id;
	private String optionNum;
	private String contentType;
	/**
	 * isCorrect is a String, not a boolean, so callers must compare it with equals against
	 * whatever values the data uses; no accepted values are defined here.
	 */
	private String isCorrect;
	/**
	 * questionId is a plain String with no reference check, so a null or unmatched id is accepted.
	 */
	private String questionId;
	private Timestamp sysCreatetime;
	private Timestamp sysUpdatetime;
	private String sysCreated;
	private String createName;
	private String sysUpdated;
	private String modifyName;
	/**
	 * sysIsdeleted is an Integer and starts as null, so a deletion test must handle null before
	 * unboxing.
	 */
	private Integer sysIsdeleted;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getOptionNum() {
		return optionNum;
	}
	public void setOptionNum(String optionNum) {
		this.optionNum = optionNum;
	}
	public String getContentType() {
		return contentType;
	}
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public String getIsCorrect() {
		return isCorrect;
	}
	public void setIsCorrect(String isCorrect) {
		this.isCorrect = isCorrect;
	}
	public String getQuestionId() {
		return questionId;
	}
	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}
	public Timestamp getSysCreatetime() {
		return sysCreatetime;
	}
	/**
	 * The setter stores the Timestamp reference it is given, so mutating that object afterwards
	 * also changes this field.
	 */
	public void setSysCreatetime(Timestamp sysCreatetime) {
		this.sysCreatetime = sysCreatetime;
	}
	public Timestamp getSysUpdatetime() {
		return sysUpdatetime;
	}
	public void setSysUpdatetime(Timestamp sysUpdatetime) {
		this.sysUpdatetime = sysUpdatetime;
	}
	public String getSysCreated() {
		return sysCreated;
	}
	public void setSysCreated(String sysCreated) {
		this.sysCreated = sysCreated;
	}
	public String getCreateName() {
		return createName;
	}
	public void setCreateName(String createName) {
		this.createName = createName;
	}
	public String getSysUpdated() {
		return sysUpdated;
	}
	public void setSysUpdated(String sysUpdated) {
		this.sysUpdated = sysUpdated;
	}
	public String getModifyName() {
		return modifyName;
	}
	public void setModifyName(String modifyName) {
		this.modifyName = modifyName;
	}
	public Integer getSysIsdeleted() {
		return sysIsdeleted;
	}
	public void setSysIsdeleted(Integer sysIsdeleted) {
		this.sysIsdeleted = sysIsdeleted;
	}
	
}
