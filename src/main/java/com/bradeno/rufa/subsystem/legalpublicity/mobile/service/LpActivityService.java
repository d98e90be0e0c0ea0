package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivity;
import com.bradeno.rufa.subsystem.volunteer.dto.LpActivityDTO;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * queryActivityByPager takes searchType last, while queryAllActivity takes it third and the filter
 * last. In both, pageNo and pageSize are adjacent Integers, so swapped values still compile.
 * queryActivityByHome declares checked reflection exceptions.
 */
public interface LpActivityService {
	String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityService";

	List<LpActivity> queryActivityList(LpActivity lpActivity);

	List<LpActivity> queryAcitivityByLike(LpActivity lpActivity);

	/**
	 * 根据条件分页查指定用户活动
	 *
	 * @param lpActivity
	 * @param pageNo
	 * @param pageSize
	 * @param searchType
	 * @return
	 */
	List<LpActivity> queryActivityByPager(LpActivity lpActivity, Integer pageNo, Integer pageSize, String searchType);

	/**
	 * 发布活动
	 *
	 * @param lpActivity
	 * @return
	 */
	String addActivity(LpActivity lpActivity);

	int updateActivity(LpActivity lpActivity);
	
	/**
	 * Looks up by id alone, without the LpActivity argument the other queries take.
	 */
	LpActivity queryById(String id);

	/**
	 * 查询首页活动
	 *
	 * @param pageSize
	 * @param cityCode
	 * @param businessCode
	 * @return
	 * @throws InvocationTargetException
	 * @throws IllegalAccessException
	 */
	List<LpActivityDTO> queryActivityByHome(Integer pageSize, String cityCode, String businessCode) throws InvocationTargetException, IllegalAccessException;

	/**
	 * 
	 * 功能描述: 查询活动列表
	 *
	 * @param pageNo
	 * @param pageSize
	 * @param searchType
	 * @return
	 */
	Pager<LpActivity> queryAllActivity(Integer pageNo, Integer pageSize, String searchType, LpActivity lpActivity);
}
