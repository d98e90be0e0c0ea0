/*
 * Declares access to activity relation records through LpActivityRela: a list lookup, an add
 * returning a String, and a count returning a boxed Integer.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivityRela;

import java.util.List;

public interface LpActivityRelaService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityRelaService";
    /**
     * 查询活动关系表
     * @param lpActivityRela
     * @return
     */
    List<LpActivityRela> queryActivityRelaList(LpActivityRela lpActivityRela);

    /**
     * Takes the same LpActivityRela type used for lookups and returns a String.
     */
    String addActivityRela(LpActivityRela lpActivityRela);
    /**
     * 通过用户id查询参加活动的数量
     *
     * @param lpActivityRela
     * @return
     */
    Integer queryActivityCount(LpActivityRela lpActivityRela);
}
