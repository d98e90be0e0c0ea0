/*
 * Reads a public user's resume and delivery records through their DAOs, building each query with
 * Method.where as an equality match on the user_id column. The service keeps no state besides the
 * two injected DAOs, so its methods can be called in any order.
 */
package com.bradeno.rufa.subsystem.recruit.front.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.subsystem.recruit.front.dao.DeliveryDao;
import com.bradeno.rufa.subsystem.recruit.front.dao.ResumeDao;
import com.bradeno.rufa.subsystem.recruit.front.dto.DeliveryDTO;
import com.bradeno.rufa.subsystem.recruit.front.dto.ResumeDTO;

/**
 * 求职者的简历与投递记录；bean 名沿用调用方注入的名字
 */
@Service("com.bradeno.rufa.resume.front.service.ResumeService")
public class ResumeService {

    @Autowired
    private ResumeDao resumeDao;

    @Autowired
    private DeliveryDao deliveryDao;

    /** 用户的简历，没有时为 null */
    public ResumeDTO findMyResume(String userId) {
        return resumeDao.get(Method.where("user_id", C.EQ, userId));
    }

    /** 用户的全部投递记录，按投递时间倒序（唯一的调用方 status 传空串：不限状态；调用方可先 PageHelper.startPage 分页） */
    public List<DeliveryDTO> myDelivery(String userId, String status) {
        // The condition and the ordering are chained on one Method object, so the DAO gets the
        // filter and the sort in a single call.
        return deliveryDao.list(Method.where("user_id", C.EQ, userId).orderBy("delivery_time", C.DESC));
    }
}
