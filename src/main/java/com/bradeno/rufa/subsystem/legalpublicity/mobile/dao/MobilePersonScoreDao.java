/*
 * Persistence interface for LpPersonScore entities built solely on BaseMybatisDao, with BEAN_NAME
 * repeating the interface's fully qualified name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;

public interface MobilePersonScoreDao extends BaseMybatisDao<LpPersonScore, String> {

    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobilePersonScoreDao";
}
