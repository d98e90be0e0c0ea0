package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpTestDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpTestDetail;

import org.springframework.stereotype.Repository;

/**
 * 自测记录dao实现
 */
@Repository(LpTestDetailDao.BEAN_NAME)
public class LpTestDetailDaoImpl extends BaseMybatisDaoImpl<LpTestDetail, String> implements LpTestDetailDao {

}
