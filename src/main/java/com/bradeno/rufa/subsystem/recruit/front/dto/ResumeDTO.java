/*
 * Maps one row of mt_rc_resume to an id, a name and an intention; ResumeService.findMyResume loads
 * it by a user_id match, a column this class does not carry.
 */
package com.bradeno.rufa.subsystem.recruit.front.dto;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 求职者的简历（表 mt_rc_resume，user_id 为公众用户）
 */
@TableName(name = "mt_rc_resume")
public class ResumeDTO {

    private String id;
    private String name;
    /** 求职意向 */
    private String intention;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntention() {
        return intention;
    }

    public void setIntention(String intention) {
        this.intention = intention;
    }
}
