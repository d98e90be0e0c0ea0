package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentQuestionRela;

import org.springframework.stereotype.Repository;

/**
 * 内容与试题关联dao实现
 */
@Repository(QuestionRelaDao.BEAN_NAME)
public class QuestionRelaDaoImpl extends BaseMybatisDaoImpl<LpContentQuestionRela, String> implements QuestionRelaDao {

}
