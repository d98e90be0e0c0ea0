package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IQueryExamInfoDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 查询考试详细信息DAO实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IQueryExamInfoDao")
public class QueryExamInfoDaoImpl extends BaseMybatisDaoImpl<ExamInfoPojo,String> implements IQueryExamInfoDao {

}
