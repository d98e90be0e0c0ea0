/*
 * Carries the state of one mock-exam attempt between steps: the selection inputs (range,
 * difficultLevel, loginId, quantity), the drawn questions and paper details, the answer data,
 * session timing and identifiers. It holds no logic, and every member is a plain field with a
 * getter and setter. List setters keep the caller's list by reference, so later edits the caller
 * makes to a list it handed over show through the getters. Fields left unset stay null, and
 * quantity stays 0.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.data;

import com.bradeno.rufa.common.core.pojo.legalpublicity.AnswerData;
import com.bradeno.rufa.common.core.pojo.legalpublicity.ExaminationPaperFullInfoData;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;

import java.io.Serializable;
import java.util.List;

/**
 * 模拟考试参数<br>
 */
public class ExamQuestionsAndAnswertInfo implements Serializable {

	/**
	 * Serialization checks streams against this fixed value, so adding or removing fields without
	 * changing it still lets older streams load. Any new fields come back at their defaults.
	 */
	private static final long serialVersionUID = 2307335974103069436L;
	private String range;// 题库
	private String difficultLevel;// 考题难易
	private String loginId;// 登录者id
	private int quantity;// 题量
	/**
	 * Start, end and duration are free-form strings; nothing here checks their format or that the
	 * end comes after the start.
	 */
	private String selfExamEndTime;// 模拟考试结束时间
	private String selfExamBeginTime;//模拟考试开始时间
	private String selfExamDuration;// 答题用时
	private List<QuestionDTO> questionlist;// 试卷题目
	private List<MtLpPaperDetail> paperDetaillist;// 试卷题目与用户是否选择答案情况已经配好的满分答案
	/**
	 * Setting fullInfoDataStr does not fill this list, and setting this list does not change
	 * fullInfoDataStr; they agree only if whoever sets them keeps them in step.
	 */
	private List<ExaminationPaperFullInfoData> fullInfoDatalst;//json字符串转对象
	private List<AnswerData> answerDataList;//就该用户对应的试题试卷正确答案
	private String fullInfoDataStr;//json字符串
	private String examinationId;// 考试批次id
	private String paperId;// 试卷id
	private String examinationName;// 考试名称
	private String examSession;// 期数
	private String loginTime;// 登陆时间
	
	
	public List<AnswerData> getAnswerDataList() {
		return answerDataList;
	}

	public void setAnswerDataList(List<AnswerData> answerDataList) {
		this.answerDataList = answerDataList;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public String getSelfExamBeginTime() {
		return selfExamBeginTime;
	}

	public void setSelfExamBeginTime(String selfExamBeginTime) {
		this.selfExamBeginTime = selfExamBeginTime;
	}

	public String getExamSession() {
		return examSession;
	}

	public void setExamSession(String examSession) {
		this.examSession = examSession;
	}

	public String getExaminationName() {
		return examinationName;
	}

	public void setExaminationName(String examinationName) {
		this.examinationName = examinationName;
	}

	public String getFullInfoDataStr() {
		return fullInfoDataStr;
	}

	public void setFullInfoDataStr(String fullInfoDataStr) {
		this.fullInfoDataStr = fullInfoDataStr;
	}

	public List<ExaminationPaperFullInfoData> getFullInfoDatalst() {
		return fullInfoDatalst;
	}

	public void setFullInfoDatalst(List<ExaminationPaperFullInfoData> fullInfoDatalst) {
		this.fullInfoDatalst = fullInfoDatalst;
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
	 * Fills only the three selection inputs; every other field keeps its default (null, or 0 for
	 * quantity) until a setter is called.
	 */
	public ExamQuestionsAndAnswertInfo(String range, String difficultLevel, String loginId) {
		super();
		this.range = range;
		this.difficultLevel = difficultLevel;
		this.loginId = loginId;
	}

	/**
	 * Builds an empty instance to be filled entirely through setters.
	 */
	public ExamQuestionsAndAnswertInfo() {
		super();

	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * Accepts any int with no bound check, so zero or a negative count is stored as given.
	 */
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	/**
	 * Prints under the label SelfExamRequestParam and includes only range, difficultLevel,
	 * loginId, quantity and selfExamEndTime, so the lists, ids, begin time and duration never
	 * appear in the output.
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

	public List<MtLpPaperDetail> getPaperDetaillist() {
		return paperDetaillist;
	}

	public void setPaperDetaillist(List<MtLpPaperDetail> list) {
		this.paperDetaillist = list;
	}

	public String getExaminationId() {
		return examinationId;
	}

	public void setExaminationId(String examinationId) {
		this.examinationId = examinationId;
	}

}
