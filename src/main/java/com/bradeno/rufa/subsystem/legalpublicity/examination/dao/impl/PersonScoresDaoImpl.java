package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.PersonScorePojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.PersonScoresDao;

import org.springframework.stereotype.Repository;

/**
 * 考试：员工积分记录实现类
 */
@Repository(PersonScoresDao.BEAN_NAME)
public class PersonScoresDaoImpl extends BaseMybatisDaoImpl<PersonScorePojo,String> implements PersonScoresDao {

}
