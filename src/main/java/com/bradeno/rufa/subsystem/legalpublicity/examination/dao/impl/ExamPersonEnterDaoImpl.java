package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonEnterDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;

import org.springframework.stereotype.Repository;

/**
 * @title 组织机构注册人员信息
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonEnterDao")
public class ExamPersonEnterDaoImpl extends BaseMybatisDaoImpl<ExamPersonEnter, String> implements ExamPersonEnterDao {

}
