/*
 * Declares the DAO type for LpQuestionAnswer on top of BaseMybatisDao. Its only addition is the
 * BEAN_NAME constant used to register the implementation.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;

public interface ILpQuestionAnswerDao extends BaseMybatisDao<LpQuestionAnswer, String> {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionAnswerDao \t";

}
