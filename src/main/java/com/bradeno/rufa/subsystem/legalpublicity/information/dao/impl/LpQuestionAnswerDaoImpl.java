/*
 * Provides the repository bean behind ILpQuestionAnswerDao. Every operation comes from
 * BaseMybatisDaoImpl, bound here to LpQuestionAnswer.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionAnswerDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;

import org.springframework.stereotype.Repository;

/**
 * The bean is registered under BEAN_NAME, which is inherited from the implemented interface.
 */
@Repository( LpQuestionAnswerDaoImpl.BEAN_NAME )
public class LpQuestionAnswerDaoImpl extends BaseMybatisDaoImpl<LpQuestionAnswer, String>
        implements ILpQuestionAnswerDao {
}
