package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpAnswerRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnswerRela;

import org.springframework.stereotype.Repository;

/**
 * 答题记录dao实现
 */
@Repository(LpAnswerRelaDao.BEAN_NAME)
public class LpAnswerRelaDaoImpl extends BaseMybatisDaoImpl<LpAnswerRela, String> implements LpAnswerRelaDao {

}
