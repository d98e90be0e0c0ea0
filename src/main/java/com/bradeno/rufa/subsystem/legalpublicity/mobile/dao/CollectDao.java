/*
 * Exposes LpCollect persistence through BaseMybatisDao alone, adding only a BEAN_NAME constant
 * that repeats the interface's qualified name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpCollect;

public interface CollectDao extends BaseMybatisDao<LpCollect, String> {

    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.CollectDao";
}
