package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.HomeDao;

import org.springframework.stereotype.Repository;

/**
 * 首页资讯dao实现
 */
@Repository(HomeDao.BEAN_NAME)
public class HomeDaoImpl extends BaseMybatisDaoImpl<PubInformationNews, String> implements HomeDao {

}
