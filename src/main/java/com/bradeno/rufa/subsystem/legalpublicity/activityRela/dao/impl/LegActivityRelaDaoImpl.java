/*
 * Binds the activity relation DAO interface to the generic MyBatis base implementation, keyed by
 * String, and registers it under the interface's full name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao.LegActivityRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRela;

import org.springframework.stereotype.Repository;

/**
 * @className ：LegActivityRelaDaoImpl
 * @description ：活动关系表 DAO 实现类
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao.LegActivityRelaDao")
public class LegActivityRelaDaoImpl extends BaseMybatisDaoImpl<LegActivityRela, String> implements LegActivityRelaDao {

	String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao.impl.LegActivityRelaDaoImpl";
}
