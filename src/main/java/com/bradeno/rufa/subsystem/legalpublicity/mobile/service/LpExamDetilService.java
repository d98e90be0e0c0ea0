/*
 * Declares a single lookup for exam detail records, taking an LpExamDetail and returning a list of
 * LpExamDetail.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamDetail;

import java.util.List;

/**
 * Description: 普法考试详情
 */
public interface LpExamDetilService {
    /**
     * The literal keeps the interface name's spelling, so it must change together with any rename
     * of the interface.
     */
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamDetilService";

    /**
     * 功能描述: 普法考试详情查询
     *
     * @param lpExamDetail
     * @return
     */
    List<LpExamDetail> queryExamDetailList(LpExamDetail lpExamDetail);

}
