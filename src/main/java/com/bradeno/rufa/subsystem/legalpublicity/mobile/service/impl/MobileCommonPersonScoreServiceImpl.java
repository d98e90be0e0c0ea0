/*
 * Reads, updates and inserts a person's score summary through MobileCommonPersonScoreDao. The
 * class extends BaseServiceImpl, and its lookup, update and save methods each delegate straight to
 * psDao with no extra logic besides building the lookup condition.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.service.impl.BaseServiceImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobileCommonPersonScoreDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieCommonPersonScorePojo;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MoblieCommonScoreService;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/** 
 * 描述: 积分信息人员积分汇总service实现类
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MoblieCommonScoreService")
public class MobileCommonPersonScoreServiceImpl  extends BaseServiceImpl<MoblieCommonPersonScorePojo,String> implements MoblieCommonScoreService{
    
	/**
	 * Injected by bean name; all three methods go through this DAO.
	 */
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobileCommonPersonScoreDao")
	private MobileCommonPersonScoreDao psDao;
	@Autowired
	ICategoryService iCategoryService;
	

	 /** 
	    * 描述: 根据主键人员id查询数据
	    * @param id 
	    * @return
	    */
	@Override
	public MoblieCommonPersonScorePojo queryScoreById(String id) {
		// The id is matched against person_id, so the lookup is by person, and get returns a
		// single pojo for that condition.
		WhereParams params = Method.where("person_id", C.EQ, id);
		return psDao.get(params);
	}

	/** 
	    * 描述: 根据主键更新数据
	    * @param moblieCommonPersonScorePojo 
	    * @return
	    */
	@Override
	public int update(MoblieCommonPersonScorePojo moblieCommonPersonScorePojo) {
		// Returns the DAO's int result unchanged.
		return psDao.update(moblieCommonPersonScorePojo);
	}
	
	/** 
	    * 描述: 数据添加
	    * @param moblieCommonPersonScorePojo 
	    * @return
	    */
	@Override
	public String save(MoblieCommonPersonScorePojo moblieCommonPersonScorePojo) {
		// Returns the DAO's string result from the insert unchanged.
		return psDao.add(moblieCommonPersonScorePojo);
	}

}
