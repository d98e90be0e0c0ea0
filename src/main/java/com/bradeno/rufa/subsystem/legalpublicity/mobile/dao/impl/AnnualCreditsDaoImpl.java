package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.AnnualCreditsDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnnualCredits;

import org.springframework.stereotype.Repository;

/**
 * 年度学分dao实现
 */
@Repository(AnnualCreditsDao.BEAN_NAME)
public class AnnualCreditsDaoImpl extends BaseMybatisDaoImpl<LpAnnualCredits, String> implements AnnualCreditsDao {

}
