/*
 * Declares the DAO type for LpContentQuestionRela by extending BaseMybatisDao. It adds only a name
 * constant, which its implementation uses as its bean name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContentQuestionRela;

public interface ILpContentQuestionRelaDao extends BaseMybatisDao<LpContentQuestionRela, String> {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.LpContentQuestionRela \t";

}
