package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.FamousAndTreadsDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpFamousAndTreads;

import org.springframework.stereotype.Repository;

/**
 * 点赞与踩dao实现
 */
@Repository(FamousAndTreadsDao.BEAN_NAME)
public class FamousAndTreadsDaoImpl extends BaseMybatisDaoImpl<LpFamousAndTreads, String> implements FamousAndTreadsDao {

}
