/*
 * Resolves a staff member's roles in two queries. The staff-role relation rows for the staff id
 * supply role ids, and those ids select UsRole rows through an IN condition.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import com.bradeno.rufa.common.auth.dao.OrgStaffroleRelationMapper;
import com.bradeno.rufa.common.auth.dao.UsRoleMapper;
import com.bradeno.rufa.common.auth.domain.OrgStaffroleRelation;
import com.bradeno.rufa.common.auth.domain.OrgStaffroleRelationExample;
import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.auth.domain.UsRoleExample;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(StaffRoleService.BEAN_NAME)
public class StaffRoleServiceImpl implements StaffRoleService {

    @Autowired
    OrgStaffroleRelationMapper orgStaffroleRelationMapper;

    @Autowired
    UsRoleMapper usRoleMapper;

    @Override
    public List<UsRole> queryUserRoleByStaffId(String staffId) {
        OrgStaffroleRelationExample example = new OrgStaffroleRelationExample();
        example.createCriteria().andStaffIdEqualTo(staffId);
        List<OrgStaffroleRelation> list = orgStaffroleRelationMapper.selectByExample(example);
        // Duplicate role ids may collect here, but the IN query still returns each matching role
        // once.
        List<String> roleList = new ArrayList<String>();
        for (OrgStaffroleRelation orgStaffroleRelation : list) {
            roleList.add(orgStaffroleRelation.getRoleId());
        }
        UsRoleExample roleExample = new UsRoleExample();
        // With no relation rows, the method returns null instead of an empty list, and the IN
        // query never runs with an empty id list.
        if (ValidateUtil.isNotEmptyCollection(roleList)) {
            roleExample.createCriteria().andIdIn(roleList);
            return usRoleMapper.selectByExample(roleExample);
        }
        return null;
    }
}
