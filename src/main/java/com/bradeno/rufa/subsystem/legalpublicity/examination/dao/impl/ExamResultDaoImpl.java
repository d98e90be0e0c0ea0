package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamResultDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 考试结果考生信息配置DAO实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamResultDao")
public class ExamResultDaoImpl extends BaseMybatisDaoImpl<ExamResultPojo, String> implements ExamResultDao{

}
