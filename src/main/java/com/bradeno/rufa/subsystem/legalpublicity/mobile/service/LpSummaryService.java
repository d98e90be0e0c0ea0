/*
 * Declares one method that takes a MainSummary as input and returns a MainSummary holding the
 * home-page figures.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MainSummary;

public interface LpSummaryService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpSummaryService";

    /**
     * 查询首页统计汇总信息
     * @param mainSummary 查询条件
     * @return 首页统计汇总信息
     */
    MainSummary querySummaryByHome(MainSummary mainSummary);
}
