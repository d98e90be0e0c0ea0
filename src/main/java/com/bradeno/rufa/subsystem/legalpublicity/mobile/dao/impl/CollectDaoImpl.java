package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.CollectDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpCollect;

import org.springframework.stereotype.Repository;

/**
 * 收藏dao实现
 */
@Repository(CollectDao.BEAN_NAME)
public class CollectDaoImpl extends BaseMybatisDaoImpl<LpCollect, String> implements CollectDao {

}
