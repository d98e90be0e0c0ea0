/*
 * Spring repository that implements CompanyDao entirely through BaseMybatisDaoImpl and adds no
 * code of its own.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.company.dao.CompanyDao;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;

import org.springframework.stereotype.Repository;

/**
 * Registered under CompanyDao.BEAN_NAME so that lookups by that name resolve to this bean.
 */
@Repository(CompanyDao.BEAN_NAME)
public class CompanyDaoImpl extends BaseMybatisDaoImpl<CompanyPojo, String> implements CompanyDao {


}
