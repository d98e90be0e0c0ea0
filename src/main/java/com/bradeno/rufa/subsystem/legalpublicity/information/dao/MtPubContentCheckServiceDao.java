/*
 * Declares the DAO type for PubContentCheck by extending BaseMybatisDao. It adds only the
 * BEAN_NAME constant that its implementation uses as its bean name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubContentCheck;

public interface MtPubContentCheckServiceDao extends BaseMybatisDao<PubContentCheck, String> {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao";

}
