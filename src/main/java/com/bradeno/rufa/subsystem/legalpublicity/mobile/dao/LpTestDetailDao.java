/*
 * Data-access interface for LpTestDetail entities, inheriting BaseMybatisDao operations with
 * String as second type argument, plus the BEAN_NAME name constant.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpTestDetail;

public interface LpTestDetailDao extends BaseMybatisDao<LpTestDetail, String> {

	public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpTestDetailDao";
}
