package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpRule;

/**
 * 规则设置（mt_lp_rule）
 */
public class LpRule extends MtLpRule {
}
