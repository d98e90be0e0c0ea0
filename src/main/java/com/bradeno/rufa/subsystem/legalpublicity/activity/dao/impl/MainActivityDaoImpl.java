package com.bradeno.rufa.subsystem.legalpublicity.activity.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.MainActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MainActivity;

import org.springframework.stereotype.Repository;

/**
 * 活动中心dao实现
 * 
 * @Filename: MainActivityDaoImpl.java
 * @Project: rufa_subsystem_legalpublicity
 */
@Repository(MainActivityDao.BEAN_NAME)
public class MainActivityDaoImpl extends BaseMybatisDaoImpl<MainActivity, String> implements MainActivityDao {

}
