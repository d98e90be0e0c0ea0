/*
 * DAO contract for rule setting records with String keys; BEAN_NAME fixes the name its
 * implementation registers under.
 */
package com.bradeno.rufa.subsystem.legalpublicity.ruleSet.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;

/**
 * 规则设置
 */
public interface IRuleSetDao extends BaseMybatisDao<RuleSetPojo, String> {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.dao.IRuleSetDao";

}
