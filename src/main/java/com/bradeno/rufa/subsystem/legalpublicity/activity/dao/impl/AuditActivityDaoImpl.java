package com.bradeno.rufa.subsystem.legalpublicity.activity.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.AuditActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;

import org.springframework.stereotype.Repository;

/**
 * 活动中心审核dao实现
 * 
 * @Filename: AuditActivityDaoImpl.java
 * @Project: rufa_subsystem_legalpublicity
 */
@Repository(AuditActivityDao.BEAN_NAME)
public class AuditActivityDaoImpl extends BaseMybatisDaoImpl<MtActivity, String> implements AuditActivityDao {

}
