/*
 * Serves the exam enrolment statistics screens. It provides a page whose view flags depend on the
 * logged-in staff member's role and organisation level, and a JSON list of exams for an area. It
 * also builds an HTML grid of one exam's sessions by day and start time with remaining places, and
 * a paged JSON list of unit and individual enrolments for one session. The grid path runs from
 * queryEnterInfo, which groups sessions into days and distinct times, into createTable, which
 * calls countQualificationNum per session to subtract enrolments from capacity. Besides the
 * injected services, the only shared state is a fixed CJK pattern used to detect exam names that
 * arrived already decoded.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamEnterInfo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterStatisticPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterStatisticService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;
import org.springframework.web.util.HtmlUtils;

/**
 * Request handlers map under /examinationStatisticsController; sessionUtil and getBasePath come
 * from AbstractController.
 */
@Controller
@RequestMapping("/examinationStatisticsController")
public class ExaminationStatisticsController extends AbstractController {
	private static final Logger LOGGER = LoggerFactory.getLogger(ExaminationStatisticsController.class);
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
	private IQueryExamInfoService queryExamInfoService;
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
	private IExamScreenService iExamScreenService;
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService")
	private IExamUnitEnterService iExamUnitEnterService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterStatisticService")
	private IExamUnitEnterStatisticService iExamUnitEnterStatisticService;
	@Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
	private OrgOrganizationService orgOrganizationService;
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService")
	private StaffRoleService staffRoleService;
	
	/**
	 * Matches one character in the CJK Unified Ideographs range; queryEnterInfo uses it to tell
	 * whether examName already holds correctly decoded Chinese text.
	 */
	private Pattern p=Pattern.compile("[\u4e00-\u9fa5]"); 
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService")
	private ExamPersonEnterService examPersonEnterService;
	
