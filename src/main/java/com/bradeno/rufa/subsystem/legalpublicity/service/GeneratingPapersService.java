package com.bradeno.rufa.subsystem.legalpublicity.service;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;

import java.util.Map;

/**
 * @Description 试卷组装接口
 *
 */
public interface GeneratingPapersService {
    /**
     * Bean name for injection. examinationQuestions returns the new paper id, and generatePaper
     * treats an empty id as failure and stops generating.
     */
    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingPapersService";

    /**
     * 
     * examinationQuestions:(随机试卷生成). 
     * @param examEntity 考试信息
     * @param examinationType 地域
     * @param industryClassi 行业
     * @param difficultyLevelParams 题目要求
     * @param ratio 所占比例
     * @param questionTypeScore 题型分值
     * @return
     */
    public String examinationQuestions(ExamInfoPojo examEntity,
            ExaminationType examinationType, String industryClassi,
            Map<String, Map<String, Integer>> difficultyLevelParams,
            Map<String, Integer> ratio,Map<String, Double> questionTypeScore);

}
