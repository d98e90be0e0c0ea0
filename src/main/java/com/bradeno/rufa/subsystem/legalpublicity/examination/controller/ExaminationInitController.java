/*
 * Spring MVC controller for the exam-management screens. Page handlers build a view with a title,
 * base path and access flags taken from the logged-in staff's roles and organization level, while
 * JSON endpoints list, save, delete, publish and generate papers for exams through the injected
 * services. The page handlers and the list and save endpoints read the current login from the
 * inherited sessionUtil, so they only make sense inside an authenticated session. The two list
 * endpoints differ only in the condition flag they set before sharing examBasicInfo, which scopes
 * the query by the caller's city or county and pages the result in memory. Publishing first checks
 * the question bank against the exam's question settings, including a rounded industry/province
 * split for the proportional rule, then rejects overlapping published province-wide exams before
 * syncing the exam definition.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.ResponseObject;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.common.org.service.OrgStaffService;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoQueryParam;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoRequest;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;
import com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPaperRandomGeneratingService;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

@Controller
@RequestMapping("/examinationForController")
public class ExaminationInitController extends AbstractController {
	private static final Logger LOGGER = LoggerFactory.getLogger(ExaminationInitController.class);
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
	private IQueryExamInfoService iQueryExamInfoService;
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
	private IExamScreenService iExamScreenService;
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService")
	private IExamQuestionSettingService iExamQuestionSettingService;
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
	private IRuleSetService iRuleSetService;
	
	/**
	 * Matches one character in the CJK Unified Ideographs range U+4E00 to U+9FA5; deleteExamInfo
	 * uses it to tell whether the examName parameter already arrived as readable Chinese text. A
	 * compiled Pattern can be shared between request threads because each call creates its own
	 * Matcher.
	 */
	private Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
	private LpQuestionService lpQuestionService;
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService")
	private SynchExaminationRealDataService synchExaminationRealDataService;
	
	@Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
	private OrgOrganizationService orgOrganizationService;
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService")
	private StaffRoleService staffRoleService;
	
	@Resource(name = "package com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService")
	private CompanyService companyService;
	
	@Resource(name = "com.bradeno.rufa.common.org.service.OrgStaffService")
	private OrgStaffService orgStaffService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPaperRandomGeneratingService")
	private ExaminationPaperRandomGeneratingService examinationPaperRandomGeneratingService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
	private ExaminationPaperService examinationPaperService;
	/**
	 * menu:考试管理(查询考试列表)
	 * 
	 * @return
	 */
	@RequestMapping("queryExamList")
	public ModelAndView showExamList(HttpServletRequest req) {
		ModelAndView examModelAndView = new ModelAndView("legalpublicity/exam/examIndex");

		// This page expects a logged-in staff member; the staff id is taken straight from the
		// session.
		StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();

		String staffId = staffInfo.getStaffId();
		List<UsRole> staffRole =   staffRoleService.queryUserRoleByStaffId(staffId);
		String roleName = "";
		// Picks the first of the four administrator roles in list order. If none is held, roleName
		// is left holding the last role's name and falls into the no-permission branch below.
		// Example: roles [ordinary, 市州法治办管理员, 省法治办管理员] stop at the city role, so the city branch
		// is taken even though a province role is also held.
		if (ValidateUtil.isNotNullObj(staffRole)) {
			for (int i = 0; i < staffRole.size(); i++) {
				roleName = staffRole.get(i).getName();
				if ("运维管理员".equals(roleName) ||  "省法治办管理员".equals(roleName)
						|| "市州法治办管理员".equals(roleName) ||  "县市区法治办管理员".equals(roleName)) {
					break;
				}
			}

			// The organization's property string is the level marker compared below; a missing
			// organization leaves it "", which matches no level.
			String orgId = staffInfo.getOrgInfo().getId();
			OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);
			String orgProperty = "";
			if (org != null) {
				orgProperty = org.getProperty();
			}


			// A role unlocks its flag only when the organization level agrees with it. A province
			// administrator attached to a city-level organization gets neither ruleOpFlag nor
			// errorMsg, so the view sees no flag at all. The error message goes only to staff
			// holding none of the four administrator roles.
			if ("省法治办管理员".equals(roleName) || "运维管理员".equals(roleName)) {//只显示当前省份模块
				if ("organization_property_province".equals(orgProperty)) {
					examModelAndView.addObject("ruleOpFlag", "privinceFlag");
				}
			} else if ("市州法治办管理员".equals(roleName)) { //只显示当前市的模块
				if ("organization_property_city_state".equals(orgProperty)) {
					examModelAndView.addObject("ruleOpFlag", "cityFlag");
				}
			} else if ("县市区法治办管理员".equals(roleName)) { //只显示当前县的模块
				if ("organization_property_county".equals(orgProperty)) {
					examModelAndView.addObject("ruleOpFlag", "countyFlag");
				}
			} else {
				examModelAndView.addObject("errorMsg", "对不起，您没有权限查看此页面，请联系法治办管理员。");
			}
		}
		// These attributes are added for every caller, including one who received errorMsg or
		// whose role list failed the null check.
		examModelAndView.addObject("title", "考试列表");
		examModelAndView.addObject("staffId", staffId);
		examModelAndView.addObject("basePath", getBasePath(req));
		return examModelAndView;
	}


	/**
	 * desc:考试基本信息维护功能初始化
	 * @return
	 */
	@RequestMapping("operNewExamInfo")
	public ModelAndView operNewExamInfo(HttpServletRequest req) {
		ModelAndView examModelAndView = new ModelAndView("legalpublicity/exam/operNewExamInfo");
		String orgProperty = "";
		StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();

		String staffId = staffInfo.getStaffId();
		List<UsRole> staffRole =   staffRoleService.queryUserRoleByStaffId(staffId);
		String roleName = "";
		// Same first-matching-administrator scan as showExamList, so the chosen role depends on
		// the order in which the service returns roles.
		if (ValidateUtil.isNotNullObj(staffRole)) {
			for (int i = 0; i < staffRole.size(); i++) {
				roleName = staffRole.get(i).getName();
				if ("运维管理员".equals(roleName) ||  "省法治办管理员".equals(roleName)
						|| "市州法治办管理员".equals(roleName) ||  "县市区法治办管理员".equals(roleName)) {
					break;
				}
			}
			String orgId = staffInfo.getOrgInfo().getId();
			OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);
			// When the organization exists, its city and county codes and names go to the view for
			// every role, so the form can prefill the exam region.
			if (org != null) {
				orgProperty = org.getProperty();
				examModelAndView.addObject("cityCodeFlag", org.getAreaCity());
				examModelAndView.addObject("cityNameFlag", org.getAreaCityName());
				examModelAndView.addObject("countyCodeFlag", org.getAreaCounty());
				examModelAndView.addObject("countyNameFlag", org.getAreaCountyName());
			}

			// Unlike showExamList, a role that matches no level sets no errorMsg here; the view
			// just receives no ruleFlag. The three checks are separate ifs, but at most one can
			// hold because roleName and orgProperty each have a single value.
			if (("省法治办管理员".equals(roleName) || "运维管理员".equals(roleName))
					&& "organization_property_province".equals(orgProperty)) {//当前登陆用户为省管理员，选择规则触发省级设置
				examModelAndView.addObject("ruleFlag", "privinceFlag");
			}
			if ("市州法治办管理员".equals(roleName) && "organization_property_city_state".equals(orgProperty)) {////当前登陆用户为市级管理员，选择规则触发市级
				examModelAndView.addObject("ruleFlag", "cityFlag");
			}
			if ("县市区法治办管理员".equals(roleName) && "organization_property_county".equals(orgProperty)) {//当前登陆用户为区县管理员，选择规则触发县级
				examModelAndView.addObject("ruleFlag", "countyFlag");
			}
		}
		// flag selects the title: "new" carries no examId, while "modify" and "show" pass examId
		// on so the page can load the exam. Any other value yields no title, but flag is still
		// echoed to the view.
		String flag=req.getParameter("flag");
		String examId=req.getParameter("examId");
		if ("new".equals(flag)) {
			examModelAndView.addObject("title", "新建考试");
		}
		if ("modify".equals(flag)) {
			examModelAndView.addObject("title", "修改考试");
			examModelAndView.addObject("examId", examId);
		}
		if ("show".equals(flag)) {
			examModelAndView.addObject("title", "查看考试");
			examModelAndView.addObject("examId", examId);
		}
		examModelAndView.addObject("flag", flag);
		examModelAndView.addObject("basePath", getBasePath(req));
		return examModelAndView;
	}

	/**
	 * menu:报名列表
	 * @return
	 */
	@RequestMapping("queryExamEnterList")
	public ModelAndView showExamListTest(HttpServletRequest req) {
		ModelAndView examModelAndView = new ModelAndView("legalpublicity/exam/examEnter");

		StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();

		String staffId = staffInfo.getStaffId();

		// The staff's mobile number together with the organization id identifies the company
		// (unit) record this staff belongs to, so queryOrgStaffById must find the staff record.
		OrgStaff orgStaff = orgStaffService.queryOrgStaffById(staffId);
		String mobile = orgStaff.getMobile();

		if (ValidateUtil.isNotNullObj(staffInfo)) {
			String orgId = staffInfo.getOrganizationId();
			CompanyPojo companyPojo = new CompanyPojo();
			companyPojo.setOwnerOrgId(orgId);
			companyPojo.setContactPhone(mobile);
			List<CompanyPojo> list = companyService.queryByOrgIdAndPhone(companyPojo);
			// Default state used when no company matches the org id and phone, so a staff member
			// with no unit record still goes on to the role check instead of being blocked.
			String unitState= "root_xuefks_dwzt_yx";
			if(ValidateUtil.isNotEmptyCollection(list)) {
				unitState = list.get(0).getState();
			}

			// Only the first matching company's state is consulted, and this one state value
			// blocks enrolment outright before roles are looked at.
			if("root_xuefks_dwzt_sx".equals(unitState)) {
				examModelAndView.addObject("errorMsg", "对不起，当前单位已失效，不允许报名。");
			}else {

				// Enrolment requires the 单位管理员 role anywhere in the list. The loop stops on it;
				// otherwise roleName ends as the last role's name, which fails the check below.
				List<UsRole> staffRole =   staffRoleService.queryUserRoleByStaffId(staffId);
				String roleName = "";
				if (ValidateUtil.isNotNullObj(staffRole)) {
					for (int i = 0; i < staffRole.size(); i++) {
						roleName = staffRole.get(i).getName();
						if ("单位管理员".equals(roleName)) {
							break;
						}
					}
				}
				if (!"单位管理员".equals(roleName)) {
					examModelAndView.addObject("errorMsg", "对不起，您没有权限查看此页面，请联系单位管理员。");
				}
			}
		} else {
			examModelAndView.addObject("errorMsg", "对不起，登录人信息有误，请联系系统管理员。");
		}

		examModelAndView.addObject("title", "报名列表");
		examModelAndView.addObject("basePath", getBasePath(req));
		return examModelAndView;
	}

	/**
	 * menu:报名人员列表
	 * @return
	 */
	@RequestMapping("queryExamEnterPerson")
	public ModelAndView queryExamEnterPerson(HttpServletRequest req) {
		ModelAndView examModelAndView = new ModelAndView("legalpublicity/exam/examPersonList");

		// The three ids are copied from the query string to the view without validation or lookup;
		// the person list page uses them to load its data.
		String unitId = req.getParameter("unitId");
		String examId = req.getParameter("examId");
		String examScreenId = req.getParameter("examScreenId");
		examModelAndView.addObject("unitId", unitId);
		examModelAndView.addObject("examId", examId);
		examModelAndView.addObject("examScreenId", examScreenId);
		LOGGER.debug("unitId......" + unitId);
		examModelAndView.addObject("title", "报名列表");
		examModelAndView.addObject("basePath", getBasePath(req));
		return examModelAndView;
	}
	
	/**
	 * desc:查询考试列表,根据单位(区县)编号+考试类型，以及分页，输出结果封装到Pager中
	 * @param examInfoRequest
	 * @return
	 */
	@RequestMapping(value = "/queryExamInfo", method = RequestMethod.POST)
	@ResponseBody
	public Object examInfoList(@RequestBody ExamInfoRequest examInfoRequest,HttpServletRequest req) {
		LOGGER.debug("考试列表......");
	    // Flag "0" marks the management list, and examBasicInfo reads it back to skip the
	    // enrolment-only filters. The request must carry a condition object, since it is
	    // dereferenced here.
	    examInfoRequest.getCondition().setFlag("0");
		return examBasicInfo(examInfoRequest);
	}
	
	/**
	 * desc: 报名考试列表
	*/
	@RequestMapping(value = "/enterExamInfo", method = RequestMethod.POST)
	@ResponseBody
	public Object examEnterInfoList(@RequestBody ExamInfoRequest examInfoRequest,HttpServletRequest req) {
		LOGGER.debug("报名列表......");
		// Flag "1" switches examBasicInfo into enrolment mode. It resolves the caller's company
		// depCode, restricts the query to published exams and returns at most one exam.
		examInfoRequest.getCondition().setFlag("1");
		return examBasicInfo(examInfoRequest);
	}
	
	/**
	 * desc:查询考试
	 * @param examInfoRequest
	 * @return
	 */
	public Object examBasicInfo(ExamInfoRequest examInfoRequest) {
		LOGGER.debug("考试列表......");
		ExamInfoPojo examInfoPojo = new ExamInfoPojo();
		ExamInfoQueryParam params = examInfoRequest.getCondition();

		String orgProperty = "";
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
		String orgId = "";

		// City-level staff restrict the search to their city, and county-level staff to both city
		// and county. The codes go onto both the pojo and the request condition because the two
		// query paths below read different objects. Province-level or unknown levels add no region
		// filter.
		if(staffInfo != null && ValidateUtil.isNotNullObj(staffInfo.getOrgInfo())) {
            orgId=staffInfo.getOrgInfo().getId();
            OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);
            if (org != null) {
                orgProperty = org.getProperty();
                LOGGER.info("当前登录用户所属机构等级属性："+orgProperty+"市：["+org.getAreaCity()+"]区县："+org.getAreaCounty());
            }
			if ("organization_property_city_state".equals(orgProperty)) {//当前登陆用户为市级管理员，选择规则触发市级
				examInfoPojo.setCityCode(org.getAreaCity());
				params.setCityCode(org.getAreaCity());
			}
			if ("organization_property_county".equals(orgProperty)) {//当前登陆用户为区县管理员，选择规则触发县级
				examInfoPojo.setCityCode(org.getAreaCity());
				params.setCityCode(org.getAreaCity());
				examInfoPojo.setCountyCode(org.getAreaCounty());
				params.setCountyCode(org.getAreaCounty());
			}
        }

		// Page size and page number arrive as strings; a non-numeric value throws
		// NumberFormatException. Paging is done in memory on the full list below, not in the
		// query.
		int pageRow = Integer.parseInt(examInfoRequest.getPageSize());
		int currentPage = Integer.parseInt(examInfoRequest.getPageNumber());

		String depCode = "";
        // In enrolment mode, the company found by organization id and staff mobile supplies
        // depCode, which becomes the exam's industry filter. With no matching company, depCode
        // stays "".
        if ("1".equals(examInfoRequest.getCondition().getFlag()) && staffInfo != null) {//报名列表
            String staffId = staffInfo.getStaffId();
            OrgStaff orgStaff = orgStaffService.queryOrgStaffById(staffId);
            String mobile = orgStaff.getMobile();

            CompanyPojo companyPojo = new CompanyPojo();
			companyPojo.setOwnerOrgId(orgId);
			companyPojo.setContactPhone(mobile);
            List<CompanyPojo> list = companyService.queryByOrgIdAndPhone(companyPojo);

			if(ValidateUtil.isNotEmptyCollection(list)) {
				depCode = list.get(0).getDepCode();
			}

			LOGGER.info("orgID:["+orgId+"] staffId:["+staffId+"] depCode["+depCode);

		}

        //构建分页结果对象
		Pager<ExamInfoPojo> pager = new  Pager<>();	
		List<ExamInfoPojo> list = null;
		// With no name and no time range, the pojo-based listing is used. Supplying any one of the
		// three switches to the condition-based query, which sees the region codes set on params
		// above.
		if (null == params.getEndTime() && null == params.getStartTime() && null == params.getExamName()) {
			LOGGER.debug("初始化考试列表");
			if (examInfoRequest.getCondition().getFlag().equals("1")) {
			    examInfoPojo.setStatus("1");//状态为发布
                examInfoPojo.setProvinceCode("system_manage_sfdq_huns");//默认湖南省
                examInfoPojo.setDepType(depCode);
			}
			list = iQueryExamInfoService.listExamInfoByOrgProperty(examInfoPojo, orgProperty);//如果没输入条件，查询所有考试信息
		} else {
			LOGGER.debug("按条件查询考试列表");
            if (examInfoRequest.getCondition().getFlag().equals("1")) {
                params.setProvinceCode("system_manage_sfdq_huns");//默认湖南省
                params.setDepType(depCode);
            }
			list = iQueryExamInfoService.queryExamInfoByOrgProperty(examInfoRequest, orgProperty);//根据输入的条件查询考试信息
		}


		// Enrolment mode keeps only the first exam returned, so at most one exam is offered
		// whatever the query matched; which one depends on the service's ordering.
		if (examInfoRequest.getCondition().getFlag().equals("1") && ValidateUtil.isNotEmptyCollection(list)) {
		    ExamInfoPojo exampo = list.get(0);
            list.clear();
            list.add(exampo);
        }

		// Rows startNum to endNum-1 of the whole list form the page. A null-id entry inside the
		// window is removed from list, i is stepped back so the next entry is not skipped, and
		// endNum shrinks, so the page comes back shorter rather than pulling in the next row.
		// Example: 25 rows, pageRow 10, page 2 covers indices 10 to 19; one null id at 12 leaves 9
		// rows on the page and a list size of 24.
		if (ValidateUtil.isNotEmptyCollection(list)) {
		    List<ExamInfoPojo> lastList = new ArrayList<>();
		    int totalNum = list.size();//总数
		    int startNum = (currentPage-1)*pageRow;//开始条数
		    int endNum = pageRow * currentPage;//结束条数
			if (endNum > totalNum) {
				endNum = totalNum;
			}
			for (int i = startNum; i < endNum; i++) {
				if (list.get(i).getId() == null) {
					list.remove(i--);
					endNum--;
					continue;
				} else {
					lastList.add(list.get(i));
				}
			}
			// Total pages is ceiling division on the list after removals: 24 rows at 10 per page
			// gives (24+9)/10 = 3. A page past the end, such as page 5 of 25 rows, has startNum 40
			// above endNum 25, so the loop does not run and the page is empty while the totals
			// still describe the list.
			pager.setTotalPage((list.size()+pageRow-1)/pageRow);
			pager.setCurrentPage(currentPage);
			pager.setTotalRow(list.size());
			pager.setPageRow(pageRow);
			pager.setDatas(lastList);
		} else {
			pager.setTotalPage(0);
			pager.setCurrentPage(1);
			pager.setTotalRow(0);
			pager.setPageRow(pageRow);
			pager.setDatas(list);
		}
		
		
		
	    // fastjson converts the Pager into a JSON tree, which Spring writes as the response body.
	    return JSONObject.toJSON(pager);
	}

	/**
	 * desc:新增或修改考试基本信息
	 * @return
	 */
	@RequestMapping(value = "/saveExamInfo", method = RequestMethod.POST)
	@ResponseBody
	public Object saveExamInfo(HttpServletRequest req) {
		ExamInfoPojo examInfoPojo = new ExamInfoPojo();
		String orgProperty = "";
		String orgId = "";
		StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
		// The caller's organization level is recorded as the exam's creation level; without a
		// session organization it stays unset.
		if(staffInfo != null && ValidateUtil.isNotNullObj(staffInfo.getOrgInfo())) {
			orgId=staffInfo.getOrgInfo().getId();
            OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);
            if (org != null) {
                orgProperty = org.getProperty();
            }
            examInfoPojo.setCreateLevel(orgProperty);
        }

		String id=req.getParameter("id");
	    String examName=req.getParameter("examName");//考试名称
	    examInfoPojo.setExamName(examName);
	    examInfoPojo.setExamDesc(examName);

		// Each score parameter is applied only when present, and absent ones leave the pojo field
		// unset. A present but non-numeric value throws NumberFormatException, and the save does
		// not happen.
		if (null != req.getParameter("passDefaultScore")) {
			Integer passDefaultScore = Integer.parseInt(req.getParameter("passDefaultScore"));//及格考试成绩默认值
			examInfoPojo.setPassDefaultScore(passDefaultScore);
		}
		if (null != req.getParameter("allowDefaultScore")) {
			Integer allowDefaultScore = Integer.parseInt(req.getParameter("allowDefaultScore"));//可补考考试成绩默认值
			examInfoPojo.setAllowDefaultScore(allowDefaultScore);
		}
		if (null != req.getParameter("needLawScore")) {
			Integer needLawScore = Integer.parseInt(req.getParameter("needLawScore"));//学习法律法规分数
			examInfoPojo.setNeedLawScore(needLawScore);
		}
		if (null != req.getParameter("needInfoScore")) {
			Integer needInfoScore = Integer.parseInt(req.getParameter("needInfoScore"));//学习法治资讯分数
			examInfoPojo.setNeedInfoScore(needInfoScore);
		}
		if (null != req.getParameter("needReaderScore")) {
			Integer needReaderScore = Integer.parseInt(req.getParameter("needReaderScore"));//学习电子书籍分数
			examInfoPojo.setNeedReaderScore(needReaderScore);
		}
		if (null != req.getParameter("needPubScore")) {
			Integer needPubScore = Integer.parseInt(req.getParameter("needPubScore"));//学习法治宣传分数
			examInfoPojo.setNeedPubScore(needPubScore);
		}
		if (null != req.getParameter("needIndustryScore")) {
			Integer needIndustryScore = Integer.parseInt(req.getParameter("needIndustryScore"));//行业动态分数
			examInfoPojo.setNeedIndustryScore(needIndustryScore);
		}
		if (null != req.getParameter("needCaseScore")) {
			Integer needCaseScore = Integer.parseInt(req.getParameter("needCaseScore"));//学习案例分数
			examInfoPojo.setNeedCaseScore(needCaseScore);
		}
		if (null != req.getParameter("needMovieScore")) {
			Integer needMovieScore = Integer.parseInt(req.getParameter("needMovieScore"));//学习影视分数
			examInfoPojo.setNeedMovieScore(needMovieScore);
		}
		if (null != req.getParameter("needPaintScore")) {
			Integer needPaintScore = Integer.parseInt(req.getParameter("needPaintScore"));//学习音画
			examInfoPojo.setNeedPaintScore(needPaintScore);
		}
		if (null != req.getParameter("needActScore")) {
			Integer needActScore = Integer.parseInt(req.getParameter("needActScore"));//学习活动积分
			examInfoPojo.setNeedActScore(needActScore);
		}
		if (null != req.getParameter("needAudioScore")) {
			Integer needAudioScore = Integer.parseInt(req.getParameter("needAudioScore"));//音频积分
			examInfoPojo.setNeedAudioScore(needAudioScore);
		}
		if (null != req.getParameter("fullMarks")) {
			Integer fullMarks = Integer.parseInt(req.getParameter("fullMarks"));//考试总分
			examInfoPojo.setFullMarks(fullMarks);
		}
		// The two percentages are read only for subjectRule "0", and blank strings leave them
		// unset. deleteExamInfo later splits question counts between industry and province by
		// these ratios.
		if("0".equals(req.getParameter("subjectRule"))) {//分比考试
			if (!"".equals(req.getParameter("provincePer"))) {
				Integer provincePer = Integer.parseInt(req.getParameter("provincePer"));//全省比例
				examInfoPojo.setProvincePer(provincePer);
			}
			if (!"".equals(req.getParameter("industryPer"))) {
				Integer industryPer = Integer.parseInt(req.getParameter("industryPer"));//行业比例
				examInfoPojo.setIndustryPer(industryPer);
			}
		}
		examInfoPojo.setExaminationStatistics(req.getParameter("examinationStatistics"));
		
		
	    examInfoPojo.setSubjectRule(req.getParameter("subjectRule"));//0 分比考试 1 行业考试
	    examInfoPojo.setProvinceCode(req.getParameter("provinceCode"));//考试区域编码-省份
	    examInfoPojo.setProvinceName(req.getParameter("provinceName"));
		//市和区县属于非必填项
		if (ValidateUtil.isEmptyString(req.getParameter("cityCode"))) {
			examInfoPojo.setCityCode(" ");
		} else {
			examInfoPojo.setCityCode(req.getParameter("cityCode"));
		}

		if (ValidateUtil.isEmptyString(req.getParameter("cityName"))) {
			examInfoPojo.setCityName(" ");
		} else {
			examInfoPojo.setCityName(req.getParameter("cityName"));
		}

		if (ValidateUtil.isEmptyString(req.getParameter("countyCode"))) {
			examInfoPojo.setCountyCode(" ");
		} else {
			examInfoPojo.setCountyCode(req.getParameter("countyCode"));
		}

		if (ValidateUtil.isEmptyString(req.getParameter("countyName"))) {
			examInfoPojo.setCountyName(" ");
		} else {
			examInfoPojo.setCountyName(req.getParameter("countyName"));
		}

		LOGGER.debug(" CityName:[" +examInfoPojo.getCityName()+ "]CityCode:[" +examInfoPojo.getCityCode()+ "]CountyName:[" +examInfoPojo.getCountyName()+ "]CountyCode:[" +examInfoPojo.getCountyCode()+"]" );

	    examInfoPojo.setDepType(req.getParameter("depType"));//行业类型
	    examInfoPojo.setDuration(req.getParameter("duration"));
	    examInfoPojo.setStartTime(req.getParameter("startTime"));//考试开始时间
	    examInfoPojo.setEndTime(req.getParameter("endTime"));//考试结束时间
		
		// One timestamp serves as the creation time for inserts and the update time for updates.
		Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
		examInfoPojo.setSysIsdeleted(0);
		// Every save, insert or update alike, sends the exam with status "0" and sysIsdeleted 0.
		examInfoPojo.setStatus("0");//未发布
		
		Object returnNum = null;
		// Only an empty id selects insert; any other value, including an absent parameter, goes to
		// the update path with that id.
		if ("".equals(id)) {
			LOGGER.debug("新增考试基本信息");

			// The organization is fetched again for its name, which fills both the org and the
			// unit fields; the creator's id and name come from the session.
			if(staffInfo != null && ValidateUtil.isNotNullObj(staffInfo.getOrgInfo())) {

				orgId=staffInfo.getOrgInfo().getId();
				OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);
				if (org != null) {
					String orgName = org.getName();

					examInfoPojo.setOrgId(orgId);
					examInfoPojo.setOrgName(orgName);
					examInfoPojo.setUnitId(orgId);
					examInfoPojo.setUnitName(orgName);
				}
				examInfoPojo.setSysCreated(staffInfo.getStaffId());
				examInfoPojo.setCreateName(staffInfo.getStaffName());

			}
			examInfoPojo.setSysCreatetime(sysUpdatetime);
			returnNum = iQueryExamInfoService.saveExamInfo(examInfoPojo);
		} else {
			LOGGER.debug("修改考试基本信息,考试id:" + id + " ,考试名称：" + examName);

			examInfoPojo.setId(id);
			if (staffInfo != null) {
				examInfoPojo.setSysUpdated(staffInfo.getStaffId());
				examInfoPojo.setModifyName(staffInfo.getStaffName());
			}
			examInfoPojo.setSysUpdatetime(sysUpdatetime);
			returnNum = iQueryExamInfoService.updateExamInfo(examInfoPojo);
		}
		LOGGER.debug("更新考试基本信息:"+examInfoPojo.toString());
	    // The service's result is returned as it is, not wrapped in a ResponseObject.
	    return returnNum;
	}
	
	/**
	 * desc:删除或发布考试，发布前校验试题库题目数量是否满足试卷需求
	 * @return
	 * @throws UnsupportedEncodingException 
	 * @throws ParseException 
	 */
	@RequestMapping(value = "/updateExamInfoStatusById", method = RequestMethod.GET)
	@ResponseBody
	public Object deleteExamInfo(HttpServletRequest req, String id, String optFlag) throws ParseException, UnsupportedEncodingException {
		// optFlag chooses between "delete" and "publish"; any other value returns an empty
		// ResponseObject. id and optFlag are bound from request parameters of the same names.
		ResponseObject response = new ResponseObject();
		int returnNum = 0;
		
		String subjectRule = req.getParameter("subjectRule");////0 分比考试 1 行业考试
		String startDate = req.getParameter("startDate");//考试开始时间
		String endDate = req.getParameter("endDate");//考试结束时间
		String depType = req.getParameter("depType");//行业类型
		String industry_per = req.getParameter("industry_per");//行业比例
		String province_per = req.getParameter("province_per");//全省比例

		String examName = req.getParameter("examName");//考试名字
		Matcher m = null;
		boolean temp = false;
		// A name with no ideograph is treated as UTF-8 bytes that were decoded as ISO-8859-1.
		// Encoding back to ISO-8859-1 recovers the raw bytes, and decoding those as UTF-8 restores
		// the text. A name that already contains ideographs is left alone, since converting it
		// again would garble it.
		m = p.matcher(examName);
			if (m.find()) {
				temp = true;
			}
			if (!temp) {
				examName = new String(examName.getBytes("ISO-8859-1"), "UTF-8");
			}

		LOGGER.debug("考试id=" + id);
		if ("delete".equals(optFlag)) {
			LOGGER.debug("删除考试基本信息开始。。。。");
			returnNum = iQueryExamInfoService.deleteExamInfoById(id);
			LOGGER.debug("删除考试基本信息结束。。。。"+String.valueOf(returnNum));
			// The message code is set only when a row was deleted; with zero rows the response
			// keeps its defaults. The name plus "已" forms the message prefix.
			if (returnNum > 0) {
				response.setMsgCode(returnNum);
				response.setMsg(examName+"已");
			}
		}
		
		if ("publish".equals(optFlag)) {
			LOGGER.debug("发布考试开始。。。。");
			//判断试题数量是否满足试卷需求,发布考试的时候校验条件：总试题 >= 试卷总题数，并且试题库 >= 各考试角色的单独试卷所需题数
			List<ExamQuestionSettingPojo> questionSettingList = iExamQuestionSettingService.queryExamQuestionSettingByExamId(id);
			
			int examQuestionCount = 0;//试卷的总题数
			int radio_num = 0;//单选题数目
			int multi_num = 0;//多选题数目
			
			int multi_easy = 0;//多选题-简单
			int multi_general = 0;//多选题-普通
			int multi_difficult = 0;//多选题-困难
			
			int radio_easy = 0;//单选题-简单
			int radio_general = 0;//单选题-普通
			int radio_difficult = 0;//单选题-困难
			
			// Tallies the exam's question settings into a grand total, a total per type ("0"
			// single choice, "1" multiple choice) and, within each type, a count per difficulty
			// "0", "1" and "2". A setting with an unknown type counts only toward the grand total.
			if (ValidateUtil.isNotEmptyCollection(questionSettingList)) {
				for (int i = 0; i < questionSettingList.size(); i++) {
					examQuestionCount += questionSettingList.get(i).getQuantity();
					if ("0".equals(questionSettingList.get(i).getQuestionType())) {//单选题
						radio_num += questionSettingList.get(i).getQuantity();
						if("0".equals(questionSettingList.get(i).getDiifficultyLevel())) { //简单
							radio_easy += questionSettingList.get(i).getQuantity();
						}
						if("1".equals(questionSettingList.get(i).getDiifficultyLevel())) {//普通
							radio_general += questionSettingList.get(i).getQuantity();
						}
						if("2".equals(questionSettingList.get(i).getDiifficultyLevel())) {//困难
							radio_difficult += questionSettingList.get(i).getQuantity();
						}
					}
					if ("1".equals(questionSettingList.get(i).getQuestionType())) {//多选题
						multi_num += questionSettingList.get(i).getQuantity();
						if("0".equals(questionSettingList.get(i).getDiifficultyLevel())) { //简单
							multi_easy += questionSettingList.get(i).getQuantity();
						}
						if("1".equals(questionSettingList.get(i).getDiifficultyLevel())) {//普通
							multi_general += questionSettingList.get(i).getQuantity();
						}
						if("2".equals(questionSettingList.get(i).getDiifficultyLevel())) {//困难
							multi_difficult += questionSettingList.get(i).getQuantity();
						}
					}
				}
			}
			
			// One LpQuestion criteria object is reused for every count below, so each call sees
			// the fields set by the calls before it. The first count has only sysIsdeleted set and
			// covers the whole bank, so reordering these calls changes what each one counts.
			LpQuestion lq = new LpQuestion();
			lq.setSysIsdeleted(0);
			int allQuestionCount = lpQuestionService.getQuestionCountByDepTypeId(lq);//试题库（行业试题+省级试题）总题数
			// First gate: the whole bank must hold at least as many questions as the exam needs in
			// total. A shortfall returns code -500 with both figures in the message.
			if (allQuestionCount < examQuestionCount) {
				String msg = "【试卷总题目数为：" + examQuestionCount + ",试题库总题目数：" + allQuestionCount + ",试题库总题目数量少于试卷总题目数，不允许发布考试】";
				LOGGER.debug(msg);
				response.setMsgCode(-500);
				response.setMsg(msg);
				return response;
			}
			//试题库中省级试题总数
			lq.setDepTypeCode("0");
			lpQuestionService.getQuestionCountByDepTypeId(lq);
			//单选
			lq.setDepTypeCode("0");
			lq.setQuestionType("0");
			int bankProvinceRadioCount = lpQuestionService.getQuestionCountByDepTypeId(lq);
			//多选
			lq.setDepTypeCode("0");
			lq.setQuestionType("1");
			int bankProvinceMulitCount = lpQuestionService.getQuestionCountByDepTypeId(lq);

			//单选
			lq.setDepTypeCode(depType);
			lq.setQuestionType("0");
			int bankDepTypeRadioCount = lpQuestionService.getQuestionCountByDepTypeId(lq);
			//多选
			lq.setDepTypeCode(depType);
			lq.setQuestionType("1");
			int bankDepTypeMulitCount = lpQuestionService.getQuestionCountByDepTypeId(lq);

			// Rule "1" draws everything from the industry bank, so the industry total and each
			// type's industry count must cover the exam. Any other subjectRule value is treated as
			// proportional.
			if("1".equals(subjectRule)) {//行业考试
				int indTotal = bankDepTypeRadioCount+bankDepTypeMulitCount;
				if (indTotal < examQuestionCount) {
					String msg = "【试卷总题目数为：" + examQuestionCount + ",试题库行业题目总数：" + indTotal + ",试题库行业题目数少于试卷总题目数，不允许发布考试】";
					LOGGER.debug(msg);
					response.setMsgCode(-500);
					response.setMsg(msg);
					return response;
				}

				if (bankDepTypeRadioCount < radio_num){
					String msg = "【试卷单选题目数为：" + radio_num + ",试题库行业单选题目数：" + bankDepTypeRadioCount + ",试题库行业单选题目数少于试卷单选题目数，不允许发布考试】";
					LOGGER.debug(msg);
					response.setMsgCode(-500);
					response.setMsg(msg);
					return response;
				}

				if (bankDepTypeMulitCount < multi_num){
					String msg = "【试卷多选题目数为：" + multi_num + ",试题库行业多选题目数：" + bankDepTypeMulitCount + ",试题库行业多选题目数少于试卷多选题目数，不允许发布考试】";
					LOGGER.debug(msg);
					response.setMsgCode(-500);
					response.setMsg(msg);
					return response;
				}
			}else{//分比考试
				//行业按比例分配各个规则单选下的类型题数
				int industryPer = Integer.parseInt(industry_per);
				// Each type-difficulty bucket below is split by industryPer / (industryPer +
				// provincePer). The industry share is rounded with Math.round and the province
				// side takes the remainder, so the two always sum to the bucket. Example: 7 easy
				// single-choice questions at 60 and 40 give 7*60/100 = 4.2, so 4 go to industry
				// and 3 to province. If both percentages are 0, the float division yields NaN,
				// Math.round returns 0, and the whole bucket goes to the province side.
				int provincePer = Integer.parseInt(province_per);

				//行业简单类题数
				int industryRadioSimpleCount = Math.round(((float)radio_easy * industryPer / (industryPer + provincePer)));
				//全省简单类题数
				int provinceRadioSimpleCount = radio_easy - industryRadioSimpleCount;

				//行业普通类题数
				int industryRadioGeneralCount = Math.round(((float)radio_general * industryPer / (industryPer + provincePer)));
				//全省普通类题数
				int provinceRadioGeneralCount = radio_general - industryRadioGeneralCount;

				//行业困难类题数
				int industryRadioDifficultCount = Math.round(((float)radio_difficult * industryPer / (industryPer + provincePer)));
				//全省困难类题数
				int provinceRadioDifficultCount = radio_difficult - industryRadioDifficultCount;

				//行业简单类题数
				int industryMultiSimpleCount = Math.round(((float)multi_easy * industryPer / (industryPer + provincePer)));
				//全省简单类题数
				int provinceMultiSimpleCount = multi_easy - industryMultiSimpleCount;

				//行业普通类题数
				int industryMultiGeneralCount = Math.round(((float)multi_general * industryPer / (industryPer + provincePer)));
				//全省普通类题数
				int provinceMultiGeneralCount = multi_general - industryMultiGeneralCount;

				//行业困难类题数
				int industryMultiDifficultCount = Math.round(((float)multi_difficult * industryPer / (industryPer + provincePer)));
				//全省困难类题数
				int provinceMultiDifficultCount = multi_difficult - industryMultiDifficultCount;

				//行业单选总题数
				int allIndustryRadioCount = industryRadioSimpleCount + industryRadioGeneralCount + industryRadioDifficultCount;
				//行业多选总题数
				int allIndustryMultiCount = industryMultiSimpleCount + industryMultiGeneralCount + industryMultiDifficultCount;
				// Industry sums per type are checked against the industry bank first, then
				// province sums against the province bank. The first shortfall returns -500 and
				// skips the remaining checks.
				if (bankDepTypeRadioCount < allIndustryRadioCount){
					String msg = "【试卷行业单选题总数：" + allIndustryRadioCount + ",试题库行业单选题总数：" + bankDepTypeRadioCount + ",试题库行业单选题总数比试卷按比例计算的行业单选题目总数少，不允许发布考试】";
					LOGGER.debug(msg);
					response.setMsgCode(-500);
					response.setMsg(msg);
					return response;
				}

				if (bankDepTypeMulitCount < allIndustryMultiCount){
					String msg = "【试卷行业多选题总数：" + allIndustryMultiCount + ",试题库行业多选题总数：" + bankDepTypeMulitCount + ",试题库行业多选题总数比试卷按比例计算的行业多选题目总数少，不允许发布考试】";
					LOGGER.debug(msg);
					response.setMsgCode(-500);
					response.setMsg(msg);
					return response;
				}

				//全省总单选题数
				int allProvinceRadioCount = provinceRadioSimpleCount + provinceRadioGeneralCount + provinceRadioDifficultCount;
				//全省总多选题数
				int allProvinceMultiCount = provinceMultiSimpleCount + provinceMultiGeneralCount + provinceMultiDifficultCount;

				if (bankProvinceRadioCount < allProvinceRadioCount){
					String msg = "【试卷全省单选题总数：" + allProvinceRadioCount + ",试题库全省单选题总数：" + bankProvinceRadioCount + ",试题库全省单选题总数比试卷按比例计算的全省单选题目总数少，不允许发布考试】";
					LOGGER.debug(msg);
					response.setMsgCode(-500);
					response.setMsg(msg);
					return response;
				}

				if (bankProvinceMulitCount < allProvinceMultiCount){
					String msg = "【试卷全省多选题总数：" + allProvinceMultiCount + ",试题库全省多选题总数：" + bankProvinceMulitCount + ",试题库全省多选题总数比试卷按比例计算的全省多选题目总数少，不允许发布考试】";
					LOGGER.debug(msg);
					response.setMsgCode(-500);
					response.setMsg(msg);
					return response;
				}
			}

			// msgInfo stays "" when publishing updates no row.
			String msgInfo = "";
			
			//根据id查找是否有全省考试  指定时间段是否有全省考试
			SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
			// Only province-wide exams ("0") are checked for time conflicts; industry exams are
			// published directly.
			if (subjectRule.equals("0")) {//全省考试
				ExamInfoPojo pojo = new ExamInfoPojo();
				pojo.setSubjectRule("0");//全省考试
				pojo.setStatus("1");//发布状态
				
				List<ExamInfoPojo> countList = iQueryExamInfoService.showExamBasicInfo(pojo);
				
				long startDatelong = sd.parse(startDate).getTime();
				long endDatelong = sd.parse(endDate).getTime();
				
				if (countList != null && !countList.isEmpty()) {
					for (int i = 0; i < countList.size(); i++) {
						long alStartTime = sd.parse(countList.get(i).getStartTime()).getTime();
						long alEndTime = sd.parse(countList.get(i).getEndTime()).getTime();
							// Two day ranges overlap when each starts no later than the other
							// ends, with ends inclusive. An existing exam on days 10 to 20
							// conflicts with a new one on days 20 to 25 because 10 <= 25 and 20 >=
							// 20. The first conflict sets -1 and stops the scan.
							if (alStartTime <= endDatelong && alEndTime >= startDatelong) {
								returnNum = -1;//指定时间段内已经存在一个全省考试，此考试不允许发布
								break;
							}
					}
					
					// returnNum is still 0 here unless a conflict set it to -1, so publishing
					// happens only when no overlap was found.
					if (returnNum > -1) {
						returnNum = iQueryExamInfoService.publicExamInfoById(id);
					}
				} else {
					returnNum = iQueryExamInfoService.publicExamInfoById(id);
				}
			} else {//行业考试
				returnNum = iQueryExamInfoService.publicExamInfoById(id);
			}

            // -1 is the conflict marker; the message shows the part of each date before its first
            // space.
            if (returnNum == -1) {
                msgInfo = "时间段:" + startDate.split(" ")[0] + "至" + endDate.split(" ")[0] + "内,已经存在一个全省考试，此考试不允许发布。";
            }
			// A positive result means the exam was published. The sync of the exam definition and
			// sessions runs afterwards, and any exception from it is printed and swallowed, so the
			// publish still reports success.
			if (returnNum > 0) {
			       msgInfo = examName+"已";
				//考试定义流水表插入数据
					try {
					synchExaminationRealDataService.synchExamDefineAndExamSession(id);
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
			// The response code is the raw result: positive on success, -1 on a time conflict, and
			// 0 if nothing was updated.
			response.setMsgCode(returnNum);
			response.setMsg(msgInfo);

		}
		return response;
	}
	
	/**
	 * desc: 获取考试所有的规则设置信息
	 * @return
	 */
	@RequestMapping(value = "/getExamRuleSet", method = RequestMethod.GET)
	@ResponseBody
	public Object getExamRuleSet(HttpServletRequest req, String ruleType) {
		// Returns every rule of the requested type as JSON, with no filtering by the caller.
		List list = iRuleSetService.queryRuleByRuleType(ruleType);
		return JSONObject.toJSON(list);
	}
	
	/**
	 * desc: 展示考试基本信息
	 * @return
	 */
	@RequestMapping(value = "/showExamBasicInfo", method = RequestMethod.GET)
	@ResponseBody
	public Object showExamBasicInfo(HttpServletRequest req, String id) {
		// Only the id is set on the query pojo, so the service matches on id alone; the result is
		// a list even for a single exam.
		ExamInfoPojo pojo = new ExamInfoPojo();
		pojo.setId(id);
		
		List basicInfolist = iQueryExamInfoService.showExamBasicInfo(pojo);
		return JSONObject.toJSON(basicInfolist);
	}

	/**
	 * 生成试卷
	 * @param req
	 * @return
	 */
	@RequestMapping(value = "/generatePaper", method = RequestMethod.POST)
	@ResponseBody
	public Object generatePaper(HttpServletRequest req) {
		String id = req.getParameter("examId");

		ExamInfoPojo pojo = new ExamInfoPojo();
		pojo.setId(id);

		String msg = "";

		ResponseObject response = new ResponseObject();

		// Papers are generated once per exam: any existing paper for this exam id stops generation
		// with code -500.
		List<LpPaper> listLpPaper = examinationPaperService.findByExaminationId(id);
		if (listLpPaper != null && !listLpPaper.isEmpty()) {
			msg = "试卷已经生成，不允许重复生成";
			response.setMsg(msg);
			response.setMsgCode(-500);
			return response;
		}


		// The exam's basic info is loaded by id and handed to the random generator, and its return
		// value is sent back as it is.
		ExamInfoPojo examInfo = iQueryExamInfoService.showBasicExamInfoPojo(pojo);
		return examinationPaperRandomGeneratingService.generatePaper(examInfo);
	}
}
