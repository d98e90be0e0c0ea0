package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestion;

import org.springframework.stereotype.Repository;

/**
 * 试题dao实现
 */
@Repository(QuestionDao.BEAN_NAME)
public class QuestionDaoImpl extends BaseMybatisDaoImpl<LpQuestion, String> implements QuestionDao {

}
