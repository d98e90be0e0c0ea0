/*
 * Maps one row of mt_rc_delivery: the position and company applied to, a status and a delivery
 * time, all as strings. ResumeService.myDelivery returns lists of these filtered on user_id and
 * ordered by delivery_time descending, though this class carries no user field.
 */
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
    /**
     * The time is text, so its format comes straight from the stored value and is not checked
     * here.
     */
    private String deliveryTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPositionName() {
        return positionName;
    }

    public void setPositionName(String positionName) {
        this.positionName = positionName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }
}
