/*
 * Reads back-office staff records through OrgStaffDao, either by primary id or by mobile limited
 * to rows whose sys_isdeleted is 0. StaffManager.syncStaff uses findByMobile to choose between
 * update and insert.
 */
package com.bradeno.rufa.common.org.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.org.dao.OrgStaffDao;
import com.bradeno.rufa.common.org.domain.OrgStaff;

/**
 * 后台人员查询
 */
@Service("com.bradeno.rufa.common.org.service.OrgStaffService")
public class OrgStaffService {

    @Autowired
    private OrgStaffDao staffDao;

    /** 按 id 取人员，没有时为 null */
    public OrgStaff queryOrgStaffById(String staffId) {
        // A null id returns null without calling the DAO.
        return staffId == null ? null : staffDao.get(staffId);
    }

    /** 按手机号取未删除的人员，没有或手机号为空时为 null */
    public OrgStaff findByMobile(String mobile) {
        // The emptiness check comes first, so a blank mobile never reaches the query.
        if (ValidateUtil.isEmptyString(mobile)) {
            return null;
        }
        return staffDao.get(Method.where("mobile", C.EQ, mobile).and("sys_isdeleted", C.EQ, 0));
    }
}
