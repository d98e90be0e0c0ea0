/*
 * Row holding one person's point total, keyed by its own id, with personId linking to the person.
 */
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    /**
     * The score is an Integer and may be null, so adding points needs a null check to avoid a
     * NullPointerException on unboxing.
     */
    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
