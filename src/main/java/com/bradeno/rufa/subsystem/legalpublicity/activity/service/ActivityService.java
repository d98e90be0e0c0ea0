/*
 * Declares the operations for managing legal-aid activities, and ActivityServiceImpl implements
 * them. They cover filtered and paged listing for back-office and public pages, lookups by id,
 * creation, updates, logical deletion and counting. Editing lists return MtActivity and public
 * listings return MainActivity, and in the implementation each type is served by its own DAO.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service;

import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.service.IBaseService;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.Activity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MainActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto.ActivityDTO;

import java.util.List;

/**
 * 
 * 描述：法律惠民活动管理业务接口类
 */
public interface ActivityService extends IBaseService<MtActivity, String>{
	 public static final String BEAN_NAME="com.bradeno.rufa.subsystem.legalpublicity.activity.service.ActivityService";

	    public List<Activity> list(Activity volunteerVo);

	    Pager<MtActivity> listVolunteerByPage(Integer index, Integer pageSize, MtActivity volunteerVo);
	    /**
	     * 查询活动信息
	     * @param index
	     * @param pageSize
	     * @param mtActivity
	     * @return
	     */
	  Pager<MtActivity> listVolunteerByST(Integer index, Integer pageSize, MtActivity mtActivity);
	    
	    /**
	     * In ActivityServiceImpl the state inside ac.getActivityMs() is always used as a filter,
	     * so ac and its getActivityMs() must both be non-null.
	     */
	    public Pager<MainActivity> mainListByST(int currentPage, int pageRow,ActivityDTO ac);
	    /**
	     * 南州首页
	     * @param currentPage
	     * @param pageRow
	     * @param ac
	     * @return
	     */
	    public Pager<MainActivity> nzIndexActivityListByST(int currentPage, int pageRow,ActivityDTO ac);
	    /**
	     * Returns one activity looked up by the argument's id, or null when no row exists.
	     */
	    public MtActivity listVolunteerById(MtActivity volunteerVo);
	    public String save(MtActivity mtActivity);

	    public int update(MtActivity volunteerVo);

	    public int delete(String id);
	    
	    
	    /**
	     * In ActivityServiceImpl, updateStates and updateView write the object as given, without
	     * the updater stamp that update adds.
	     */
	    public int updateStates(MtActivity pi);

	    public List<Activity> queryForVolunteerList(Activity volunteerVo);

	    public List<MtActivity> queryForActivityList(int currentPage, int pageRow,MtActivity volunteerVo);
	    public int deleteById(String id);
	    
	    public MainActivity getById(String id);
	    
	    public int updateView(MtActivity ma);
	    /**
	     * 数量统计
	     * @param legActivityRela
	     * @return
	     */
	    public int count(WhereParams legActivityRela);
}
