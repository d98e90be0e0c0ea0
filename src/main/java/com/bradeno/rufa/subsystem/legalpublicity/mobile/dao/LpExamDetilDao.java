/*
 * Persistence interface typed on LpExamDetail through BaseMybatisDao, with BEAN_NAME repeating
 * LpExamDetilDao's fully qualified name exactly.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamDetail;

public interface LpExamDetilDao extends BaseMybatisDao<LpExamDetail, String> {

	public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDetilDao";
}
