/*
 * Implements activity management on top of two DAOs: activityDao reads and writes MtActivity rows,
 * and mainactivityDao serves MainActivity listings and runs hand-built SQL. Writes stamp fields
 * taken from the staff in the session. Back-office listing in listVolunteerByST either builds
 * WhereParams filters or, for one role, runs a SQL query joined on region. When a page comes back,
 * both paths pass it to checkRole, which resolves the crowd category name and sets each row's
 * reason to "1" or "0". It decides this from the viewer's administrative region, which
 * quertOrgOrganization supplies. Deletion is logical, through the sys_isdeleted flag.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service.impl;

import com.alibaba.fastjson.JSON;
import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.service.impl.BaseServiceImpl;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.MainActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.Activity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MainActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto.ActivityDTO;
import com.bradeno.rufa.subsystem.legalpublicity.activity.service.ActivityService;
import com.bradeno.rufa.subsystem.legalpublicity.constants.InfomationConstants;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubContentCheck;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.SqlTimestampConverter;
import org.apache.commons.collections.MapUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 
 * 描述：法律惠民活动管理业务接口实现类
 */
@Service(ActivityService.BEAN_NAME)
public class ActivityServiceImpl extends BaseServiceImpl<MtActivity, String> implements
		ActivityService {
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao")
	private ActivityDao activityDao;
	/**
	 * Registered under a different bean name from activityDao. It serves MainActivity reads and
	 * executeSelect on raw SQL strings.
	 */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao2")
	private MainActivityDao mainactivityDao;
	private static final Logger LOGGER = LoggerFactory.getLogger(ActivityServiceImpl.class);
	/**
	 * The sys_isdeleted value for live rows. deleteById writes 1 to hide a row, and every listing
	 * here filters on this value.
	 */
	private static final Integer SYS_ISDELETED=0;
	
	@Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
	private OrgOrganizationService organizationService;
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao")
	private MtPubContentCheckServiceDao mtPubContentCheckServiceDao;
	@Resource(name = "com.bradeno.rufa.common.category.service.ICategoryService")
	private ICategoryService iCategoryService;

	@Resource
	protected SessionUtil sessionUtil;	
	
	/**
	 * Fills the publisher fields from the current staff's organisation, then sets the creator,
	 * creation time, live flag and a top flag of "0" before inserting. It returns the DAO's add
	 * result.
	 */
	@Override
	public String save(MtActivity mtActivity) {
		LOGGER.debug(mtActivity.getActivityTitle());
		// Needs a logged-in staff, because both the organisation lookup and the creator stamp read
		// from it.
		StaffInfo currentLoginStaff = sessionUtil.getCurrentLoginStaff();
		OrgOrganization orgInfo = organizationService.queryOrgOrganization(currentLoginStaff.getOrganizationId());
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("orgInfo:"+JSON.toJSONString(orgInfo));
		}
		// When no organisation is found, the publisher fields keep whatever the caller set.
		if (ValidateUtil.isNotNullObj(orgInfo)) {
			mtActivity.setDepTypeName(orgInfo.getDepTypeName());
			mtActivity.setDepTypeCode(orgInfo.getDepTypeCode());
			mtActivity.setPublishOrgId(orgInfo.getId());
			mtActivity.setPublishOrgName(orgInfo.getName());
		}
		mtActivity.setSysCreated(currentLoginStaff.getStaffId());
		mtActivity.setSysCreatetime(new Timestamp(System.currentTimeMillis()));
		mtActivity.setSysIsdeleted(SYS_ISDELETED);
		mtActivity.setNewsSettop("0");
		return activityDao.add(mtActivity);
	}

	@Override
	public List<Activity> list(Activity volunteer) {
		return null;
	}

	@Override
	public Pager<MtActivity> listVolunteerByPage(Integer index, Integer pageSize, MtActivity volunteer) {
		WhereParams params = Method.where("business_code", C.EQ, volunteer.getBusinessCode()).and("sys_isdeleted", C.EQ, SYS_ISDELETED);
		params.orderBy("start_time", C.DESC);
		return activityDao.find(params, index, pageSize);
	}

	@Override
	public Pager<MtActivity> listVolunteerByST(Integer index, Integer pageSize, MtActivity mtActivity) {
		WhereParams params=new WhereParams();
		// The query role code picks the path. ROLECODE4 uses the region SQL, ROLECODE0 limits
		// results to the caller's own rows, and other codes apply only the field filters.
		String code = mtActivity.getQueryRoleCode();
		if (ValidateUtil.equals(InfomationConstants.ROLECODE4,code)) {
			//按登录人员所属行政区划分页查询
			Map<String,String> map=quertOrgOrganization();
			// Returns null when the viewer's organisation has no known region, so callers must
			// handle a null pager.
			if (null==map) {
				return null;
			}
			// The region query reads the organisation again itself; the check above only stops
			// early when no region is known.
			Pager<MtActivity> pager=this.querylistVolunteerByRegion(index, pageSize, mtActivity);
			if (ValidateUtil.isNullObj(pager)) {
				return pager;
			}
			return checkRole(pager, mtActivity.getUpRoleCode());
		}
		// The title is matched with LIKE and the business code by equality. State and the dates
		// are added only when non-empty.
		params = Method.where("activity_title", C.LIKE, mtActivity.getActivityTitle()).and("sys_isdeleted", C.EQ, SYS_ISDELETED)
				.and("business_code", C.EQ, mtActivity.getBusinessCode());
		
		if (null != mtActivity.getState() && !"".equals(mtActivity.getState())) {
				params.and("state", C.EQ, mtActivity.getState());		
		} 
		
		if (null != mtActivity.getStartTime() && !"".equals(mtActivity.getStartTime())) {
			// Dates are widened to whole days. A start date D becomes "D 00:00:00" and an end date
			// "D 23:59:59", and both bound the start_time column.
			String begintime= mtActivity.getStartTime() + " 00:00:00";
			params.and("start_time", C.GT, begintime);
		}
		
		if (null != mtActivity.getEndTime() && !"".equals(mtActivity.getEndTime())) {
			String endtime= mtActivity.getEndTime() + " 23:59:59";
			params.and("start_time", C.LT,endtime);
		}
			if (ValidateUtil.equals(InfomationConstants.ROLECODE7,code)) {
			}
			if (ValidateUtil.equals(InfomationConstants.ROLECODE0,code)) {
				//只查看自己创建的活动
				StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
				params.and("sys_created", C.EQ, loginStaff.getStaffId());
			}
		params.orderBy("start_time", C.DESC);
		Pager<MtActivity> pager=activityDao.find(params,index,pageSize);
		// A null pager is returned as is; otherwise checkRole annotates the rows before they are
		// returned.
		if (ValidateUtil.isNullObj(pager)) {
			return pager;
		}
		return checkRole(pager, mtActivity.getUpRoleCode());
	}
	
	/**
	 * Builds SQL by concatenating strings and joins each activity to its publishing organisation.
	 * User values go through escapeSql, and the region column name comes from the fixed set in
	 * quertOrgOrganization.
	 */
	private Pager<MtActivity> querylistVolunteerByRegion(Integer index, Integer pageSize, MtActivity mtActivity) {
		String sql="select a.* from mt_pub_volunteer_law_activity a ,org_organization b where a.publish_org_id=b.id and a.sys_isdeleted="+SYS_ISDELETED;
		String sqlcount="";
		if (ValidateUtil.isNotEmptyString(mtActivity.getBusinessCode())) {
			sql=sql+ " and a.business_code='"+ escapeSql(mtActivity.getBusinessCode())  +"'";
		}
		if (ValidateUtil.isNotEmptyString(mtActivity.getActivityTitle())) {
			sql=sql+ " and a.activity_title like'%"+ escapeSql(mtActivity.getActivityTitle())  +"%'";
		}
		if (ValidateUtil.isNotEmptyString(mtActivity.getState())) {
			sql=sql+ " and a.state='"+ escapeSql(mtActivity.getState())  +"'";
		}
		if (ValidateUtil.isNotEmptyString(mtActivity.getStartTime())) {
			String begintime= mtActivity.getStartTime() + " 00:00:00";
			sql=sql+ " and a.start_time>='"+ escapeSql(begintime)  +"'";
		}
		if (ValidateUtil.isNotEmptyString(mtActivity.getEndTime())) {
			String endtime= mtActivity.getEndTime() + " 23:59:59";
			sql=sql+ " and a.start_time<='"+ escapeSql(endtime)  +"'";
		}
		
		Map<String,String> map=quertOrgOrganization();
		if (null==map) {
			return null;
		}
		String cityType=map.get("cityType").toString();//city类型
		String cityCode=map.get("city").toString();//city编号
		// Province viewers get no property filter. City_state viewers see activities from
		// city_state and county organisations, and county viewers see only county organisations.
		if (ValidateUtil.equals("organization_property_city_state",map.get("property").toString())) {
			sql=sql+" and b.property_ in('organization_property_city_state','organization_property_county')";
		} else if (ValidateUtil.equals("organization_property_county",map.get("property").toString())){
			sql=sql+" and b.property_ in ('organization_property_county')";
		}
		sqlcount=sqlcount+sql;
		// The count query has the same filter without the limit, and the number of rows it returns
		// becomes the total.
		sqlcount=sqlcount+" and b."+cityType+"='"+escapeSql(cityCode)+"'order by start_time desc";
		// The offset is (index-1)*pageSize, so page 3 with 10 rows gives "limit 20,10". An index
		// below 1 would make the offset negative.
		sql=sql+" and b."+cityType+"='"+escapeSql(cityCode)+"'order by start_time desc limit "+(index-1)*pageSize+","+pageSize;
		List<HashMap> mapList=mainactivityDao.executeSelect(sql);
		List<HashMap> mapcount=mainactivityDao.executeSelect(sqlcount);
		List<MtActivity> mtList=new ArrayList<MtActivity>();
		if (ValidateUtil.isNotEmptyCollection(mapList)) {
			for (int i = 0; i < mapList.size(); i++) {
				MtActivity mt=new MtActivity();
				try {
					// Registers a timestamp converter whose default is null, so timestamp columns
					// can be copied into the bean.
					ConvertUtils.register(new SqlTimestampConverter(null), java.sql.Timestamp.class);
					// populate copies map entries onto bean properties of the same name. A row
					// that throws is printed and left out of the page, but the total still counts
					// it.
					BeanUtils.populate(mt, mapList.get(i));
					mtList.add(mt);
				} catch (IllegalAccessException | InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
		Pager<MtActivity> pager=new Pager<MtActivity>();
		pager.setDatas(mtList);
		pager.setCurrentPage(index);
		pager.setPageRow(pageSize);
		pager.setTotalRow(mapcount.size());
		return pager;
	}

	//转义拼接进SQL字符串字面量中的值
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		// Backslashes are doubled before quotes are doubled, so a\'b becomes a\\''b and the quote
		// stays inside the literal. A null value is returned as null.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * Loads an activity by the argument's id and returns null if no row exists. When found, it
	 * replaces the activity type and focus crowd codes with their category names and copies the
	 * first content-check remark into reason.
	 */
	@Override
	public MtActivity listVolunteerById(MtActivity activity) {
		MtActivity pi = activityDao.get(activity.getId());
		if (ValidateUtil.isNotNullObj(pi)) {
			Category category=iCategoryService.qryOneCategroyByCode(pi.getActivityType());
			if (ValidateUtil.isNotNullObj(category)) {
				pi.setActivityType(category.getName());
			}
			Category category1=iCategoryService.qryOneCategroyByCode(pi.getFocusCrowd());
			if (ValidateUtil.isNotNullObj(category1)) {
				pi.setFocusCrowd(category1.getName());
			}
			PubContentCheck pcc=new PubContentCheck();
			pcc.setContentId(pi.getId());
			// Content checks are matched on contentId, and only the first record returned supplies
			// the remark.
			List<PubContentCheck> pc = mtPubContentCheckServiceDao.list(pcc);
			if (ValidateUtil.isNotEmptyCollection(pc)){
				pi.setReason(pc.get(0).getCheckRemark());
			}
			
			return pi;
		}
		
		return null;
	}

	@Override
	public List<Activity> queryForVolunteerList(Activity volunteerVo) {
		return null;
	}

	@Override
	public int update(MtActivity volunteerVo) {
		// Stamps the updater and update time from the session before writing; the creator fields
		// stay as the caller sent them.
		StaffInfo currentLoginStaff = sessionUtil.getCurrentLoginStaff();
		volunteerVo.setSysUpdated(currentLoginStaff.getStaffId());
		volunteerVo.setSysUpdatetime(new Timestamp(System.currentTimeMillis()));
		return activityDao.update(volunteerVo);
	}

	@Override
	public int delete(String id) {
		return 0;
	}

	@Override
	public List<MtActivity> queryForActivityList(int currentPage, int pageRow, MtActivity volunteerVo) {
		return null;
	}

	@Override
	public int deleteById(String id) {
		// Builds a fresh object that carries only the id and the deleted flag, so the update is
		// aimed at that row by id.
		MtActivity lp = new MtActivity();
		lp.setId(id);
		//逻辑删除，1为已删除
		lp.setSysIsdeleted(1);
		return activityDao.update(lp);
	}
	@Override
	public int updateStates(MtActivity pi) {
		// Writes the object as given, with no updater stamp.
		return activityDao.update(pi);
	}

	@Override
	public Pager<MainActivity> mainListByST(int currentPage, int pageRow, ActivityDTO ac) {
		WhereParams params = new WhereParams();
		// Always filters on live rows and on the state held by ac.getActivityMs(), which must be
		// non-null.
		params = Method.where("sys_isdeleted", C.EQ, SYS_ISDELETED).and("state", C.EQ, ac.getActivityMs().getState());
		// A non-empty id excludes that one activity from the results.
		if(ValidateUtil.isNotEmptyString(ac.getActivityMs().getId())){
			params.and("id",C.NE,ac.getActivityMs().getId());
		}
		if(ValidateUtil.isNotEmptyString(ac.getCityCode())){
			params.and("city_code", C.EQ, ac.getCityCode());
		}
		if(ValidateUtil.isNotEmptyString(ac.getCountyCode())){
			params.and("county_code", C.EQ, ac.getCountyCode());
		}
		if(ValidateUtil.isNotEmptyString(ac.getDepTypeCode())){
			params.and("dep_type_code", C.EQ, ac.getDepTypeCode());
		}
		if(ValidateUtil.isNotEmptyString(ac.getActivityTitle())){
			params.and("activity_title", C.LIKE, ac.getActivityTitle());
		}
		
		if(ValidateUtil.isNotEmptyString(ac.getBusinessCode())){
			// With a business code, rows are ordered by top flag, then publish time, then view
			// count. Without one, they are ordered by top flag and then view count.
			params.and("business_code",C.EQ,ac.getBusinessCode()).and("id",C.NE,ac.getActivityMs().getId()).orderBy("news_settop", C.DESC).orderBy("publish_time", C.DESC).orderBy("view_count", C.DESC);
		}
		else{
			params.orderBy("news_settop", C.DESC).orderBy("view_count", C.DESC);
		}
		
		return mainactivityDao.find(params, currentPage, pageRow);
	}

	
	/**
	 * 南州首页
	 */
	@Override
	public Pager<MainActivity> nzIndexActivityListByST(int currentPage, int pageRow, ActivityDTO ac) {
		WhereParams params = new WhereParams();
		params = Method.where("business_code", C.EQ, ac.getBusinessCode()).and("sys_isdeleted", C.EQ, SYS_ISDELETED)
				.and("state", C.EQ, ac.getActivityMs().getState());
		// The sort column comes straight from ac.getOrderBy() and is always descending.
		params.orderBy(ac.getOrderBy(), C.DESC);
		return  mainactivityDao.find(params, currentPage, pageRow);
	}
	
	

	@Override
	public MainActivity getById(String id) {
		// Reads through mainactivityDao, so it returns the MainActivity view rather than
		// MtActivity.
		return mainactivityDao.get(id);
	}

	
	@Override
	public int updateView(MtActivity ma) {
		return activityDao.update(ma);
	}
	
	/**
	 * 数量统计
	 */
	@Override
	public int count(WhereParams legActivityRela) {
		// Counts the rows that match the caller's conditions, through activityDao.
		return activityDao.count(legActivityRela);
	}
	
	


	//查询当前登录人员所属机构的行政区划，机构不存在或级别不明时返回null
	private Map<String, String> quertOrgOrganization(){
		// Keys: "city" holds the region code, "cityType" the org_organization column it is matched
		// against (area_, area_city or area_county), and "property" the organisation level.
		Map<String,String> map=new HashMap<String,String>();
		StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
		OrgOrganization orgInfo=organizationService.queryOrgOrganization(loginStaff.getOrganizationId());
		if (ValidateUtil.isNotNullObj(orgInfo)) {
			String property=orgInfo.getProperty();
			if(ValidateUtil.equals("organization_property_province", property)){
				map.put("city", orgInfo.getArea());
				map.put("cityType", "area_");
			}else if (ValidateUtil.equals("organization_property_city_state", property)) {
				map.put("city", orgInfo.getAreaCity());
				map.put("cityType", "area_city");
			}else if (ValidateUtil.equals("organization_property_county", property)) {	
				map.put("city", orgInfo.getAreaCounty());
				map.put("cityType", "area_county");
			} else{
				// An unrecognised level returns null at once.
				return null;
			}
			map.put("property", property);
		}
		// An empty map means no organisation was found, and it is also reported as null.
		return map.isEmpty() ? null : map;
	}
	
	/**
	 * 验证行政区划
	 * @param pager
	 * @param upRoleCode
	 * @return
	 */
	private Pager<MtActivity> checkRole(Pager<MtActivity> pager,String upRoleCode){
		// The map may be null. MapUtils.getString then yields null for cityType, which sends each
		// row to the final branch.
		Map<String,String> map=quertOrgOrganization();
		Collection<MtActivity> pbList = pager.getDatas();
		for (MtActivity pb : pbList) {
			// Each row's focus crowd code is replaced by its category name when that category
			// exists.
			Category category=iCategoryService.qryOneCategroyByCode(pb.getFocusCrowd());
			if (ValidateUtil.isNotNullObj(category)) {
				pb.setFocusCrowd(category.getName());
			}
			// Province viewers mark every row "1".
			if (ValidateUtil.equals("area_",MapUtils.getString(map, "cityType"))) {
				pb.setReason("1");
				continue;
			}else if (ValidateUtil.equals("area_county",MapUtils.getString(map, "cityType"))) {
				// County viewers mark a row "1" only when the publisher is a county organisation
				// in the viewer's county. A missing publisher gives "0", and any other row keeps
				// its existing reason.
				OrgOrganization orgInfo = organizationService.queryOrgOrganization(pb.getPublishOrgId());
				if (ValidateUtil.isNullObj(orgInfo)) {
					pb.setReason("0");
				}else if(ValidateUtil.equals(orgInfo.getAreaCounty(),map.get("city").toString())&&ValidateUtil.equals("organization_property_county", orgInfo.getProperty())){
					pb.setReason("1");
				}
				continue;
			}else if (ValidateUtil.equals("area_city",MapUtils.getString(map, "cityType"))) {
				// City viewers mark a row "1" when the publisher is a county or city_state
				// organisation in the viewer's city. A missing publisher gives "0", and any other
				// row keeps its reason.
				OrgOrganization orgInfo = organizationService.queryOrgOrganization(pb.getPublishOrgId());
				if (ValidateUtil.isNullObj(orgInfo)) {
					pb.setReason("0");
				}else if(ValidateUtil.equals(orgInfo.getAreaCity(),map.get("city").toString())&&(ValidateUtil.equals("organization_property_county", orgInfo.getProperty())||ValidateUtil.equals("organization_property_city_state", orgInfo.getProperty()))){
					pb.setReason("1");
				}
				continue;
			}else{
				// Any other region type, including none, marks the row "0".
				pb.setReason("0");
				continue;
			}
		}
		return pager;
	}
}
