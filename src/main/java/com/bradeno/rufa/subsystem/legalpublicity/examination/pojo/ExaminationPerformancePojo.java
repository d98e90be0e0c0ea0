/*
 * Carries one examinee's submitted answers and the standard answers, both keyed by Integer,
 * together with ids for the examinee, batch and paper and a score. No scoring happens here: score
 * is whatever a caller sets, 0.0 until then. Both maps are kept by reference as passed in.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import java.io.Serializable;
import java.util.Map;

/**
 * 考试个人信息参数对象<br>
 */
public class ExaminationPerformancePojo implements Serializable {

	private static final long serialVersionUID = 217993391151244985L; 
	
	private String examineeId; //考生id
	private String examineeName; //考生姓名
	private String examinationId; //考试批次Id

	private String paperId; //试卷id

	/**
	 * Keys are Integer, so a get with a Long or String key returns null even when the number
	 * matches.
	 */
	private Map<Integer, String> questionsAnswer;  //考生提交的考题答案

	private Map<Integer, String> standardAnswer;  //标准答案

	/**
	 * Double, so fractional scores such as 2.5 are kept as is.
	 */
	private double score; // 分数

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public String getExamineeId() {
		return examineeId;
	}

	public void setExamineeId(String examineeId) {
		this.examineeId = examineeId;
	}

	public String getExamineeName() {
		return examineeName;
	}

	public void setExamineeName(String examineeName) {
		this.examineeName = examineeName;
	}

	public String getExaminationId() {
		return examinationId;
	}

	public void setExaminationId(String examinationId) {
		this.examinationId = examinationId;
	}

	public Map<Integer, String> getQuestionsAnswer() {
		return questionsAnswer;
	}

	public void setQuestionsAnswer(Map<Integer, String> questionsAnswer) {
		this.questionsAnswer = questionsAnswer;
	}

	public double getScore() {
		return score;
	}

	public void setScore(double score) {
		this.score = score;
	}

	public Map<Integer, String> getStandardAnswer() {
		return standardAnswer;
	}

	public void setStandardAnswer(Map<Integer, String> standardAnswer) {
		this.standardAnswer = standardAnswer;
	}

	/**
	 * Omits paperId and standardAnswer from the output.
	 */
	@Override
	public String toString() {
		return "ExaminationPerformancePojo [examineeId=" + examineeId + ", examineeName=" + examineeName
				+ ", examinationId=" + examinationId + ", questionsAnswer=" + questionsAnswer + ", score=" + score + "]";
	}
}
