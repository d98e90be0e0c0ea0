package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRela;

/**
 * 活动报名记录（移动端）
 */
@TableName(name = "mt_pub_activity_rela")
public class LpActivityRela extends LegActivityRela {
}
