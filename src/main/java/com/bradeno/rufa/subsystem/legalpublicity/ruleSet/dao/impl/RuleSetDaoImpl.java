package com.bradeno.rufa.subsystem.legalpublicity.ruleSet.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.dao.IRuleSetDao;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;

import org.springframework.stereotype.Repository;

/**
 * Registered under the BEAN_NAME inherited from IRuleSetDao; with an empty body, every DAO
 * operation comes from BaseMybatisDaoImpl typed for RuleSetPojo and String keys.
 */
@Repository(RuleSetDaoImpl.BEAN_NAME)
public class RuleSetDaoImpl extends BaseMybatisDaoImpl<RuleSetPojo, String> implements IRuleSetDao {
}
