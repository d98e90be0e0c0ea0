package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamScreenDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 考试：场次配置DAO实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamScreenDao")
public class ExamScreenDaoImpl extends BaseMybatisDaoImpl<ExamScreenPojo,String> implements IExamScreenDao {

}
