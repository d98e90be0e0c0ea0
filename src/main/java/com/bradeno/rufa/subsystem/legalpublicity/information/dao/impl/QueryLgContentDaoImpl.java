/*
 * Provides the repository bean behind IQueryLgContentDao. Every operation comes from
 * BaseMybatisDaoImpl, bound here to LpContent.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.IQueryLgContentDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContent;

import org.springframework.stereotype.Repository;

/**
 * The bean is named by the BEAN_NAME constant inherited from IQueryLgContentDao.
 */
@Repository( QueryLgContentDaoImpl.BEAN_NAME )
public class QueryLgContentDaoImpl extends BaseMybatisDaoImpl<LpContent, String>
        implements IQueryLgContentDao {
}
