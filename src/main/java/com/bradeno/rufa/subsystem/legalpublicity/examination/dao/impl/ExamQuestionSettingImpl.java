package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamQuestionSettingDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 考试：问题配置DAO实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamQuestionSettingDao")
public class ExamQuestionSettingImpl extends BaseMybatisDaoImpl<ExamQuestionSettingPojo,String> implements IExamQuestionSettingDao {

}
