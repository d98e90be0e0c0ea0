package com.bradeno.rufa.subsystem.legalpublicity.activity.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MainActivity;

/**
 * 活动中心Dao
 * 
 * @Filename: MainActivityDao.java
 * @Project: rufa_subsystem_legalpublicity
 */
public interface MainActivityDao extends BaseMybatisDao<MainActivity, String> {

    /** 引用地址 **/
    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao2";

}
