package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ExamPersonDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamPerson;

import org.springframework.stereotype.Repository;

/**
 * 资格考试考生dao实现
 */
@Repository(ExamPersonDao.BEAN_NAME)
public class ExamPersonDaoImpl extends BaseMybatisDaoImpl<LpExamPerson, String> implements ExamPersonDao {

}
