package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ContentStudyDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentStudy;

import org.springframework.stereotype.Repository;

/**
 * 学习记录dao实现
 */
@Repository(ContentStudyDao.BEAN_NAME)
public class ContentStudyDaoImpl extends BaseMybatisDaoImpl<LpContentStudy, String> implements ContentStudyDao {

}
