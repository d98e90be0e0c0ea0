/*
 * Manages favorites by passing LpCollect records to CollectDao to add, cancel and list them, and
 * offers a paged list of one user's favorites. Cancelling is an update of the given record, not a
 * delete. A single lookup reduces the list to its first element, or to null.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.CollectDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpCollect;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.CollectService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * <收藏功能>
 * <p>定义模块功能的主要功能：收藏功能管理,增删改查模块
 *
 * @ClassName:  CollectServiceImpl 
 * 
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.CollectService")
public class CollectServiceImpl implements CollectService {
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.CollectDao")
	private CollectDao collectDao;

	@Override
	public String collectFunction(LpCollect lpCollect) {
		return collectDao.add(lpCollect);
	}

	@Override
	public int cancelCollectFunction(LpCollect lpCollect) {
		// Returns the DAO's update result; the record passed in carries the values that are
		// written.
		return collectDao.update(lpCollect);
	}

	@Override
	public LpCollect queryCollect(LpCollect lpCollect) {
		List<LpCollect> list = collectDao.list(lpCollect);
		// A null or empty list gives null; when several records match, only the first is returned.
		if(ValidateUtil.isNotEmptyCollection(list)){
			return list.get(0);
		}else{
			return null;
		}
	}

	@Override
	public List<LpCollect> queryCollectList(LpCollect lpCollect) {
		return collectDao.list(lpCollect);
	}

	/**
	 * description: 根据用户id分页查询个人收藏记录
	 * @param userId 
	 * @param currentPage
	 * @param pageSize
	 * @return
	 **/
	@Override
	public Pager<LpCollect> queryCollectPagination(String userId, Integer currentPage, Integer pageSize) {
		WhereParams params = new WhereParams();
		// Selects rows created by userId that are not deleted, newest creation time first;
		// currentPage and pageSize pass to find unchanged.
		params = Method.where("sys_created", C.EQ, userId)
				.and("sys_isdeleted", C.EQ, 0)
				.orderBy("sys_createtime", C.DESC);
		return collectDao.find(params, currentPage, pageSize);
	}

}
