package com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service;

import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;

import java.util.List;

/**
 * ClassName: IRuleSetService 
 * @Description: 规则接口service
 */
public interface IRuleSetService {
    /**
     * Implementations register under this bean name and callers inject by it, so it must stay in
     * step on both sides.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService";

    /**
     * The implementation only tells "0" apart from everything else; for other filtering use
     * queryRuleListByRuleType.
     */
    public List<RuleSetPojo> queryRuleByRuleType(String ruleType);

    /**
     * 
     * @Description: 修改规则
     * @param pojo
     * @return
     */
    public int updateRuleSet(RuleSetPojo pojo);

    /**
     * 
     * @Description: 根据key获取规则的实体
     * @param ruleKey
     * @return
     */
    public RuleSetPojo getRuleValueByRuleKey(String ruleKey);

    /**
     * 按规则类型查询规则
     * @param ruletype
     * @return
     */
    public List<RuleSetPojo> queryRuleListByRuleType(String ruletype);

    /**
     * 根据key从规则表获取规则的实体
     * @param ruleKey
     * @return  
     */
    public RuleSetPojo getRuleValueByRuleKey4New(String ruleKey);
    
    
}
