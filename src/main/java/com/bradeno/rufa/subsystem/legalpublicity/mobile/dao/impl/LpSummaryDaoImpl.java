package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpSummaryDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MainSummary;

import org.springframework.stereotype.Repository;

/**
 * 法治宣传概要dao实现
 */
@Repository(LpSummaryDao.BEAN_NAME)
public class LpSummaryDaoImpl extends BaseMybatisDaoImpl<MainSummary, String> implements LpSummaryDao {

}
