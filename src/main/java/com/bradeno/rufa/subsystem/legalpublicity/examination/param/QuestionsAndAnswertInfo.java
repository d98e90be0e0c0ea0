/*
 * Holds the inputs and results of a mock-exam request: how to pick questions (range,
 * difficultLevel, loginId, quantity), the chosen questions and LpPaperDetail rows, the exam and
 * paper identifiers, and the options text. It is a plain bean with getters and setters only and no
 * validation. List setters keep the caller's list by reference rather than a copy.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.param;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;

import java.io.Serializable;
import java.util.List;

/**
 * 模拟考试参数<br>
 */
public class QuestionsAndAnswertInfo implements Serializable {

	/**
	 * Fixed serialization id; changing fields without changing it still lets older streams load,
	 * with any new fields at their defaults.
	 */
	private static final long serialVersionUID = 2307335974103069436L;
	private String range;// 题库
	private String difficultLevel;// 考题难易
	private String loginId;// 登录者id
	/**
	 * Defaults to 0 and accepts any int, including negative values.
	 */
	private int quantity;// 题量
	/**
	 * End time and duration are plain strings with no format or ordering check.
	 */
	private String selfExamEndTime;// 模拟考试结束时间
	private String selfExamDuration;// 答题用时
	private List<QuestionDTO> questionlist;// 试卷题目
	private List<LpPaperDetail> paperDetaillist;// 试卷题目与用户是否选择答案情况已经配好的满分答案
	private String examinationId;// 考试批次id
	private String paperId;// 试卷id
	private String examinationName;// 考试名称
	/**
	 * Question options travel as one string rather than a parsed structure; nothing in this class
	 * reads or checks its content.
	 */
	private String examinationPaperQuestionOptions;
	
	public String getExaminationPaperQuestionOptions() {
		return examinationPaperQuestionOptions;
	}

	public void setExaminationPaperQuestionOptions(String examinationPaperQuestionOptions) {
		this.examinationPaperQuestionOptions = examinationPaperQuestionOptions;
	}

	public String getExaminationName() {
		return examinationName;
	}

	public void setExaminationName(String examinationName) {
		this.examinationName = examinationName;
	}

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getDifficultLevel() {
		return difficultLevel;
	}

	public void setDifficultLevel(String difficultLevel) {
		this.difficultLevel = difficultLevel;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	/**
	 * Sets only range, difficultLevel and loginId; the rest stay null, and quantity stays 0, until
	 * set.
	 */
	public QuestionsAndAnswertInfo(String range, String difficultLevel, String loginId) {
		super();
		this.range = range;
		this.difficultLevel = difficultLevel;
		this.loginId = loginId;
	}

	public QuestionsAndAnswertInfo() {
		super();

	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * Labelled SelfExamRequestParam and limited to five fields; examinationPaperQuestionOptions,
	 * the lists, the ids and the duration are not printed.
	 */
	@Override
	public String toString() {
		return "SelfExamRequestParam [range=" + range + ", difficultLevel=" + difficultLevel + ", loginId=" + loginId
				+ ", quantity=" + quantity + ", selfExamEndTime=" + selfExamEndTime + "]";
	}

	public String getSelfExamEndTime() {
		return selfExamEndTime;
	}

	public void setSelfExamEndTime(String selfExamEndTime) {
		this.selfExamEndTime = selfExamEndTime;
	}

	public List<QuestionDTO> getQuestionlist() {
		return questionlist;
	}

	public void setQuestionlist(List<QuestionDTO> qlist) {
		this.questionlist = qlist;
	}

	public String getSelfExamDuration() {
		return selfExamDuration;
	}

	public void setSelfExamDuration(String selfExamDuration) {
		this.selfExamDuration = selfExamDuration;
	}

	public List<LpPaperDetail> getPaperDetaillist() {
		return paperDetaillist;
	}

	public void setPaperDetaillist(List<LpPaperDetail> paperDetaillist) {
		this.paperDetaillist = paperDetaillist;
	}

	public String getExaminationId() {
		return examinationId;
	}

	public void setExaminationId(String examinationId) {
		this.examinationId = examinationId;
	}

}
