package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 普通用户的积分
 */
@TableName(name = "mt_pub_common_person_score")
public class MoblieCommonPersonScorePojo extends BasePO {

    private String id;

    private String personId;

    private Integer score;

    public Integer getScore() {
        return score;
    }
}
