package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 点赞与踩
 */
@TableName(name = "mt_pub_famous_treads")
public class LpFamousAndTreads extends BasePO {

    private String id;

    /** 资讯或活动 id */
    private String newsId;

    /** 资讯分类 */
    private String contentType;

    private String businessType;

    private String businessCode;

    /** 0 点赞，1 踩 */
    private Integer famousTreads;
}
