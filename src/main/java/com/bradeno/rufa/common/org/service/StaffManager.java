/*
 * Writes back-office staff records through OrgStaffDao. syncStaff finds a live record by mobile
 * via OrgStaffService, fills it from the DTO, and either updates it or inserts a new one.
 * batchDelStaff sets sys_isdeleted to 1, after which findByMobile no longer sees the record, so a
 * later sync with the same mobile inserts a fresh record. changeLoginStatus sets only the id and
 * the account flag on a new object before updating.
 */
package com.bradeno.rufa.common.org.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.org.dao.OrgStaffDao;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.common.org.dto.StaffStatus;
import com.bradeno.rufa.common.org.dto.SyncStaffDTO;

/**
 * 后台人员的维护：同步帐号、删除、启停登录
 */
@Service
public class StaffManager {

    @Autowired
    private OrgStaffDao staffDao;

    @Autowired
    private OrgStaffService staffService;

    /** 按手机号新建或更新人员，返回该人员 */
    public OrgStaff syncStaff(SyncStaffDTO dto) {
        OrgStaff staff = staffService.findByMobile(dto.getMobile());
        boolean exists = staff != null;
        if (!exists) {
            staff = new OrgStaff();
            staff.setMobile(dto.getMobile());
            staff.setSysIsdeleted(0);
        }
        staff.setName(dto.getUname());
        staff.setOrganizationId(dto.getOrgId());
        staff.setStaffType(dto.getStaffType());
        // The boolean is stored as an integer: true becomes 1 and false becomes 0.
        staff.setAccountEnable(dto.isAccountEnable() ? 1 : 0);
        if (exists) {
            // An existing row gets an update timestamp and a new row gets a create timestamp; a
            // row never gets both in one call.
            staff.setSysUpdatetime(DateUtils.getCurrentTimestamp());
            staffDao.update(staff);
        } else {
            staff.setSysCreatetime(DateUtils.getCurrentTimestamp());
            staffDao.add(staff);
        }
        return staff;
    }

    /** 逻辑删除人员 */
    public void batchDelStaff(List<String> staffIds) {
        // Issues one update per id, each carrying only the id and the deleted flag. An empty list
        // does nothing, and a null list throws.
        for (String id : staffIds) {
            OrgStaff staff = new OrgStaff();
            staff.setId(id);
            staff.setSysIsdeleted(1);
            staffDao.update(staff);
        }
    }

    /** 启用或停用人员的登录 */
    public void changeLoginStatus(StaffStatus status) {
        OrgStaff staff = new OrgStaff();
        staff.setId(status.getStaffId());
        staff.setAccountEnable(status.isAvailable() ? 1 : 0);
        staffDao.update(staff);
    }
}
