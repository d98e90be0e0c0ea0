package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 考试人员详细信息Dao实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonDetailDao")
public class ExamPersonDetailDaoImpl extends BaseMybatisDaoImpl<ExamPersonDetailPojo, String> implements ExamPersonDetailDao{

}
