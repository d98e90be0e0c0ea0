/*
 * Declares two lookups of learning task records, each returning a list of LearningTasksPojo. One
 * filters by exam type and industry code. The other treats a LearningTasksPojo as the condition
 * object.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LearningTasksPojo;

import java.util.List;

/**
 * LP_LEARNING_TASKS 接口
 */
public interface LearningTasksService {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.LearningTasksService";

    /**
     * 根据考试类型和行业分类查询学习者地址
     *
     * @param examType
     * @param industryCode
     * @return
     */
    public List<LearningTasksPojo> findByExamTypeAndIndustryCode(String examType, String industryCode);

    /**
     * 条件查询集合
     *
     * @param learningTask DTO学习任务
     * @return List<LearningTasksPojo>
     */
    public List<LearningTasksPojo> findListByCond(LearningTasksPojo learningTask);
}
