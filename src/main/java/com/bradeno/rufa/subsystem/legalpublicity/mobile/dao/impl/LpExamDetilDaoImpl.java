package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDetilDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamDetail;

import org.springframework.stereotype.Repository;

/**
 * 考试记录dao实现
 */
@Repository(LpExamDetilDao.BEAN_NAME)
public class LpExamDetilDaoImpl extends BaseMybatisDaoImpl<LpExamDetail, String> implements LpExamDetilDao {

}
