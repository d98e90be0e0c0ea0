/*
 * Inserts and queries mobile version records through MobileVersionDao, which is injected by type.
 * Queries take an example object that carries the criteria.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobileVersionDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapper;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapperExample;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MobileVersionService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述: 移动版本号信息表接口实现类
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MobileVersionService")
public class MobileVersionServiceImpl implements MobileVersionService  {

	@Autowired
	private MobileVersionDao mobileVersionDao;

	@Override
	public int addVersion(MobileVersionMapper mobileVersionMapper) {
		// Returns the DAO's insert result unchanged.
		return mobileVersionDao.insert(mobileVersionMapper);
	}

	@Override
	public List<MobileVersionMapper> queryVersion(MobileVersionMapperExample example) {
		// The criteria come entirely from the example object; this layer adds none.
		return mobileVersionDao.selectByExample(example);
	}

	
}
