/*
 * Exposes ExamScreenPojo records through BaseMybatisDao with String keys and declares nothing
 * beyond the BEAN_NAME constant.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;

public interface IExamScreenDao extends BaseMybatisDao<ExamScreenPojo, String> {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamScreenDao";
}
