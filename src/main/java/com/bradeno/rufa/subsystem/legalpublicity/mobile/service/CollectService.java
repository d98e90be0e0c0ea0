package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpCollect;

import java.util.List;

/**
 * Every method takes an LpCollect except the paged query. That one is keyed by a bare userId, with
 * pageNo and pageSize as adjacent Integers, so swapped values still compile.
 */
public interface CollectService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.CollectService";

    /**
     * Returns a String, while cancelCollectFunction returns an int.
     */
    String collectFunction(LpCollect lpCollect);

    /**
     * 取消收藏功能
     * @param lpCollect
     * @return
     */
    int cancelCollectFunction(LpCollect lpCollect);

    /**
     * 查询是否收藏功能
     *
     * @param
     * @return
     */
    LpCollect queryCollect(LpCollect lpCollect);

    /**
     * 查询是否收藏活动功能
     *
     * @param
     * @return
     */
    List<LpCollect> queryCollectList(LpCollect lpCollect);
    
    /**
	 * 
	 * 功能描述: 查询收藏列表
	 *
	 * @param userId
	 * @param pageNo
	 * @param pageSize
	 * @return
	 */
	Pager<LpCollect> queryCollectPagination(String userId, Integer pageNo, Integer pageSize);

}
