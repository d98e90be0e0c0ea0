/*
 * Data-access interface for CompanyPojo records with String keys; all of its operations come from
 * BaseMybatisDao.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;

public interface CompanyDao extends BaseMybatisDao<CompanyPojo, String> {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.company.dao.CompanyDao";


}
