/*
 * Runs paged and single-item queries over legal publicity news rows and records audit decisions
 * against them. Most queries build a WhereParams filter from the request condition, narrow it by
 * the caller's role code using the logged-in staff from the session, and pass it to the news DAO
 * for a paged find. Area filtering relies on quertOrgOrganization, which turns the staff member's
 * organization level into a column name and area code; checkRole reuses it to flag each returned
 * row. Audit updates write a content check record, then the news or activity row, in one
 * transaction.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;
import com.bradeno.rufa.subsystem.legalpublicity.constants.InfomationConstants;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.IQueryPubInformationNewsDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubContentCheck;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryPubInformationNewsService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryPubInformationNewsService")
public class QueryPubInformationNewsServiceImpl implements
		IQueryPubInformationNewsService {
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.IQueryPubInformationNewsDao")
	private IQueryPubInformationNewsDao iQueryPubInformationNewsDao;
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.activity.dao.ActivityDao")
	private ActivityDao activityDao;
	/**
	 * Business code used when the request gives none, and always used by listToexaminePage and
	 * queryMainInformation.
	 */
	private static final Integer BUSINESS_CODE = 4;
	/**
	 * Compared with sys_isdeleted in every filter here, so only rows whose sys_isdeleted is 0 are
	 * returned.
	 */
	private static final Integer IS_DELETED = 0;
	private static final Integer CONTENT_TYPE = 1;
	/**
	 * Value of public_book that queryPubInformation and checkpublicBook select on.
	 */
	private static final Integer PUB_BOOK_TYPE = 0;
	@Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
	private OrgOrganizationService organizationService;
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService")
	private StaffRoleService staffRoleService;
	@Resource
    protected SessionUtil sessionUtil;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao")
	private MtPubContentCheckServiceDao mtPubContentCheckServiceDao;
	@Override
	public Pager<PubInformationNews> queryInformationByparamsnew(int currentPage, int pageRow, LpRequest lp) {
		
		// Returns one of two result shapes: a filtered, role-restricted paged find when the
		// condition is absent or has no main flag, or a raw-SQL hot news list when a main flag is
		// set.
		WhereParams params = new WhereParams();
		// 系统端相关新闻数据拼装
		// 判断是否用于"最热资讯"
		if(null == lp.getCondition() || null == lp.getCondition().getMainflag())
		{
			SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			if (null == lp.getCondition()) {// 未带查询条件时按无条件查询
				// Later steps call lp.getCondition() without null checks, so an empty condition is
				// put in place before any of them run.
				lp.setCondition(new LpRequest.Condition());
			}
			
			params = Method.where("sys_isdeleted", C.EQ, IS_DELETED)
				.and("title", C.LIKE,lp.getCondition().getTitles())
				.and("org_name", C.LIKE,lp.getCondition().getOrgName())
	    		.and("content_type1",C.EQ,lp.getCondition().getContentType1());
			// Role branches only add conditions. When no role code is sent, no area, creator or
			// department restriction is added at all.
			if (ValidateUtil.isNotNullObj(lp.getCondition())
					&& ValidateUtil.isNotEmptyString(lp.getCondition().getQueryRoleCode())) {
				String code = lp.getCondition().getQueryRoleCode();
				if (ValidateUtil.equals("4", code)) {// 地市级法制办管理员，只能查看和体验到本地区下面发布的文章
					//根据地市级法制办管理员的组织id，取当前法制办的地市级名称“province, countyCode,cityCode”
					Map<String, String> map = quertOrgOrganization();
					if (null == map) {// 查询不到组织id，返回null
						// The whole query returns null, not an empty pager, when the staff
						// member's organization is missing or its level is not province, city or
						// county.
						return null;
					}
					//拼接SQL
					params.and(map.get("cityType"), C.EQ, map.get("city"));
				}
				
				if(ValidateUtil.equals(InfomationConstants.ROLECODE7, code)){// 省法制办管理员，能查看和体验到所有地区下面发布的文章
					// 省法制办管理员不用添加其他条件
				}
				if(ValidateUtil.equals(InfomationConstants.ROLECODE0, code)){// 普通用户，只能查看自己创建的内容
					StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
					// Limits rows to those created by the session's staff member, so this branch
					// needs a logged-in staff member.
					params.and("sys_created", C.EQ,loginStaff.getStaffId());	
				}
				if (ValidateUtil.equals(InfomationConstants.ROLECODE99, code)) {// 超级管理员只能查看本地区的文章，非法治办管理员还限定本部门类型
					//根据地市级法制办管理员的组织id，取当前法制办的地市级名称“province, countyCode,cityCode”
					Map<String, String> map = quertOrgOrganization();
					if (null == map) {// 查询不到组织id，返回null
						return null;
					}
					//拼接SQL
					params.and(map.get("cityType"), C.EQ, map.get("city"));
					StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
					List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());
					// Staff holding any of the three named admin roles see every department type
					// in their area; everyone else is held to their own organization's
					// dep_type_code.
					if(!queryRole(roles)){//不为县级法制办管理员或市级法制办管理员或省级法制办
						params.and("dep_type_code", C.EQ, map.get("depTypeCode"));
					}
				}
        	}
        	
        	if(null != lp.getCondition().getStartTime())
        	{
        		// Only the date part of the formatted start time is kept, and midnight is
        		// appended. A start time of 15:30 on some day becomes 00:00:00 of that day, so the
        		// whole day passes the greater-than test except rows stamped exactly at midnight.
        		String [] a= simdate.format(lp.getCondition().getStartTime()).split(" ");
        		String begintime = a[0] +" 00:00:00";
        		params.and("publish_time", C.GT,begintime );
        	}
        	if(null != lp.getCondition().getEndTime())
        	{
        		String [] ab= simdate.format(lp.getCondition().getEndTime()).split(" ");
        		// The end bound is moved to 23:59:59 of its day, so rows published later that day
        		// are still included.
        		String lastTime = ab[0] +" 23:59:59";
        		params.and("publish_time", C.LT,lastTime);
        	}
			
			if(ValidateUtil.isNotEmptyString(lp.getCondition().getState()))
			{
				params.and("status", C.EQ, lp.getCondition().getState());
			}
		
			if(ValidateUtil.isNotEmptyString(lp.getCondition().getCityCode()))
			{
				params.and("city_code", C.EQ, lp.getCondition().getCityCode());
			}
			if(ValidateUtil.isNotEmptyString(lp.getCondition().getDepTypeCode()))
			{
				params.and("dep_type_code", C.EQ, lp.getCondition().getDepTypeCode());
			}
			
			// When both a business code and an id are given, the row with that id is left out and
			// pinned rows come first, newest published first. This serves related-news lists shown
			// next to one article.
			if(ValidateUtil.isNotEmptyString(lp.getCondition().getBusinessCode())&& ValidateUtil.isNotEmptyString(lp.getId()) )
			{
				params.and("business_code", C.EQ, lp.getCondition().getBusinessCode())
				.and("id", C.NE, lp.getId())
				.orderBy("news_settop", C.DESC)
				.orderBy("publish_time", C.DESC);
			}else if(ValidateUtil.isNotEmptyString(lp.getCondition().getBusinessCode()))
			{
				params.and("business_code", C.EQ, lp.getCondition().getBusinessCode());
			}else{
		        params.and("business_code",C.EQ,BUSINESS_CODE);
			}
			
			// Added after any earlier orderBy calls, so creation time acts only as the last sort
			// key in the related-news case and as the only key otherwise.
			params.orderBy("sys_createtime",C.DESC);
			Pager<PubInformationNews> pager = iQueryPubInformationNewsDao.find(params, currentPage, pageRow);
			if(ValidateUtil.isNullObj(pager)){
					return pager;
			}
			// A null pager is returned as is, so checkRole only runs on a real result.
			return checkRole(pager,lp.getCondition().getUpRoleCode());
		}

		// 相关新闻，判断是否进行关联操作
		// 按点赞/踩记录的创建时间筛选热新闻
		String sql = "SELECT a.title,a.org_name,a.view_num,a.publish_time,SUM(b.famous_treads=0) AS f0,SUM(b.famous_treads=1) AS f1 from mt_pub_information_news a, mt_pub_famous_treads b "
				+ "WHERE a.id = b.news_id AND a.sys_isdeleted=0 AND b.sys_isdeleted=0 "
				+ "AND a.content_type1=2 AND a.status=2 AND a.business_code =b.business_code "
				+ " AND  (UNIX_TIMESTAMP(now()) - UNIX_TIMESTAMP(b.sys_createtime))<=2592000 "
				+ "GROUP BY b.news_id order by a.view_num,f0 desc limit "+Math.max(currentPage - 1, 0) * pageRow+","+pageRow;
		// The like/tread join only counts records created within 2592000 seconds (30 days). The
		// offset is (currentPage - 1) * pageRow, floored at 0. Page 3 with 10 rows gives offset
		// 20, and page 0 or 1 gives offset 0.
		List<HashMap> mapList = iQueryPubInformationNewsDao.executeSelect(sql);

		List<PubInformationNews> lpList = new ArrayList<>();
		for (int i = 0; i < mapList.size(); i++) {

			PubInformationNews lps = new PubInformationNews();
			lps.setTitle((String)mapList.get(i).get("title"));
			lps.setOrgName((String)mapList.get(i).get("orgName"));
			lps.setPublishTime((Timestamp)mapList.get(i).get("publishTime"));
			lps.setViewNum((Integer) mapList.get(i).get("viewNum"));
			// The like and tread counts from f0 and f1 are carried back in the depTypeCode and
			// depTypeName fields as strings.
			lps.setDepTypeCode(mapList.get(i).get("f0").toString());//点赞数
			lps.setDepTypeName(mapList.get(i).get("f1").toString());//踩的数量

			lpList.add(lps);

		}
		// Only the data list is set on this pager; no totals or page numbers are filled in for the
		// hot news branch.
		Pager<PubInformationNews> pager = new Pager();
		pager.setDatas(lpList);
		
		return pager;
	}

	/**
	 * 角色为4时，标记每条资讯是否属于当前用户所在地区（reason：1 属于，0 不属于）
	 */
	private Pager<PubInformationNews> checkRole(Pager<PubInformationNews> pager, String upRoleCode) {
		// Rows are tagged only when the caller's role code is exactly "4". For any other or empty
		// code the pager comes back untouched, with reason unset.
		if(ValidateUtil.isEmptyString(upRoleCode)){
			return pager;
		}
		if(!ValidateUtil.equals(upRoleCode, "4")){
			return pager;
		}
		// The organization lookup runs once before the loop, and its result is shared by every
		// row.
		Map<String, String> map = quertOrgOrganization();
		Collection<PubInformationNews> pbList = pager.getDatas();
		for (PubInformationNews pb : pbList) {
			if(null == map){// 查询不到当前用户所在地区，均不属于
				pb.setReason("0");
				continue;
			}
			// The organization level chooses which of the row's codes is compared. A city-level
			// organization matches only on the row's cityCode, so a row from another city in the
			// same province gets "0".
			if(ValidateUtil.equals("province_code", map.get("cityType").toString())
					&& ValidateUtil.equals(map.get("city").toString(), pb.getProvinceCode())){
				pb.setReason("1");
				continue;
			}
			if(ValidateUtil.equals("county_code", map.get("cityType").toString())
					&& ValidateUtil.equals(map.get("city").toString(), pb.getCountyCode())){
				pb.setReason("1");
				continue;
			}
			if(ValidateUtil.equals("city_code", map.get("cityType").toString())
					&& ValidateUtil.equals(map.get("city").toString(), pb.getCityCode())){
				pb.setReason("1");
				continue;
			}
			pb.setReason("0");
		}
		return pager;
	}

	@Override
	public String insert(PubInformationNews ca) {
		return iQueryPubInformationNewsDao.add(ca);
	}
	
	@Override
	public Pager<PubInformationNews> queryInformationByparams(int currentPage, int pageRow, LpRequest lp) {
		
		return null;
		
	}

	@Override
	public int updateStates(PubInformationNews pi) {
		 // Publishing a row with status "3" stamps the current staff member as publisher and sets
		 // the publish time to now. Status "6" clears the pin flag, so the row stops sorting
		 // first.
		 if(ValidateUtil.equals("3",pi.getStatus())){
			 StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
			 pi.setPublishPersonId(loginStaff.getStaffId());
			 pi.setPublicPersonName(loginStaff.getStaffName());
			 pi.setPublishTime(new Timestamp(System.currentTimeMillis()));
		 }
		 if(ValidateUtil.equals("6",pi.getStatus())){
			 pi.setNewsSettop("0");
		 }
		return iQueryPubInformationNewsDao.update(pi);
		
	}

	@Override
	public int delete(PubInformationNews pi) {
		// Deleting is done as an update, so the caller must set the deletion fields on the object
		// it passes in.
		return iQueryPubInformationNewsDao.update(pi);
	}

	@Override
	public PubInformationNews queryinfomation(String id) {
		  PubInformationNews pi = iQueryPubInformationNewsDao.get(id);
		  // The first matching check record's remark is copied into the reason field, so a caller
		  // reading an article also gets its last audit note. When no record exists, reason keeps
		  // whatever the stored row holds.
		  if(ValidateUtil.isNotNullObj(pi)){
				 PubContentCheck pcc = new PubContentCheck();
				 pcc.setContentId(pi.getId());
				 List<PubContentCheck> pc = mtPubContentCheckServiceDao.list(pcc);
				 if(ValidateUtil.isNotEmptyCollection(pc)){
					pi.setReason(pc.get(0).getCheckRemark());
				 }
		  }
		return pi;
	}

	/**
	 * Runs as one transaction, so the check record and the news or activity row are written
	 * together or, on a runtime failure, not at all.
	 */
	@Override
	@Transactional
	public int update (PubInformationNews pi) {
		//进行重复保存修改操作，避免重复创建审核记录
		 StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
		 Timestamp ts = new Timestamp(System.currentTimeMillis());
		 // Reasontype "1" audits a news row. Any other value, including null, audits an activity
		 // row through the second half of this method.
		 if(ValidateUtil.equals("1", pi.getReasontype())){//文章类型为1
			 // The stored row is loaded so that only status and audit fields from the request are
			 // written back. Other fields in pi are ignored on this path.
			 PubInformationNews pinew = iQueryPubInformationNewsDao.get(pi.getId());
			 PubContentCheck pcc = new PubContentCheck();
			 pcc.setContentId(pi.getId());
			 List<PubContentCheck> pc = mtPubContentCheckServiceDao.list(pcc);
			//判断该文章是否已经保存在数据库
			if(ValidateUtil.isEmptyCollection(pc)){//不存在则创建新对象，并保存
				 pcc.setSysCreatetime(ts);
				 pcc.setSysCreated(loginStaff.getStaffId());
				 pcc.setSysIsdeleted(0);
				 pcc.setContentId(pi.getId());
				 pcc.setCheckName(loginStaff.getStaffName());
				 pcc.setCheckId(loginStaff.getStaffId());
				 // The check state is "通过" only when the requested status is "2"; any other status
				 // is recorded as "未通过".
				 pcc.setCheckState(ValidateUtil.equals("2", pi.getStatus())?"通过":"未通过");
				 pcc.setCheckTime(ts);
				 pcc.setContentType(1);
				 // The content subtype is taken from the stored row and parsed as an integer, so a
				 // non-numeric stored value makes parseInt throw and the transaction roll back.
				 pcc.setContentType1(Integer.parseInt(pinew.getContentType1()));
				 pcc.setCheckRemark(pi.getContent3());
				 mtPubContentCheckServiceDao.add(pcc);
			}else{
				 pcc.setId(pc.get(0).getId());
				 pcc.setSysUpdated(loginStaff.getStaffId());
				 pcc.setSysUpdatetime(ts);
				 // A null remark is stored as an empty string when updating, which clears any
				 // earlier note. On creation the remark is stored as is.
				 pcc.setCheckRemark(pi.getContent3()==null?"":pi.getContent3());
				 pcc.setCheckState(ValidateUtil.equals("2", pi.getStatus())?"通过":"未通过");
				 pcc.setCheckName(loginStaff.getStaffName());
				 pcc.setCheckId(loginStaff.getStaffId());
				 mtPubContentCheckServiceDao.update(pcc);
			}
			pinew.setStatus(pi.getStatus());
			pinew.setSysUpdatetime(ts);
			pinew.setSysUpdated(loginStaff.getStaffId());
			pinew.setCheckPersonId(loginStaff.getStaffId());
			pinew.setCheckPersonName(loginStaff.getStaffName());
			return iQueryPubInformationNewsDao.update(pinew);
		 }
		 //文章类型为2
		 PubContentCheck pcc = new PubContentCheck();
		 pcc.setContentId(pi.getId());
		 List<PubContentCheck> pc = mtPubContentCheckServiceDao.list(pcc);
		//判断该文章是否已经保存在数据库
		if(ValidateUtil.isEmptyCollection(pc)){//不存在则创建新对象，并保存
			 pcc.setSysCreatetime(ts);
			 pcc.setSysCreated(loginStaff.getStaffId());
			 pcc.setSysIsdeleted(0);
			 pcc.setContentId(pi.getId());
			 pcc.setCheckName(loginStaff.getStaffName());
			 pcc.setCheckId(loginStaff.getStaffId());
			 pcc.setCheckState(ValidateUtil.equals("2", pi.getStatus())?"通过":"未通过");
			 pcc.setCheckTime(ts);
			 // Content type 0 marks check records for activities, while the news path above uses
			 // 1.
			 pcc.setContentType(0);
			 pcc.setCheckRemark(pi.getContent3());
			 mtPubContentCheckServiceDao.add(pcc);
		}else{
			 pcc.setId(pc.get(0).getId());
			 pcc.setSysUpdated(loginStaff.getStaffId());
			 pcc.setSysUpdatetime(ts);
			 pcc.setCheckRemark(pi.getContent3()==null?"":pi.getContent3());
			 pcc.setCheckState(ValidateUtil.equals("2", pi.getStatus())?"通过":"未通过");
			 pcc.setCheckName(loginStaff.getStaffName());
			 pcc.setCheckId(loginStaff.getStaffId());
			 mtPubContentCheckServiceDao.update(pcc);
		}
		// The activity is looked up by the same id as the content. Its state and checker fields
		// are set only when it exists.
		MtActivity mtActivity = activityDao.get(pi.getId());
		if(ValidateUtil.isNotNullObj(mtActivity)){
			mtActivity.setState(pi.getStatus());
			mtActivity.setSysUpdatetime(ts);
			mtActivity.setSysUpdated(loginStaff.getStaffId());
			mtActivity.setCheckPersonId(loginStaff.getStaffId());
			mtActivity.setCheckPersonName(loginStaff.getStaffName());
		}
		return activityDao.update(mtActivity);
	}

	@Override
	public Pager<PubInformationNews> listToexaminePage(Integer index, Integer pageSize,
			PubInformationNews lc) {
		// Lists every live row with the default business code, newest first. Fields of lc are not
		// used as filters.
		WhereParams params = Method.where("business_code",C.EQ,BUSINESS_CODE)
				.and("sys_isdeleted",C.EQ,IS_DELETED)
				;
		params.orderBy("sys_createtime",C.DESC);
		
		return iQueryPubInformationNewsDao.find(params, index, pageSize);
	}
    
    @Override
	public Pager<PubInformationNews> queryAuditByparamsnew(int currentPage, int pageRow, LpRequest lp) {
		// Unlike queryInformationByparamsnew, this method reads lp.getCondition() directly, so a
		// request without a condition is not supported.
		SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String code = lp.getCondition().getQueryRoleCode();
		// An empty or missing state defaults to "1,2", which the IN condition below matches
		// against both status values.
		if("".equals(lp.getCondition().getState())||null==(lp.getCondition().getState())){
			lp.getCondition().setState("1,2");
		}
		WhereParams params = Method.where("business_code",C.EQ,lp.getCondition().getBusinessCode())
				.and("sys_isdeleted",C.EQ,IS_DELETED)
				.and("status", C.IN,lp.getCondition().getState())
	    		.and("title", C.LIKE,lp.getCondition().getTitles())
	    		.and("org_name", C.LIKE,lp.getCondition().getOrgName())
				.and("content_type1",C.LIKE,lp.getCondition().getContentType1());
    	if(null != lp.getCondition().getStartTime())
    	{
    		String [] a= simdate.format(lp.getCondition().getStartTime()).split(" ");
    		String begintime = a[0] +" 00:00:00";
    		// Date bounds apply to creation time here, not publish time, and are widened to whole
    		// days in the same way as the news query.
    		params.and("sys_createtime", C.GT,begintime );
    	}
    	if(null != lp.getCondition().getEndTime())
    	{
    		String [] ab= simdate.format(lp.getCondition().getEndTime()).split(" ");
    		String lastTime = ab[0] +" 23:59:59";
    		params.and("sys_createtime", C.LT,lastTime);
    	}
		
		// Several role branches can apply to one code. Each match adds its own conditions to the
		// same filter, and the conditions are joined with and.
		if(ValidateUtil.equals(InfomationConstants.ROLECODE99, code)){
			Map<String, String> map = quertOrgOrganization();
			if (null == map) {// 查询不到组织id，返回null
				return null;
			}
			//拼接SQL
			params.and(map.get("cityType"), C.EQ, map.get("city"));
			StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
			List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());
			if(!queryRole(roles)){//不为县级法制办管理员或市级法制办管理员或省级法制办
				params.and("dep_type_code", C.EQ, map.get("depTypeCode"));
			}
		}
		if(ValidateUtil.equals("4", code)){
			Map<String, String> map = quertOrgOrganization();
			if (null == map) {// 查询不到组织id，返回null
				return null;
			}
			//拼接SQL
			params.and(map.get("cityType"), C.EQ, map.get("city"));
		}
		if(ValidateUtil.equals(InfomationConstants.ROLECODE7, code)){
			
		}
		if(ValidateUtil.equals(InfomationConstants.ROLECODE3, code)){
			//机构
			StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
			// Restricts rows to the logged-in staff member's own organization.
			params.and("org_id", C.EQ, loginStaff.getOrganizationId());
		}
		if(ValidateUtil.equals(InfomationConstants.ROLECODE0, code)){//普通用户只能预览到自己创建的内容
			StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
			params.and("sys_created", C.EQ,loginStaff.getStaffId());	
		}
		
		params.orderBy("sys_createtime",C.DESC);
		Pager<PubInformationNews> pager = iQueryPubInformationNewsDao.find(params, currentPage, pageRow);
		// Unlike the news query, the pager is passed to checkRole without a null check.
		return checkRole(pager,lp.getCondition().getUpRoleCode());
	}
	@Override
	public Pager<PubInformationNews> queryMainInformation(int currentPage, int pageRow, LpRequest lp) {
		// The id in the request is always excluded, so the current article does not appear in its
		// own side list.
		WhereParams params = Method.where("business_code",C.EQ,BUSINESS_CODE)
				.and("sys_isdeleted",C.EQ,IS_DELETED)
				.and("content_type1",C.EQ,CONTENT_TYPE)
				.and("status",C.EQ,lp.getCondition().getState())
				.and("id", C.NE, lp.getId());
		// Any business code in the request only switches the sort order. The filter itself always
		// uses the default business code.
		if (ValidateUtil.isNotEmptyString(lp.getCondition().getBusinessCode())) {
			params.orderBy("news_settop", C.DESC).orderBy("publish_time", C.DESC);// 资讯按照发布时间倒序排列
																					// 自己的发布时间查询为publish_time
		} else {
			// 最热资讯的排序为收藏数
			params.orderBy("news_settop", C.DESC).orderBy("famous_num", C.DESC);
		}

		return iQueryPubInformationNewsDao.find(params, currentPage, pageRow);
	}

	@Override
	public int count(WhereParams informationNum) {
		return iQueryPubInformationNewsDao.count(informationNum);
	}

	@Override
	public String addremark(PubContentCheck pubcontent) {
		return mtPubContentCheckServiceDao.add(pubcontent);
	}

	@Override
	public int checkpublicBook() {
		PubInformationNews pubInformationNews = new PubInformationNews();
		pubInformationNews.setPublicBook(PUB_BOOK_TYPE);
		pubInformationNews.setSysIsdeleted(0);
		// Counts by loading every matching row and taking the list size.
		List<PubInformationNews> a =iQueryPubInformationNewsDao.list(pubInformationNews);
		return a.size();
	}
	/**
	 * 
	 * return内容：   depTypeCode：当前地市法制办的depTypeCode
	 *             city: 当前地市法制办的"province, countyCode,cityCode"
	 *             cityType: 当前地市法制办所在地区的级别对应表属性"province,countyCode,cityCode"
	 * 
	 * @return
	 */
	private Map<String, String> quertOrgOrganization(){
		Map<String, String> map = new HashMap<>();
		StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
		OrgOrganization orgInfo = organizationService.queryOrgOrganization(loginStaff.getOrganizationId());
		if(ValidateUtil.isNotNullObj(orgInfo)){
			String property = orgInfo.getProperty();
			// The "city" value is the organization's area code at its own level, and "cityType" is
			// the matching news column. Callers use the pair directly as a column and value in a
			// filter.
			if(ValidateUtil.equals("organization_property_province", property)){// 属于省一级		
				map.put("city", orgInfo.getArea());
				map.put("cityType", "province_code");
				map.put("depTypeCode", orgInfo.getDepTypeCode());
				
			}else if(ValidateUtil.equals("organization_property_city_state", property)){// 属于市一级
				map.put("city", orgInfo.getAreaCity());
				map.put("cityType", "city_code");
				map.put("depTypeCode", orgInfo.getDepTypeCode());
			}else if(ValidateUtil.equals("organization_property_county", property)){// 属于县一级
				map.put("city", orgInfo.getAreaCounty());
				map.put("cityType", "county_code");
				map.put("depTypeCode", orgInfo.getDepTypeCode());
			}else{
				return null;
			}
		}
		return map.isEmpty() ? null : map;
	}

	@Override
	public Pager<PubInformationNews> queryInformationByparamsList(int currentPage, int pageRow, LpRequest lp) {
		// Has no role restriction, so the result depends only on the request condition and id.
		WhereParams params = new WhereParams();
		// 系统端相关新闻数据拼装
		params = Method.where("sys_isdeleted", C.EQ, IS_DELETED)
				.and("title", C.LIKE, lp.getCondition().getTitles())
				.and("content_type1", C.EQ, lp.getCondition().getContentType1());
		if (ValidateUtil.isNotEmptyString(lp.getCondition().getState())) {
			params.and("status", C.EQ, lp.getCondition().getState());
		}

		if (ValidateUtil.isNotEmptyString(lp.getCondition().getCityCode())) {
			params.and("city_code", C.EQ, lp.getCondition().getCityCode());
		}
		if (ValidateUtil.isNotEmptyString(lp.getCondition().getCountyCode())) {
			params.and("county_code", C.EQ, lp.getCondition().getCountyCode());
		}
		if (ValidateUtil.isNotEmptyString(lp.getCondition().getDepTypeCode())) {
			params.and("dep_type_code", C.EQ, lp.getCondition().getDepTypeCode());
		}

		if (ValidateUtil.isNotEmptyString(lp.getCondition().getBusinessCode())) {
			params.and("business_code", C.EQ, lp.getCondition().getBusinessCode());
		}

		if (ValidateUtil.isNotEmptyString(lp.getId())) {
			params.and("id", C.NE, lp.getId());
		}
		// For content subtype "2", only rows with public_book set to 1 are listed.
		if ("2".equals(lp.getCondition().getContentType1())) {
			params.and("public_book", C.EQ, 1);
		}
		params.orderBy("publish_time", C.DESC);

		return iQueryPubInformationNewsDao.find(params, currentPage, pageRow);
	}

	@Override
	public PubInformationNews queryinfomationByState(String id) {
		WhereParams params = new WhereParams();
		// Returns the row only while its status is "3"; for any other status the DAO finds
		// nothing.
		params = Method.where("id", C.EQ, id)
				.and("status", C.EQ, 3);

		return iQueryPubInformationNewsDao.get(params);
	}

	/**
	 * Returns true as soon as any role matches one of three admin role names by exact string
	 * match. Returns false for a null or empty list.
	 */
	public boolean queryRole(List<UsRole> roles){
		if(ValidateUtil.isEmptyCollection(roles)){
			return false;
		}
		for (UsRole role : roles) {
			if(ValidateUtil.equals("县市区法治办管理员",role.getName())){
				return true;
			}
			if(ValidateUtil.equals("市州法治办管理员",role.getName())){
				return true;
			}
			if(ValidateUtil.equals("省法治办管理员",role.getName())){
				return true;
			}
		}
		return false;
		
	}
	
	@Override
	public List<PubInformationNews> queryPubInformation(LpRequest pubBook) {
		
		List<PubInformationNews> pubBookList = null;
		WhereParams params = new WhereParams();
		// Returns null, not an empty list, when the request or its condition is missing.
		if(ValidateUtil.isNotNullObj(pubBook) && ValidateUtil.isNotNullObj(pubBook.getCondition())){
			params =  Method.where("sys_isdeleted", C.EQ, IS_DELETED)
							.and("content_type1", C.EQ, pubBook.getCondition().getContentType1())
							.and("status", C.EQ, pubBook.getCondition().getState())
							.and("business_code", C.EQ, pubBook.getCondition().getBusinessCode())
							.and("public_book", C.EQ, PUB_BOOK_TYPE);
				params.orderBy("publish_time", C.DESC);
				
				pubBookList = iQueryPubInformationNewsDao.list(params);
				return pubBookList;
		}
		
		return pubBookList;
	}

	@Override
	public List<PubInformationNews> queryInformationByDepCode() {
		// The SQL uses fixed filter values, including two fixed department type codes and two
		// fixed organization names. Columns are aliased to bean property names so that
		// BeanUtils.populate below can copy them.
		String sql = "SELECT id AS id,title AS title,publish_time AS publishTime,dep_type_code AS depTypeCode" +
				" FROM mt_pub_information_news " +
				"WHERE `status` = '3' AND sys_isdeleted = '0' AND business_code = '4' AND content_type1 = '2' "
				+ " AND dep_type_code IN('root_xuefks_xy_jy','root_xuefks_xy_liny') "
				+ " AND public_book = '1' AND org_name IN ('湖南省教育厅','湖南省林业厅')";
		List<HashMap> object = iQueryPubInformationNewsDao.executeSelect(sql);
		List<PubInformationNews> list = new ArrayList<>();
		if(ValidateUtil.isNotNullObj(object)){
			for (@SuppressWarnings("rawtypes") HashMap infoObj : object ) {
				PubInformationNews info = new PubInformationNews();
				try {
					// Each row that fails to copy is skipped after its stack trace is printed, so
					// the returned list can be shorter than the SQL result.
					BeanUtils.populate(info,infoObj);
					list.add(info);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
		
		return list;
	}
}
