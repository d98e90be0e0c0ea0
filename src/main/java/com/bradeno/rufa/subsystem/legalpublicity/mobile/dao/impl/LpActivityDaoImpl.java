package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivity;

import org.springframework.stereotype.Repository;

/**
 * 法治活动dao实现
 */
@Repository(LpActivityDao.BEAN_NAME)
public class LpActivityDaoImpl extends BaseMybatisDaoImpl<LpActivity, String> implements LpActivityDao {

}
