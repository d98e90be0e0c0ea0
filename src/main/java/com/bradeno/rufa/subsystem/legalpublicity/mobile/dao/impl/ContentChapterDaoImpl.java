package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ContentChapterDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentChapter;

import org.springframework.stereotype.Repository;

/**
 * 读本章节dao实现
 */
@Repository(ContentChapterDao.BEAN_NAME)
public class ContentChapterDaoImpl extends BaseMybatisDaoImpl<LpContentChapter, String> implements ContentChapterDao {

}