	@RequestMapping("examinationStatistics")
	public ModelAndView examinationStatistics(HttpServletRequest req){
		LOGGER.debug("【考试报名统计页面开始。。。。】");
		ModelAndView examModelAndView = new ModelAndView("legalpublicity/exam/examinationStatistics");
		StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
		String staffId = staffInfo.getStaffId();
		// The role list decides which area flags the page view receives.
		List<UsRole> staffRole = staffRoleService.queryUserRoleByStaffId(staffId);
		String roleName = "";
		if(ValidateUtil.isNotNullObj(staffRole)){
			// Stops at the first of the four administrator role names; if none matches, roleName
			// keeps the last role's name, which then falls into the no-permission branch below.
			for(int i = 0; i < staffRole.size(); i++){
				roleName = staffRole.get(i).getName();
				
				if("运维管理员".equals(roleName) || "省法治办管理员".equals(roleName) 
						|| "市州法治办管理员".equals(roleName) || "县市区法治办管理员".equals(roleName)){
					break;
				}
			}
			
			//获取组织机构，判断用户所在机构的属性
			String orgId = staffInfo.getOrganizationId();
			// Flags are added only when the role level and the organisation's property agree, so
			// an administrator whose organisation has another property gets neither flags nor
			// errorMsg.
			OrgOrganization org1 = orgOrganizationService.queryOrgOrganization(orgId);
			if (org1 != null) {
				String orgProperty = org1.getProperty();
				if (!"省法治办管理员".equals(roleName) && !"运维管理员".equals(roleName)) {
					if ("市州法治办管理员".equals(roleName)) {
						//市州级：机构的属性为市州
						if("organization_property_city_state".equals(orgProperty)) {
							examModelAndView.addObject("ruleOpFlag", "cityFlag");
							examModelAndView.addObject("cityCodeFlag", org1.getAreaCity());
							examModelAndView.addObject("cityNameFlag", org1.getAreaCityName());
						}
					} else if ("县市区法治办管理员".equals(roleName)) {
						//县市区级：机构的属性为县市区
						if("organization_property_county".equals(orgProperty)) {
							examModelAndView.addObject("ruleOpFlag", "countyFlag");
							examModelAndView.addObject("cityCodeFlag", org1.getAreaCity());
							examModelAndView.addObject("cityNameFlag", org1.getAreaCityName());
							examModelAndView.addObject("countyCodeFlag", org1.getAreaCounty());
							examModelAndView.addObject("countyNameFlag", org1.getAreaCountyName());
						}
					} else {
						examModelAndView.addObject("errorMsg", "对不起，您没有权限查看此页面，请联系法治办管理员。");
					}
				} else {
					// Province-level and operations administrators get privinceFlag only when
					// their organisation's property is the province value.
					if ("organization_property_province".equals(orgProperty)) {
						//省级
						examModelAndView.addObject("ruleOpFlag", "privinceFlag");
					}
				}
			}
			
		}
		
		// These two attributes are set on every path, including when the role list is null or
		// empty and no flags were added.
		examModelAndView.addObject("title", "考试报名统计");
		examModelAndView.addObject("basePath",getBasePath(req));
		return examModelAndView;
	}
	@RequestMapping("getExamination")
	@ResponseBody
	public Object getExamination(HttpServletRequest req){
		String provinceCode=req.getParameter("provinceCode");
		String cityCode=req.getParameter("cityCode");
		String countyCode=req.getParameter("countyCode");
		ExamInfoPojo examInfoPojo=new ExamInfoPojo();
		// Any non-empty provinceCode parameter sets the fixed code below; the request's own value
		// is not passed on.
		if(ValidateUtil.isNotEmptyString(provinceCode)){
			examInfoPojo.setProvinceCode("system_manage_sfdq_huns");
		}
		if(ValidateUtil.isNotEmptyString(cityCode)){
			examInfoPojo.setCityCode(cityCode);
		}
		if(ValidateUtil.isNotEmptyString(countyCode)){
			examInfoPojo.setCountyCode(countyCode);
		}
		List<ExamInfoPojo> examList = queryExamInfoService.examStatisticByArea(examInfoPojo);
		// An empty or null result yields a null body rather than an empty JSON array.
		if(ValidateUtil.isNotEmptyCollection(examList)){
			return JSONObject.toJSON(examList);
		}else{
			return null;
		}
	}
	@RequestMapping("queryEnterInfo")
	@ResponseBody
	public Object queryEnterInfo(HttpServletRequest req) throws UnsupportedEncodingException{
		String examId=req.getParameter("examId");
		String examName=req.getParameter("examName");
		boolean temp=false;  
        // No CJK character found means the name is taken as UTF-8 bytes that the container decoded
        // as ISO-8859-1, so it is re-encoded and decoded as UTF-8.
        if (p.matcher(examName).find()){
        	temp=true;  
        }
        if(!temp){
        	 examName=new String(examName.getBytes("ISO-8859-1"),"UTF-8");
        }
		   ExamScreenPojo pojo=new ExamScreenPojo();
		   pojo.setExamId(examId);
		   // The raw list holds ExamScreenPojo elements; without sessions the method returns null
		   // and no table is built.
		   List list=iExamScreenService.queryExamScreenByExamId(pojo);
		   List list1=new ArrayList();
		   List list2=new ArrayList();
		   if(list!=null && !list.isEmpty()){
		   for(int i=0;i<list.size();i++){
			   ExamScreenPojo pojo1=new ExamScreenPojo();
			   pojo1=(ExamScreenPojo) list.get(i);
			   // Assumes startTime in the form yyyy-MM-dd HH:mm..., taking the day part and the
			   // hour:minute part.
			   String date=pojo1.getStartTime().substring(0, 10);
			   String date2=pojo1.getStartTime().substring(11,16);
			   if(i==0){
				   list1.add(date);
				   list2.add(date2);
				   
			   }else{
				   // list1 collects distinct days and list2 distinct start times across all days;
				   // both sort correctly as strings only because they are zero-padded.
				   if(!list1.contains(date)){
					   list1.add(date);
				   }
				   if(!list2.contains(date2)){
				      list2.add(date2);
				   }
				 
			   }
		   }
		   Collections.sort(list1);
		   Collections.sort(list2);
		   List<ExamEnterInfo> list4=new ArrayList<ExamEnterInfo>();
		   //遍历日期表格中的报名时间
		   for(int j=0;j<list1.size();j++){
			   // Every row shares the same list2 instance, so createTable reads the column headers
			   // from row 0.
			   ExamEnterInfo examEnterInfo=new ExamEnterInfo();
			   String time=(String) list1.get(j);
			   examEnterInfo.setExamDate(time);
			   examEnterInfo.setExamTime(list2);
			   ExamScreenPojo pojo2=new ExamScreenPojo();
			   pojo2.setExamId(examId);
			   // The same service query is reused with startTime set to the day; its result
			   // becomes that row's sessions.
			   pojo2.setStartTime(time);
			   List list3=iExamScreenService.queryExamScreenByExamId(pojo2);
			   examEnterInfo.setScreenInfo(list3);
			   list4.add(examEnterInfo);
		   }
		  
		   return createTable(examId,list4,examName);
		   }
		   return null;
	   
	}
	/**
	 * Builds the grid as one HTML string: a header of time columns, then two rows per day, the
	 * first with remaining places and the second with detail links.
	 */
	public String createTable(String examId, List<ExamEnterInfo> list4,String examName) {
		// The exam name is HTML-escaped; the date and time values later in the table are inserted
		// as-is.
		String table = "<h3 align='center'>"+HtmlUtils.htmlEscape(examName)+"</h3>";
		table += "<table id='enterTableL' width='100%' border='0' cellspacing='0' cellpadding='0' class='fx_xj_table  dataTable'>";
		table += "<thead>";
		table += "</thead>";
		table += "<tbody>";
		for(int x=0;x<list4.size();x++){
			// The header row is written once, before the first day, with one two-column cell per
			// distinct start time.
			if(x==0){
				table+="<tr>";
				table+="<th>&nbsp;</th>";
				//循环表格上面的报名区分
				for (int t=0;t<list4.get(0).getExamTime().size();t++){
					table+="<th colspan='2' align='center' id='time_"+t+"'>"+list4.get(0).getExamTime().get(t)+"</th>";
				}
				table+="</tr>";
				
			}
			table+="<tr>";
			table+="<td class='fx_tan_an' rowspan='2' align='center'>"+list4.get(x).getExamDate()+"</td>";
			// The shared time columns drive the matching against each day's sessions.
			Object[] array=list4.get(0).getExamTime().toArray();
			//按时间列逐个匹配当天的场次，没有场次的列补空单元格
			int i=0;
			// The inner loop advances i on every step but z only on a match, so sessions must
			// arrive in ascending time order. Example: columns 09:00 and 14:00 with one session at
			// 14:00 gives an empty cell for i=0, then a places cell for i=1.
			while(i<array.length){
				int z=0;
				while(z<list4.get(x).getScreenInfo().size()){
					int alEnterPeopleCount =0;
					String screenId=list4.get(x).getScreenInfo().get(z).getId();
					// Enrolments are counted for session z on each pass, including passes where it
					// does not match column i.
					alEnterPeopleCount=countQualificationNum(screenId,examId);
					if(array[i].equals(list4.get(x).getScreenInfo().get(z).getStartTime().substring(11,16))){
						//计算可报名人数
						int numCount = list4.get(x).getScreenInfo().get(z).getTotalNum().intValue() - alEnterPeopleCount;
						// Places cannot go negative; capacity 50 with 53 enrolled shows 0.
						if(numCount < 0){
							numCount = 0;
						}
						table+="<td class='fx_tan_an' colspan='2' style='background: #FFFFFF;height: 40px;border-bottom:none;' align='center'>可报名额  "+numCount+"</td>";
						z++;
					}else{
						// Empty cells span two rows, so the second row only needs cells for days
						// that have a session.
						table+="<td class='fx_tan_an' rowspan='2' colspan='2' align='center'></td>";
					}
					i++;
				}
				// Columns after the day's last session are filled with empty cells.
				if(i<array.length){
					for(;i<array.length;i++){
						table+="<td class='fx_tan_an' rowspan='2' colspan='2' align='center'></td>";
					}
				}
			}
			table+="</tr>";
			table+="<tr>";
			// One link cell per session, matching the places cells above it in column order.
			for(int d=0;d<list4.get(x).getScreenInfo().size();d++){
				table+="<td class='fx_tan_an' style='background: #FFFFFF;height: 40px;border-top:none;' colspan='2' align='center'>";
				// The link passes session id, exam id, start hour:minute, and start and end cut to
				// minutes to the page's showEnterDetail script.
				if(list4.get(0).getExamTime().contains(list4.get(x).getScreenInfo().get(d).getStartTime().substring(11,16))){
					table+="<a ";
					table+="href=\"#\" onclick=\"showEnterDetail('"+list4.get(x).getScreenInfo().get(d).getId()+"',";
					table+="'"+list4.get(x).getScreenInfo().get(d).getExamId()+"',";
					table+="'"+list4.get(x).getScreenInfo().get(d).getStartTime().substring(11,16)+"',";
					table+="'"+list4.get(x).getScreenInfo().get(d).getStartTime().substring(0,16)+"',";
					table+="'"+list4.get(x).getScreenInfo().get(d).getEndTime().substring(0,16)+"'";
					table+=")\">";
					table+="查看报考详情";
					table+="</a>";
					table+="</td>";
				}else{
					table+="<td class='fx_tan_an' rowspan='2' align='center'></td>";
				}	
			}
			table+="</tr>";
		}
		
		table+="</tbody>";
		table+="</table>";
		return table;

	}


