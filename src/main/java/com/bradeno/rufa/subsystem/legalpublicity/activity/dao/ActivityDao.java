package com.bradeno.rufa.subsystem.legalpublicity.activity.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;

/**
 * 活动中心Dao
 * 
 * @Filename: ActivityDao.java
 * @Project: rufa_subsystem_legalpublicity
 */
public interface ActivityDao extends BaseMybatisDao<MtActivity, String> {

    /** 引用地址 **/
    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao";

}
