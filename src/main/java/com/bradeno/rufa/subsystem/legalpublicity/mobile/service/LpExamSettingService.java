/*
 * Declares an add and a query for exam setting records, both using LpExamSetting; the add returns
 * a String and the query returns a list.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamSetting;

import java.util.List;

public interface LpExamSettingService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamSettingService";

    /**
     * 增加考试设置信息
     * @param examSetting
     * @return
     */
    String addExamSetting(LpExamSetting examSetting);

    /**
     * 查询
     * @param examSetting
     * @return
     */
    List<LpExamSetting> queryExamSetting(LpExamSetting examSetting);

}
