/*
 * Provides the repository bean behind ILpQuestionDao. All behavior is inherited from
 * BaseMybatisDaoImpl, typed to LpQuestion.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;

import org.springframework.stereotype.Repository;

/**
 * The bean is named by the BEAN_NAME constant inherited from ILpQuestionDao.
 */
@Repository( LpQuestionDaoImpl.BEAN_NAME )
public class LpQuestionDaoImpl extends BaseMybatisDaoImpl<LpQuestion, String>
        implements ILpQuestionDao {
}
