/*
 * Maps the inherited BaseMybatisDao operations onto PubInformationNews, an entity taken from the
 * information package rather than this mobile package.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;

public interface HomeDao extends BaseMybatisDao<PubInformationNews, String> {

    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.HomeDao";
}
