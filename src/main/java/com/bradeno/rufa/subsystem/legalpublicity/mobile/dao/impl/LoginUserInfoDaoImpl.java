package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LoginUserInfoDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieJawebPublicUser;

import org.springframework.stereotype.Repository;

/**
 * 登录用户dao实现
 */
@Repository(LoginUserInfoDao.BEAN_NAME)
public class LoginUserInfoDaoImpl extends BaseMybatisDaoImpl<MoblieJawebPublicUser, String> implements LoginUserInfoDao {

}
