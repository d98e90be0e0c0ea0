/*
 * Binds BaseMybatisDao to ExamResultPojo with String keys, so result records get the shared
 * operations unchanged.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;

public interface ExamResultDao extends BaseMybatisDao<ExamResultPojo, String> {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamResultDao";
}
