/*
 * Lists content chapters by forwarding an LpContentChapter example to ContentChapterDao and
 * returning the matching chapters unchanged.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ContentChapterDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentChapter;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentChapterService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * <法治内容章节编号>
 * <p>定义模块功能的主要功能：法治内容章节编号,增删改查模块
 *
 * @ClassName:  ContentChapterServiceImpl 
 * 
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentChapterService")
public class ContentChapterServiceImpl implements ContentChapterService {
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ContentChapterDao")
	private ContentChapterDao contentChapterDao;

	@Override
	public List<LpContentChapter> queryChapertList(LpContentChapter lpContentChapter) {
		// Any filtering comes from the fields set on the argument, as the DAO reads them.
		return contentChapterDao.list(lpContentChapter);
	}

}
