/*
 * Reads and updates rule rows through two data paths: the rule DAO, queried with WhereParams built
 * by Method.where, and MtLpRuleMapper, queried with an example criteria object. Lookups by key are
 * cached in the EXAM cache under 'RULE_' plus the key, and updateRuleSet evicts that same entry,
 * so a rule changed through it is read fresh on the next lookup. Both key lookups build the same
 * cache key, so an entry filled by one is what the other returns.
 */
package com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpRuleMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpRule;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpRuleExample;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.dao.IRuleSetDao;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * ClassName: RuleSetServiceImpl 
 * @Description: 规则service
 */
@Service(RuleSetServiceImpl.BEAN_NAME)
public class RuleSetServiceImpl implements IRuleSetService {
    private static final Logger log = LoggerFactory.getLogger(RuleSetServiceImpl.class);

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.dao.IRuleSetDao")
    private IRuleSetDao iRuleSetDao;
    
    @Autowired
    private MtLpRuleMapper mtLpRuleMapper;

    @Override
    public List<RuleSetPojo> queryRuleByRuleType(String ruleType) {
        WhereParams params;
        // Only the exact string "0" selects type-0 rules; any other value, including null, falls
        // to the else branch and returns every rule whose type is not 0.
        if ("0".equals(ruleType)) {
            //真正的查询
            log.debug("学分规则设置，真正的查询 begin");
            params = Method.where("rule_type", C.EQ, ruleType);
        } else {
            //其他规则设置：类型不为0的规则
            ruleType = "0";
            log.debug("考试规则设置，真正的查询 begin");
            // The parameter was reset to "0" just above, so this condition is always rule_type !=
            // 0, whatever type was passed in.
            params = Method.where("rule_type", C.NE, ruleType);
        }
        params.orderBy("id", C.ASC);
        return iRuleSetDao.list(params);
    }

    @Override
    @CacheEvict(cacheNames = "EXAM",key = "'RULE_'+#pojo.ruleKey" )
    public int updateRuleSet(RuleSetPojo pojo) {
        //规则键只用于清除缓存，不改写
        RuleSetPojo update = new RuleSetPojo();
        // ruleKey is left at its default in the copy, so the update never rewrites the key, while
        // the eviction above still uses the key of the pojo passed in.
        BeanUtils.copyProperties(pojo, update, "ruleKey");
        return iRuleSetDao.update(update);
    }

    @Override
    @Cacheable(cacheNames = "EXAM",key = "'RULE_'+#key" )
    public RuleSetPojo getRuleValueByRuleKey(String key) {
        WhereParams params = Method.where("rule_key", C.EQ, key);
        List<RuleSetPojo> list = iRuleSetDao.list(params);
        // When several rows share a key, the first row the DAO returns is used; no rows gives
        // null.
        if(list != null && list.size() > 0){
            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    public List<RuleSetPojo> queryRuleListByRuleType(String ruletype) {
        WhereParams params = Method.where("rule_type", C.EQ, ruletype);
        params.orderBy("id", C.ASC);
        return iRuleSetDao.list(params);
    }

    @Override
    @Cacheable(cacheNames = "EXAM",key = "'RULE_'+#key" )
    public RuleSetPojo getRuleValueByRuleKey4New(String key) {
        
        MtLpRuleExample ex = new MtLpRuleExample();
        ex.createCriteria().andRuleKeyEqualTo(key);
        List<MtLpRule> mtLpRules = mtLpRuleMapper.selectByExample(ex);
        // Only the first matching row is used; its fields are copied into a RuleSetPojo by
        // matching property names.
        if (ValidateUtil.isNotEmptyCollection(mtLpRules)) {
            MtLpRule mtLpRule = mtLpRules.get(0);
            RuleSetPojo ruleSetPojo = new RuleSetPojo();
            BeanUtils.copyProperties(mtLpRule, ruleSetPojo);
            return ruleSetPojo;
        }
        return null;
    }
    

}
