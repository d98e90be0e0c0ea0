package com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRela;

/**
 *
 * @description ：lpActivityRela DAO
 * 
 */
public interface LegActivityRelaDao extends BaseMybatisDao<LegActivityRela, String> {

	/*****************************************************
	 * static constant
	 ***************************************************/

	static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao.LegActivityRelaDao";
}
