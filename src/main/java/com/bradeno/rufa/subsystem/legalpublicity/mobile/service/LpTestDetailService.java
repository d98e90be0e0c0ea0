/*
 * Declares one lookup that takes an LpTestDetail and returns a single LpTestDetail, not a list.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpTestDetail;

public interface LpTestDetailService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpTestDetailService";

    /**
     * 试卷详情
     * @param lpTestDetail
     * @return
     */
    LpTestDetail queryTestDetail(LpTestDetail lpTestDetail);

}
