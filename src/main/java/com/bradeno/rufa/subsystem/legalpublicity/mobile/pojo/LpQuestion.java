package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 试题（移动端）
 */
@TableName(name = "mt_lp_question")
public class LpQuestion extends com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion {
}
