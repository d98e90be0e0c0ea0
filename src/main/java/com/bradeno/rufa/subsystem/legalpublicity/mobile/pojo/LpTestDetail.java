package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 自测记录（移动端）
 */
@TableName(name = "mt_lp_test_detail")
public class LpTestDetail extends com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail {
}
