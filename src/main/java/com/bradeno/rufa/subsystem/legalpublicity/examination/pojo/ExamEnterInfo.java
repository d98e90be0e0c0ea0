/*
 * Bundles the data for entering an exam: a date string, a list of time entries and per-screen info
 * as ExamScreenPojo items; it only stores and returns them.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import java.util.List;

/** <br> 
  * <p/>功能描述：参加考试初始化信息<br>
  */
public class ExamEnterInfo {

	private String examDate;

	/**
	 * Raw List, so the element type is not checked at compile time and readers must cast each
	 * entry.
	 */
	private List examTime;

	private List<ExamScreenPojo> screenInfo;

	public String getExamDate() {
		return examDate;
	}

	public void setExamDate(String examDate) {
		this.examDate = examDate;
	}

	public List<ExamScreenPojo> getScreenInfo() {
		return screenInfo;
	}

	public void setScreenInfo(List<ExamScreenPojo> screenInfo) {
		this.screenInfo = screenInfo;
	}

	public List getExamTime() {
		return examTime;
	}

	public void setExamTime(List examTime) {
		this.examTime = examTime;
	}

}
