package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamUnitEnterStatisticDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterStatisticPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 考试：考试地点报名统计DAO实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamUnitEnterStatisticDao")
public class ExamUnitEnterStatisticDaoImpl extends BaseMybatisDaoImpl<ExamUnitEnterStatisticPojo,String> implements IExamUnitEnterStatisticDao {

}
