/*
 * Maps one sign-up row in mt_pub_activity_rela, linking a person to an activity along with the
 * kind of sign-up. The generic DAO derives each column from its property name, e.g. actvId becomes
 * actv_id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 活动报名记录（人员与法治活动的关联）
 */
@TableName(name = "mt_pub_activity_rela")
public class LegActivityRela extends BasePO {

    /**
     * Row key; the generic DAO's add generates one when it is absent.
     */
    private String id;

    /** 活动 id */
    private String actvId;

    /** 报名人 id（普通用户 oid 或志愿者的用户 id） */
    private String personId;

    /** 报名类型：0 普通用户，1 志愿者 */
    private String signType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActvId() {
        return actvId;
    }

    public void setActvId(String actvId) {
        this.actvId = actvId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getSignType() {
        return signType;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }
}
