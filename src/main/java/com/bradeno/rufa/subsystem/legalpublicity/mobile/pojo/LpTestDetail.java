package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 自测记录（移动端）
 */
@TableName(name = "mt_lp_test_detail")
public class LpTestDetail extends BasePO {

    private String id;
}
