package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.PersonScorePojo;

/**
 * 考试：员工积分记录DAO
 */
public interface PersonScoresDao extends BaseMybatisDao<PersonScorePojo,String> {
	
	/**
	 * 系统中dao层的名字，方便从applicationContext中初始
	 */
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.company.dao.MobilePersonScoreDao";
}
