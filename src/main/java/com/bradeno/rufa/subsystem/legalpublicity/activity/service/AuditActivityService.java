/*
 * Declares the activity operations used on the audit side. It repeats ActivityService's listing,
 * lookup, save, update and delete methods, and adds two paged queries that list the volunteers and
 * the public users linked to one activity. Those two queries take the page number and page size as
 * strings.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.service.IBaseService;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.Activity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto.VtVolunteer;

import java.util.List;

/**
 * 
 * 描述：法律惠民活动管理业务接口类
 */
public interface AuditActivityService extends IBaseService<MtActivity, String>{

	 /**
	  * Spring bean name for the implementation. It differs from ActivityService.BEAN_NAME, so both
	  * beans can live in one context without clashing.
	  */
	 public static final String BEAN_NAME="com.bradeno.rufa.subsystem.legalpublicity.activity.service.AuditActivityService";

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
	    
	    public MtActivity listVolunteerById(MtActivity volunteerVo);
	    
	    /**
	     * Returns a String from the insert, while update and delete return int counts.
	     */
	    public String save(MtActivity volunteerVo);
	    
	    public int update(MtActivity volunteerVo);

	    public int delete(String id);
	    
	    public int updateStates(MtActivity pi);

	    public List<Activity> queryForVolunteerList(Activity volunteerVo);

	    /**
	     * The paging arguments are primitive ints here, while listVolunteerByPage and
	     * listVolunteerByST take boxed Integers.
	     */
	    public List<MtActivity> queryForActivityList(int currentPage, int pageRow,MtActivity volunteerVo);

	    public int deleteById(String id);
	    
	    /**
	     * 
	     * 按活动查询志愿者
	     * @param activityId
	     * @param currentPage
	     * @param pageRow
	     * @return
	     */
	    Pager<VtVolunteer> queryVolunteerbyactivityId(String activityId, String currentPage, String pageRow);
	    /**
	     * 
	     * 按活动查询普通用户
	     * @param activityId
	     * @param currentPage
	     * @param pageRow
	     * @return
	     */
	    Pager<VtVolunteer> queryPublicuserbyactivityId(String activityId, String currentPage, String pageRow);
	    
}
