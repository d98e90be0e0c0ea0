package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDefineDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamDefine;

import org.springframework.stereotype.Repository;

/**
 * 考试定义dao实现
 */
@Repository(LpExamDefineDao.BEAN_NAME)
public class LpExamDefineDaoImpl extends BaseMybatisDaoImpl<ExamDefine, String> implements LpExamDefineDao {

}
