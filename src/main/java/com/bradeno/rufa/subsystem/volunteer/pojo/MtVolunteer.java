/*
 * Maps a row of mt_vt_volunteer to its id and volunteer number; VolunteerService.findByUserId
 * selects it by user_id, which is not a property here.
 */
package com.bradeno.rufa.subsystem.volunteer.pojo;

import com.bradeno.rufa.common.core.annotation.FieldName;
import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 志愿者（表 mt_vt_volunteer）：志愿者 id、志愿者编号；user_id 为对应的公众用户
 */
@TableName(name = "mt_vt_volunteer")
public class MtVolunteer {

    @FieldName(name = "id")
    private String voId;

    private String volNo;

    public String getVoId() {
        return voId;
    }

    public void setVoId(String voId) {
        this.voId = voId;
    }

    public String getVolNo() {
        return volNo;
    }

    public void setVolNo(String volNo) {
        this.volNo = volNo;
    }
}
