package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpActivityRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivityRela;

import org.springframework.stereotype.Repository;

/**
 * 活动报名dao实现
 */
@Repository(LpActivityRelaDao.BEAN_NAME)
public class LpActivityRelaDaoImpl extends BaseMybatisDaoImpl<LpActivityRela, String> implements LpActivityRelaDao {

}
