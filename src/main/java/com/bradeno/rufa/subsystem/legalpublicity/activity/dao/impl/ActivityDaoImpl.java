package com.bradeno.rufa.subsystem.legalpublicity.activity.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;

import org.springframework.stereotype.Repository;

/**
 * 活动中心dao实现
 * 
 * @Filename: ActivityDaoImpl.java
 * @Project: rufa_subsystem_legalpublicity
 */
@Repository(ActivityDao.BEAN_NAME)
public class ActivityDaoImpl extends BaseMybatisDaoImpl<MtActivity, String> implements ActivityDao {

}
