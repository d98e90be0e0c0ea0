package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ExamQuestionDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;

import org.springframework.stereotype.Repository;

/**
 * 答题明细dao实现
 */
@Repository(ExamQuestionDetailDao.BEAN_NAME)
public class ExamQuestionDetailDaoImpl extends BaseMybatisDaoImpl<LpExamQuestionDetail, String> implements ExamQuestionDetailDao {

}