	/**
	 * Returns the number of enrolments for one session: the people allowed through units enrolled
	 * in the session, plus individual enrolments for the exam and session, counting only rows with
	 * sysIsdeleted 0.
	 */
	public int countQualificationNum(String screenId,String examId){
		int alEnterPeopleCount=0;
		ExamUnitEnterPojo alEuPojo = new ExamUnitEnterPojo();
		alEuPojo.setSectionId(screenId);
		alEuPojo.setSysIsdeleted(0);
		List<ExamUnitEnterPojo> alUnitList = iExamUnitEnterService.queryIsEnterExam(alEuPojo);
		ArrayList arrayList = new ArrayList<>();
		String unitString = "";
		// Without unit enrolments the unit query is skipped and only individual enrolments are
		// counted.
		if(alUnitList != null && !alUnitList.isEmpty()){
			for(int al = 0; al < alUnitList.size(); al++){
				arrayList.add(alUnitList.get(al).getUnitId()) ;
				// Builds a quoted, comma-separated id list; units u1 and u2 give 'u1','u2',, whose
				// trailing comma is cut next.
				unitString = unitString + "'" + alUnitList.get(al).getUnitId() + "',";
			}
			unitString = unitString.substring(0, unitString.length()-1);
			Map<String, Object> map = new HashMap<>();
			map.put("unitIds", unitString);
			map.put("examId", examId);
			// Each element of the returned list counts as one person.
			List<HashMap> allowPeople = getAllowPeople(map);
			if(allowPeople!=null && !allowPeople.isEmpty()){
				alEnterPeopleCount += allowPeople.size();
			}
			
		}
		//查询法律工作者报名情况
		ExamPersonEnter personPojo = new ExamPersonEnter();
		// Individual enrolments are matched on both exam and section, while unit enrolments are
		// matched on section alone.
		personPojo.setExamId(examId);
		personPojo.setSectionId(screenId);
		personPojo.setSysIsdeleted(0);
		List<ExamPersonEnter> examPersonEnterList = examPersonEnterService.queryPersonEnterByExamSection(personPojo);
		if(ValidateUtil.isNotEmptyCollection(examPersonEnterList)){
			alEnterPeopleCount += examPersonEnterList.size(); 
		}
		
		return alEnterPeopleCount;
		
	}
	/**
	 * Thin delegate, so createTable's counting goes through one overridable call.
	 */
	public List<HashMap> getAllowPeople(Map<String, Object> map) {
		return iExamScreenService.getAllowPeople(map);
	}
	/**
	 * 显示报考详情跳转页面
	 * 
	 * @param req
	 * @return
	 */
	@RequestMapping("showExamStatisDetail")
	public ModelAndView showExamStatisDetail(HttpServletRequest req){
		LOGGER.debug("【考试报名统计详情页面】");
		ModelAndView examModelAndView = new ModelAndView("legalpublicity/exam/showExamStatisDetail");
		//前台传过来的参数,考试id
		String examId = req.getParameter("examId");
		String screenId = req.getParameter("screenId");
		// Both ids are passed to the detail view, which then requests
		// queryEnterInfoByExamIdAndScreenId.
		examModelAndView.addObject("examId",examId);
		examModelAndView.addObject("screenId", screenId);
		examModelAndView.addObject("title","考试报名统计详情");
		examModelAndView.addObject("basePath", getBasePath(req));
		return examModelAndView;
	}
	
