package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;

import java.util.List;

/**
 * LP_EXAM_UNIT_ENTER,录入单位接口
 */
public interface IExamUnitEnterService {
    /**
     * Kept equal to the interface's fully qualified name. queryIsEnterExam and
     * queryIsEnterExamByTime return a raw List, so callers must cast each element.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService";

    /**
     * 查询考试单位是否报名参加考试
     *
     * @param examUnitEnterPojo 考试单位
     */
    public List queryIsEnterExam(ExamUnitEnterPojo examUnitEnterPojo);

    /**
     * 考试定义报名单位  LP_EXAM_UNIT_ENTER
     *
     * @param examUnitEnterPojo 考试定义报名单位实体
     */
    public String saveExamUnitEnter(ExamUnitEnterPojo examUnitEnterPojo);

    /**
     * 根据id删除考试定义报名单位  LP_EXAM_UNIT_ENTER
     *
     * @param id 考试定义报名单位id
     */
    public int deleteExamUnitEnterById(String id);

    /**
     * 修改考试定义报名单位状态
     *
     * @param examUnitEnterPojo 考试定义
     * @return
     */
    public int updateExamUnitEnterState(ExamUnitEnterPojo examUnitEnterPojo);

    /**
     * 根据当前时间查看单位是否已经报名考试
     *
     * @param examUnitEnterPojo
     * @return
     */
    List queryIsEnterExamByTime(ExamUnitEnterPojo examUnitEnterPojo);
}
