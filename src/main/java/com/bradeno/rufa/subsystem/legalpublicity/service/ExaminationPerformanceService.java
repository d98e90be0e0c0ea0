/*
 * Contract for scoring one submitted exam against a map of questions keyed by question ID; the
 * implementation writes the score and the standard answers onto the pojo it is given and returns
 * that same pojo.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExaminationPerformancePojo;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;

import java.util.Map;

/**
 * @Description 计算分数接口
 *
 */

public interface ExaminationPerformanceService {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPerformanceService";

    /**
     * 
     * calculating:(计算分数). 
     * @param pojo
     * @param map
     * @return
     */
    ExaminationPerformancePojo calculating(ExaminationPerformancePojo pojo,Map<Integer, LpQuestion> map);

}
