/*
 * Declares one lookup that takes an LpContentChapter and returns a list of LpContentChapter
 * records.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentChapter;

import java.util.List;

public interface ContentChapterService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentChapterService";

    List<LpContentChapter> queryChapertList(LpContentChapter lpInformationChapter);

}
