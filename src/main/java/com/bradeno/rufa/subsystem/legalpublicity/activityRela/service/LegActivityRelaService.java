package com.bradeno.rufa.subsystem.legalpublicity.activityRela.service;

import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRela;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRelaDto;

import java.util.Map;

/**
 *
 * @description ：lpActivityRela ServiceInterface
 * 
 */
public interface LegActivityRelaService {

	/*****************************************************
	 * static constant
	 ***************************************************/

	static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.LegActivityRelaService";

	/**
	 * 统计活动数
	 * @param legActivityRela
	 * @return
	 */
	public int countActivity(WhereParams legActivityRela);

	/**
	 * 保存
	 * @param lar
	 * @return
	 */
	public String insert(LegActivityRela lar);

	/**
	 * 查询是否未报名
	 * @param laDto
	 * @return
	 */
	public Boolean queryApply(LegActivityRelaDto laDto);

	/**
	 * 统计当前用户参加活动数 (真实活动)
	 *
	 * @param userId
	 * @return
	 */
	Map<String, Long> countUserRealActivityByUserId(String userId);

}
