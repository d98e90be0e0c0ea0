package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;

/**
 * 规则设置（mt_lp_rule）
 */
public class MtLpRule extends RuleSetPojo {
}
