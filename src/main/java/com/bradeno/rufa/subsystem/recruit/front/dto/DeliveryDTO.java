package com.bradeno.rufa.subsystem.recruit.front.dto;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 简历投递记录（表 mt_rc_delivery，user_id 为投递的公众用户）
 */
@TableName(name = "mt_rc_delivery")
public class DeliveryDTO {

    private String id;
    private String positionName;
    private String companyName;
    /** 投递状态 */
    private String status;
    private String deliveryTime;
}
