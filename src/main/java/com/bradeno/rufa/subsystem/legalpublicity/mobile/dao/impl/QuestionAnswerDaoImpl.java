package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionAnswerDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestionAnswer;

import org.springframework.stereotype.Repository;

/**
 * 试题答案dao实现
 */
@Repository(QuestionAnswerDao.BEAN_NAME)
public class QuestionAnswerDaoImpl extends BaseMybatisDaoImpl<LpQuestionAnswer, String> implements QuestionAnswerDao {

}
