package com.bradeno.rufa.common.org.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.common.org.domain.OrgStaff;

/**
 * 后台人员（通用 DAO）
 */
@Repository
public class OrgStaffDao extends BaseMybatisDaoImpl<OrgStaff, String> {
}
