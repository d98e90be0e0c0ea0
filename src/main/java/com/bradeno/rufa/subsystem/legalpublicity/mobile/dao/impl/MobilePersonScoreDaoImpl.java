package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobilePersonScoreDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;

import org.springframework.stereotype.Repository;

/**
 * 个人积分dao实现
 */
@Repository(MobilePersonScoreDao.BEAN_NAME)
public class MobilePersonScoreDaoImpl extends BaseMybatisDaoImpl<LpPersonScore, String> implements MobilePersonScoreDao {

}
