package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

/**
 * 考试考题计算成绩接口
 */
public interface ExaminationResultsCalculateService {
    /**
     * Kept equal to the interface's fully qualified name. calculating takes a fifth argument,
     * detailId, after examineesAnswers, and returns the score as a double.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationResultsCalculateService";

    /**
     * 对考试结果进行计算
     *
     * @param examId           考试定义ID
     * @param paperId          试卷ID
     * @param personId         人员ID
     * @param examineesAnswers 人员答题事件
     * @return
     */
    public double calculating(String examId, String paperId, String personId, String examineesAnswers, String detailId);

}
