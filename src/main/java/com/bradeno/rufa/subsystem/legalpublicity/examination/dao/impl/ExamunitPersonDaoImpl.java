package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamunitPersonsDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 考试报名参加人员信息DAO实现
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamunitPersonDao")
public class ExamunitPersonDaoImpl extends BaseMybatisDaoImpl<ExamPersonPojo, String> implements ExamunitPersonsDao {

}
