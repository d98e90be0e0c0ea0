/*
 * Declares the DAO type for LpQuestion by extending BaseMybatisDao. It adds only the BEAN_NAME
 * constant that the implementation registers under.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;

public interface ILpQuestionDao extends BaseMybatisDao<LpQuestion, String> {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionDao";

}
