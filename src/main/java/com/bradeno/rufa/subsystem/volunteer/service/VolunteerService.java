/*
 * Looks up and removes volunteer registrations through MtVolunteerDao: the lookup matches user_id,
 * while delete takes a volunteer id rather than a user id, so a caller holding only the user id
 * has to find the record first.
 */
package com.bradeno.rufa.subsystem.volunteer.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.subsystem.volunteer.dao.MtVolunteerDao;
import com.bradeno.rufa.subsystem.volunteer.pojo.MtVolunteer;

/**
 * 志愿者登记
 */
@Service("com.bradeno.rufa.subsystem.volunteer.service.VolunteerService")
public class VolunteerService {

    @Autowired
    private MtVolunteerDao volunteerDao;

    /** 公众用户登记的志愿者，没有时为 null */
    public MtVolunteer findByUserId(String userId) {
        return volunteerDao.get(Method.where("user_id", C.EQ, userId));
    }

    /** 注销志愿者登记，返回删除的条数 */
    public int delete(String volunteerId) {
        return volunteerDao.delete(volunteerId);
    }
}
