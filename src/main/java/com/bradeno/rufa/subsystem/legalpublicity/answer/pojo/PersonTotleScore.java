/*
 * Extends the mobile score record with creator and modifier names. It accepts creation and update
 * times as java.util.Date and converts them to java.sql.Timestamp.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;

import java.sql.Timestamp;
import java.util.Date;

/**
 * 从业人员积分（mt_pub_person_totle_score）
 */
public class PersonTotleScore extends LpPersonScore {
    private String createName;
    private String modifyName;

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }

    /** 答题服务以 java.util.Date 设置创建、修改时间 */
    public void setSysCreatetime(Date sysCreatetime) {
        // The new Timestamp carries the same millisecond value; a null argument throws
        // NullPointerException at getTime().
        setSysCreatetime(new Timestamp(sysCreatetime.getTime()));
    }

    /**
     * Same conversion for the update time, with the same NullPointerException on a null argument.
     */
    public void setSysUpdatetime(Date sysUpdatetime) {
        setSysUpdatetime(new Timestamp(sysUpdatetime.getTime()));
    }
}
