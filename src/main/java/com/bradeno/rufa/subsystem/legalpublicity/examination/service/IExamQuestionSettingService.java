package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;

import java.util.List;

/**
 * LP_EXAM_QUESTION_SETTING接口
 */
public interface IExamQuestionSettingService {
    /**
     * Kept equal to the interface's fully qualified name. The query methods return a raw List, so
     * the element type is not checked at compile time.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService";

    /**
     * 删除原先考试问题类型设置
     *
     * @param examQuestionSetting
     * @return
     */
    public String saveExamQuestionSetting(ExamQuestionSettingPojo examQuestionSetting);

    /**
     * 编辑考试问题类型设置
     *
     * @param examQuestionSetting
     * @return
     */
    public int updateExamQuestionSettingScore(ExamQuestionSettingPojo examQuestionSetting);

    /**
     * 根据考试定义id查询问题类型设置
     *
     * @param id 考试定义id
     * @return
     */
    public List queryExamQuestionSettingByExamId(String id);

    /**
     * 根据id删除考试问题类型设置
     *
     * @param id 考试问题类型id
     * @return
     */
    public int deleteById(String id);

    /**
     * 根据考试定义id删除考试问题类型设置信息
     *
     * @param examId 考试定义id
     * @return
     */
    int deleteExamQuestionSettingByExamId(String examId);

    /**
     * Like queryExamQuestionSettingByExamId, this returns a raw List, and callers must cast each
     * element.
     */
    List queryExamQuestionSettingByExamId4New(String examId);
}