	/**
	 * 通过考试id和考试区分id,查询报名信息,这里的查询考试id和考试区分id,可能查询不到数据
	 * @param map
	 * @return
	 */
	@RequestMapping("queryEnterInfoByExamIdAndScreenId")
	@ResponseBody
	public Object queryEnterInfoByExamIdAndScreenId(@RequestBody Map<String,String> map){
		String examId = map.get("examId");
		String screenId = map.get("screenId");
		
		// pageNumber and pageSize must be present numeric strings; otherwise Integer.parseInt
		// throws.
		Integer pageNumber = Integer.parseInt(map.get("pageNumber"));
		Integer pageSize = Integer.parseInt(map.get("pageSize"));
        Pager<ExamUnitEnterStatisticPojo> pager = new Pager<ExamUnitEnterStatisticPojo>();
		// Both service queries receive the same page arguments, and their results are merged and
		// then paged again in memory below.
		List<ExamUnitEnterStatisticPojo> list = iExamUnitEnterStatisticService.listUnitEnterInfoByPage(pageNumber,pageSize,examId,screenId);//法律工作单位报名记录
		List<ExamUnitEnterStatisticPojo>  listPerson = iExamUnitEnterStatisticService.listPersonEnterInfoByPage(pageNumber,pageSize,examId,screenId);//法律工作者报名记录
		if(ValidateUtil.isNotEmptyCollection(listPerson)){
			list.addAll(listPerson);
		}
		if(ValidateUtil.isNotEmptyCollection(list)){
			List<ExamUnitEnterStatisticPojo> lastList = new ArrayList<>();
			int totalNum = list.size();
			// Example: page 2, size 10 and 15 merged rows give the window 10 to 15.
			int startNum = (pageNumber-1)*pageSize;
			int endNum = pageSize*pageNumber;
			if(endNum > totalNum){
				endNum = totalNum;
			}
			//排除查询的位置没有unitId情况，如果为空，则直接删除
			for(int i = startNum; i < endNum; i++){
				// Removing an entry shifts the rest left, so i is stepped back and endNum reduced
				// to keep the window on the same items.
				if(list.get(i).getUnitId() == null){
					list.remove(i--);
					endNum--;
				}else{
					lastList.add(list.get(i));
				}
			}
			//计算时，分页前的总数除以分页后每页展示的总数
			pager.setTotalPage((list.size()+pageSize-1)/pageSize);
			pager.setCurrentPage(pageNumber);
			pager.setTotalRow(list.size());
			pager.setPageRow(pageSize);
			pager.setDatas(lastList);
		}else{
			// Empty result: zero pages and rows, current page 1, and the empty or null list as
			// data.
			pager.setTotalPage(0);
			pager.setCurrentPage(1);
			pager.setTotalRow(0);
			pager.setPageRow(pageSize);
			pager.setDatas(list);
		}
		return JSONObject.toJSON(pager);
	}
}
