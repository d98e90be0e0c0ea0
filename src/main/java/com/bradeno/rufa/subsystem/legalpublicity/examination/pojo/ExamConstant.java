/*
 * Shared codes for question type, difficulty, deletion flag and exam state. Several groups reuse
 * "0", "1" and "2", so a bare value does not show which group it belongs to.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

/**考试管理常量<br>
 * 功能描述：答题types常量<br>
 */
public class ExamConstant {

	/**
	 * 多选常量
	 */
	public static final String MULTISELECT_KEY = "MULTISELECT";

	public static final String MULTISELECT_VALUE = "1";
	/**
	 * 单选常量
	 */
	public static final String RADIO_KEY = "RADIO";

	public static final String RADIO_VALUE = "0";

	/**
	 * 题目难度
	 */
	public static final String EASY = "0";

	public static final String GENERAL = "1";

	public static final String DIFFICULT = "2";
	/**
	 * 考试预约未删除标识
	 */
	public static final Integer NODELETE = 0;

	/**
	 * 考试预约已删除标识
	 */
	public static final Integer DELETE = 1;

	/**
	 * 考试状态：未发布
	 */
	public static final String NOPUBLISH = "0";

	/**
	 * 考试状态：已发布
	 */
	public static final String PUBLISH = "1";

	/**
	 * 考试状态：完成
	 */
	public static final String FINISH = "2";
}
