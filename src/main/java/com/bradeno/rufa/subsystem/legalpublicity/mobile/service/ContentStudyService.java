/*
 * Declares reads and writes for content-study records, all exchanged as LpContentStudy. It has
 * three list lookups that differ by criteria, an add returning a String and an update returning an
 * int.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentStudy;

import java.util.List;

public interface ContentStudyService {
    /**
     * The literal spells out this interface's fully qualified name, so moving or renaming the
     * interface requires changing this string too.
     */
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentStudyService";

    List<LpContentStudy> queryContentStudyList(LpContentStudy lpContentStudy);

    /**
     * 根据学习时间查询
     * @param lpContentStudy
     * @return
     */
    List<LpContentStudy> queryContentStudyListByStudyTime(LpContentStudy lpContentStudy);

    /**
     * 增加内容学习
     * @param lpContentStudy
     * @return
     */
    String addContentStudy(LpContentStudy lpContentStudy);

    /**
     * 更新内容学习
     * @param lpContentStudy
     * @return
     */
    int updaateContentStudy(LpContentStudy lpContentStudy);

    /**
     * 根据参数查询
     * @param lpContentStudy
     * @return
     */
    List<LpContentStudy> queryContentStudyListByParam(LpContentStudy lpContentStudy);
}
