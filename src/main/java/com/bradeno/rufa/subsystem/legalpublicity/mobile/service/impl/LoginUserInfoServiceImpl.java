/*
 * Looks up and updates public-user login records through LoginUserInfoDao, using the passed user
 * object both as the query probe and as the update payload.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LoginUserInfoDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieJawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LoginUserInfoService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 用户登陆信息查询业务层实现类
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LoginUserInfoService")
public class LoginUserInfoServiceImpl implements LoginUserInfoService  {

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LoginUserInfoDao")
	private LoginUserInfoDao loginUserInfoDao;

	/**
	 * 描述: 查询用户登陆信息
	 * @param jawebPublicUser
	 * @return
	 */
	@Override
	public MoblieJawebPublicUser queryLoginUser(MoblieJawebPublicUser jawebPublicUser) {
		List<MoblieJawebPublicUser> list = loginUserInfoDao.list(jawebPublicUser);
		// When several users match the probe only the first is returned, and with no match the
		// method returns null, so callers must check for null.
		if(ValidateUtil.isNotEmptyCollection(list)){
			return list.get(0);
		}
		return null;
	}
   
	/**
	 * 描述: 更新用户登陆信息
	 * @param jawebPublicUser
	 * @return
	 */
	@Override
	public int updateLoginUser(MoblieJawebPublicUser jawebPublicUser) {
		// Delegates to updateByOid and passes the returned int back unchanged.
		return loginUserInfoDao.updateByOid(jawebPublicUser);
	}
}
