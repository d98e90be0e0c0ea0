package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamUnitEnterDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 考试：考试地点信息管理DAO实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamUnitEnterDao")
public class ExamUnitEnterDaoImpl extends BaseMybatisDaoImpl<ExamUnitEnterPojo,String> implements IExamUnitEnterDao {

}
