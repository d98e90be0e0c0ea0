/*
 * Declares one lookup that takes an ExamDefine from the examination package and returns a list of
 * the same type, so this mobile service exposes examination pojos directly.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamDefine;

import java.util.List;

/**
 * Description: 普法考试定义
 */
public interface LpExamDefineService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamDefineService";

    /**
     *
     * 功能描述: 查询普法考试定义
     *
     * @param examDefine
     * @return
     */
    List<ExamDefine> queryExamDeifineList(ExamDefine examDefine);
}
