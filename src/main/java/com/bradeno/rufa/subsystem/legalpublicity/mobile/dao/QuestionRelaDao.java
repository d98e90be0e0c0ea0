/*
 * Data-access interface over LpContentQuestionRela entities through BaseMybatisDao, adding only
 * BEAN_NAME, which repeats QuestionRelaDao's qualified name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentQuestionRela;

public interface QuestionRelaDao extends BaseMybatisDao<LpContentQuestionRela, String> {

	public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionRelaDao";
}
