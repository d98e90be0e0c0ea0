package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobileCommonPersonScoreDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieCommonPersonScorePojo;

import org.springframework.stereotype.Repository;

/**
 * 普通用户积分dao实现
 */
@Repository(MobileCommonPersonScoreDao.BEAN_NAME)
public class MobileCommonPersonScoreDaoImpl extends BaseMybatisDaoImpl<MoblieCommonPersonScorePojo, String> implements MobileCommonPersonScoreDao {

}
