package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;

/**
 * 法治活动（移动端）
 */
@TableName(name = "mt_pub_volunteer_law_activity")
@NoneSuper
public class LpActivity extends MtActivity {
}
