/*
 * Serves legal-activity data from LpActivityDao: lookups by example, a fuzzy search, filtered
 * paging and a home-page list. The two paged queries build one WhereParams chain. Each starts from
 * fixed base filters, adds an optional time window picked by the ongoing code against the current
 * time as a formatted string, then adds title, region, state and unit-type filters only when those
 * values are non-empty, and finally an order. The home-page list instead concatenates SQL text,
 * passes string values through escapeSql, and copies each result row onto an LpActivityDTO with
 * BeanUtils. Inserts, updates and id lookups go straight to the DAO.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivity;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityService;
import com.bradeno.rufa.subsystem.volunteer.dto.LpActivityDTO;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.stereotype.Service;

/** 
 * <法治活动管理>
 * <p>定义模块功能的主要功能：法治活动管理,增删改查模块
 *
 * @ClassName:  ActivityServiceImpl 
 * 
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityService")
public class ActivityServiceImpl implements LpActivityService {
	/**
	 * 法治活动接口
	 */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpActivityDao")
	private LpActivityDao activityDao;

	/**
	 * 法治活动列表
	 */
	@Override
	public List<LpActivity> queryActivityList(LpActivity lpActivity) {
		// Passes the example object to the DAO as is; which of its fields become filters is
		// decided by list.
		return activityDao.list(lpActivity);
	}

	/** 
	 * 模糊查询法治活动 
	 * <p>Title: queryAcitivityByLike</p> 
	 * @param lpActivity
	 * @return 
	 */
	@Override
	public List<LpActivity> queryAcitivityByLike(LpActivity lpActivity){
		// The title is matched with LIKE, while type and state are matched by equality; all three
		// values come from the argument.
		return activityDao.list(Method.where("activity_title", C.LIKE, lpActivity.getActivityTitle())
				.and("activity_type", C.EQ, lpActivity.getActivityType())
				.and("state", C.EQ, lpActivity.getState()));
				
	}

	/**
	 * 法治活动列表分页查询,根据筛选条件查询
	 * @param lpActivity
	 * @param index
	 * @param pageSize
	 * @return
	 */
	@Override
	public List<LpActivity> queryActivityByPager(LpActivity lpActivity, Integer index, Integer pageSize,String ongoing) {
		//分页查询条件
		WhereParams params = null;
		// Every page is limited to the caller's deleted flag and business code; the conditions
		// below are appended to this same params object.
		params = Method.where("sys_isdeleted", C.EQ, lpActivity.getSysIsdeleted())
				.and("business_code", C.EQ, lpActivity.getBusinessCode());
		
		//获取当前时间
		String currentTime = DateUtils.getCurrentDateFormatStr(DateUtils.getCurrentTimestamp());
		
		// The ongoing code picks a window relative to now: "0" is published but not started, "1"
		// is running and "2" has ended; any other value, null included, adds no time condition.
		// Example: an activity published yesterday and starting in an hour matches only "0". The
		// comparisons are strict, so one starting exactly now matches neither "0" nor "1".
		if("0".equals(ongoing)){
			//0代表未开始，即发布时间早于当前时间，并且开始时间晚于当前时间
			params.and("publish_time", C.LT, currentTime)
			.and("start_time", C.GT,currentTime);
		}else if("1".equals(ongoing)){
			//1代表进行中，即开始时间早于当前时间，结束时间晚于当前时间
			params.and("start_time", C.LT, currentTime )
			.and("end_time", C.GT,currentTime);
		}else if("2".equals(ongoing)){
			//2代表已结束，即结束时间早于当前时间
			params.and("end_time", C.LT, currentTime);
		}
		
		//根据标题模糊搜索
		if(!ValidateUtil.isEmptyString(lpActivity.getActivityTitle())){
			params.and("activity_title", C.LIKE, lpActivity.getActivityTitle());
		}
		//根据省市县，发布状态(0-待发布、1-带审核、2-审核拒绝、3-发布成功)筛选 
		if(!ValidateUtil.isEmptyString(lpActivity.getProvinceCode())){
			// Each region and state filter is added only for a non-empty value, so an empty code
			// widens the search instead of matching empty columns.
			params.and("province_code", C.EQ, lpActivity.getProvinceCode());
		}
		if(!ValidateUtil.isEmptyString(lpActivity.getCityCode())){
			params.and("city_code", C.EQ, lpActivity.getCityCode());
		}
		if(!ValidateUtil.isEmptyString(lpActivity.getCountyCode())){
			params.and("county_code", C.EQ, lpActivity.getCountyCode());
		}
		if(!ValidateUtil.isEmptyString(lpActivity.getState())){
			params.and("state", C.EQ, lpActivity.getState());
		}
		//根据发起单位类别筛选
		if(ValidateUtil.isNotEmptyString(lpActivity.getDepTypeCode())){
			params.and("dep_type_code", C.EQ, lpActivity.getDepTypeCode());
		}
		//根据发布时间排序
		params = params.orderBy("publish_time", C.DESC);
		
		// index and pageSize go to the DAO unchanged; only the page's row list is returned and the
		// rest of the Pager is dropped.
		Pager<LpActivity> activityPager = activityDao.find(params, index, pageSize);
		return activityPager.getDatas();
	}

	@Override
	public int updateActivity(LpActivity lpActivity) {
		return activityDao.update(lpActivity);
	}

	@Override
	public LpActivity queryById(String id) {
		return activityDao.get(id);
	}

	@Override
	public List<LpActivityDTO> queryActivityByHome(Integer pageSize, String cityCode, String businessCode) throws InvocationTargetException, IllegalAccessException {
		// Column aliases match LpActivityDTO property names so that populate below can copy by
		// key; only undeleted rows in state 3 of the given business are read.
		String sql = "select t.id as id,t.activity_image as propagandasImage,t.activity_title as title," +
				"t.publish_time as publishTime,t.register_time_start as registerTimeStart ," +
				"t.register_time_end as registerTimeEnd,t.start_time as startTime," +
				"t.host_organization as publishPersonName,t.end_time as endTime," +
				"t.view_count as viewCount,t.famous_count as famousCount,t.activity_type as activityType," +
				"t.state as state from mt_pub_volunteer_law_activity t where t.sys_isdeleted = '0'   and  t.state = '3' AND business_code = '"+escapeSql(businessCode)+"'";

		// The city condition is appended only when cityCode is non-empty.
		if(!ValidateUtil.isEmptyString(cityCode)){
			sql += "AND t.city_code ='"+escapeSql(cityCode)+"'";
		}
		// pageSize is concatenated as the row count after offset 0, so a pageSize of 5 gives LIMIT
		// 0,5.
		sql +=    " ORDER BY publish_time DESC LIMIT 0"+","+pageSize;
		List<HashMap> hashMaps = activityDao.executeSelect(sql);
		List<LpActivityDTO> lpActivityDTOList = new ArrayList<>();
		for(int i =0 ;i<hashMaps.size();i++){
			LpActivityDTO lpActivityDTO = new LpActivityDTO();
			// populate copies each map entry to the DTO property of the same name; a failed copy
			// throws one of the declared exceptions, which ends the whole call and returns no
			// rows.
			BeanUtils.populate(lpActivityDTO, hashMaps.get(i));
			lpActivityDTOList.add(lpActivityDTO);
		}

		return lpActivityDTOList;
	}

	/**
	 * 转义SQL字符串字面量中的反斜杠和单引号
	 */
	private static String escapeSql(String value) {
		// null stays null, and concatenated into the SQL it becomes the text null between quotes.
		if (value == null) {
			return null;
		}
		// Backslashes are doubled first, then single quotes: O'Brien becomes O''Brien and a\b
		// becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public String addActivity(LpActivity lpActivity) {
		return activityDao.add(lpActivity);
	}

	/**
	 * description: 根据筛选条件分页查询全部活动记录
	 * @param lpActivity
	 * @param currentPage
	 * @param pageSize
	 * @return
	 **/
	@Override
	public Pager<LpActivity> queryAllActivity(Integer currentPage, Integer pageSize, String ongoing,LpActivity lpActivity) {
		//分页查询条件
		WhereParams params = new WhereParams();
		/**查询条件**/
		//获取当前时间
		String currentTime = DateUtils.getCurrentDateFormatStr(DateUtils.getCurrentTimestamp());
		//未删除的活动
		params.and("sys_isdeleted",C.EQ,0);
		
		// Uses the same ongoing codes and windows as queryActivityByPager.
		if("0".equals(ongoing)){
			//0代表未开始，即发布时间早于当前时间，并且开始时间晚于当前时间
			params.and("publish_time", C.LT, currentTime)
			.and("start_time", C.GT,currentTime);
		}else if("1".equals(ongoing)){
			//1代表进行中，即开始时间早于当前时间，结束时间晚于当前时间
			params.and("start_time", C.LT, currentTime )
			.and("end_time", C.GT,currentTime);
		}else if("2".equals(ongoing)){
			//2代表已结束，即结束时间早于当前时间
			params.and("end_time", C.LT, currentTime);
		}
		//根据标题模糊搜索
		if(!ValidateUtil.isEmptyString(lpActivity.getActivityTitle())){
			params = params.and("activity_title", C.LIKE, lpActivity.getActivityTitle());
		}
		//根据省市县，状态(0-待发布、1-带审核、2-审核拒绝、3-发布成功)筛选 
		if(!ValidateUtil.isEmptyString(lpActivity.getProvinceCode())){
			params.and("province_code", C.EQ, lpActivity.getProvinceCode());
		}
		if(!ValidateUtil.isEmptyString(lpActivity.getCityCode())){
			params.and("city_code", C.EQ, lpActivity.getCityCode());
		}
		if(!ValidateUtil.isEmptyString(lpActivity.getCountyCode())){
			params.and("county_code", C.EQ, lpActivity.getCountyCode());
		}
		if(!ValidateUtil.isEmptyString(lpActivity.getState())){
			params.and("state", C.EQ, lpActivity.getState());
		}
		//根据发起单位类别筛选
		if(ValidateUtil.isNotEmptyString(lpActivity.getDepTypeCode())){
			params.and("dep_type_code", C.EQ, lpActivity.getDepTypeCode());
		}
		//审核通过 state = 3
		params.and("state", C.EQ, "3");
		//根据开始时间排序
		params = params.orderBy("start_time", C.DESC);
		
		// Before this call the state is always pinned to 3 on top of the optional filters, and
		// rows are ordered by start_time newest first; unlike queryActivityByPager, the full Pager
		// is returned.
		return activityDao.find(params, currentPage, pageSize);
	}

}
