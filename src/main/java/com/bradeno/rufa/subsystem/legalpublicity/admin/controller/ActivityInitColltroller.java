/*
 * Serves the views for the /activity pages: each handler picks a template and most add a title and
 * the base path from the parent controller, while the detail, edit and maintenance routes pass the
 * request's id through as books. The fx_ management and audit routes load the current staff, fetch
 * that staff's menu permissions for the requested menuId and send them to the page as a JSON
 * string. The fx_ add and edit routes call canSelectAllAdress, which looks up the staff's
 * organization and flags the page when it is province-level.
 */
package com.bradeno.rufa.subsystem.legalpublicity.admin.controller;

import com.alibaba.fastjson.JSON;
import com.bradeno.rufa.common.auth.domain.Auth4Acloper;
import com.bradeno.rufa.common.auth.service.IRufaAuthService;
import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.controller.BaseController;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 *
 * @description ：活动页面跳转
 *
 */
@Controller
@RequestMapping("/activity")
public class ActivityInitColltroller extends BaseController {

	/** 日志对象 */
	private static final Logger LOGGER                = LoggerFactory
			.getLogger(ActivityInitColltroller.class);

	/**
	 * Used only by fx_editactivity, to load child categories under the codes activity_type and
	 * active_object.
	 */
	@Autowired
	private ICategoryService icategoryService;

	/**
	 * Supplies per-staff menu permissions for the fx_ management and audit pages.
	 */
	@Resource(name = "com.bradeno.rufa.common.auth.service.IRufaAuthService")
	private IRufaAuthService rufaAuthService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService")
	private StaffRoleService                    staffRoleService;

	/**
	 * Gives the logged-in staff to the fx_ management and audit pages; canSelectAllAdress reads
	 * the session attribute directly instead.
	 */
	@Resource
    protected SessionUtil sessionUtil;

    /**
     * Used by canSelectAllAdress to find the staff's organization and its property.
     */
    @Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
    private OrgOrganizationService orgOrganizationService;

	/**
	 * 活动管理页面跳转
	 */
	@RequestMapping("/acmanagement")
	public ModelAndView acManagement(HttpServletRequest req) {
		// basePath comes from the inherited getBasePath applied to this request; the routes in
		// this first group differ only in template and title.
		ModelAndView modelAndView = new ModelAndView(
				"/legalpublicity/activity/acmanagement");

		modelAndView.addObject("title", "活动管理");
		modelAndView.addObject("basePath", getBasePath(req));
		return modelAndView;
	}

	/**
	 * 新增活动初始化页面跳转
	 */
	@RequestMapping("/addactivity")
	public ModelAndView addActivity(HttpServletRequest req) {
		ModelAndView modelAndView = new ModelAndView(
				"/legalpublicity/activity/addactivity");

		modelAndView.addObject("title", "新增活动");
		modelAndView.addObject("basePath", getBasePath(req));
		return modelAndView;
	}

	/**
	 * 编辑活动初始化页面跳转
	 */
	@RequestMapping("/editactivity")
	public ModelAndView editActivity(HttpServletRequest req) {
		LOGGER.debug("Visit SIFA HOME");
		ModelAndView modelAndView = new ModelAndView(
				"/legalpublicity/activity/editactivity");

		modelAndView.addObject("title", "活动编辑");
		modelAndView.addObject("basePath", getBasePath(req));
		return modelAndView;
	}

	/**
	 * 活动审核初始化页面跳转
	 */
	@RequestMapping("/auditactivity")
	public ModelAndView auditActivity(HttpServletRequest req) {
		LOGGER.debug("Visit SIFA HOME");
		ModelAndView modelAndView = new ModelAndView(
				"/legalpublicity/activity/auditactivity");

		modelAndView.addObject("title", "活动审核");
		modelAndView.addObject("basePath", getBasePath(req));
		return modelAndView;
	}

	/**
	 * 活动详情页面跳转
	 */
	@RequestMapping("/xqactivity")
	public ModelAndView xqActivity(HttpServletRequest req) {
		ModelAndView modelAndView = new ModelAndView(
				"/legalpublicity/activity/xqactivity");

		modelAndView.addObject("title", "活动审核");
		modelAndView.addObject("basePath", getBasePath(req));
		return modelAndView;
	}

	/**
	 * 活动详情页面跳转
	 */
	@RequestMapping("/xqauditactivity")
	public ModelAndView xqAuditActivity(HttpServletRequest req) {
		ModelAndView modelAndView = new ModelAndView(
				"/legalpublicity/activity/xqauditactivity");

		modelAndView.addObject("title", "活动审核");
		modelAndView.addObject("basePath", getBasePath(req));
		return modelAndView;
	}

	/**
	 * 活动维护页面跳转
	 */
	@RequestMapping("/activitymaintenance")
	public ModelAndView activityMaintenance(HttpServletRequest req) {
		ModelAndView modelAndView = new ModelAndView(
				"/legalpublicity/activity/activitymaintenance");

		modelAndView.addObject("title", "活动审核");
		modelAndView.addObject("basePath", getBasePath(req));
		return modelAndView;
	}

	/**
	 * 活动管理页面跳转
	 */
	@RequestMapping("/fx_acmanagement")
    public ModelAndView fxAcmanagement(HttpServletRequest req,String menuId){
    	// The fx_ templates sit under subpage; this route adds no title or basePath, unlike
    	// fx_auditactivity.
    	ModelAndView modelAndView=new ModelAndView("subpage/legalpublicity/activity/fx_acmanagement");
    	// A missing or empty busytype falls back to "4", so a request without it renders as
    	// busytype 4.
    	String busytype = req.getParameter("busytype");
    	if(ValidateUtil.isEmptyString(busytype)){
    		busytype = "4";
    	}
		// Requires a logged-in staff, since the staff id and organization id below are read from
		// it without a null check.
		StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
		// menuId is bound from the request parameter of that name; fastjson turns the permission
		// list into a string, "[]" when the list is empty.
		List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId,loginStaff.getStaffId());
		modelAndView.addObject("menuList", JSON.toJSONString(list));
    	// The page gets the staff id and organization id alongside busytype and the serialized
    	// menu list.
    	modelAndView.addObject("staffId", loginStaff.getStaffId());
		modelAndView.addObject("orgId", loginStaff.getOrganizationId());
		modelAndView.addObject("busytype", busytype);
		return modelAndView;
	}

    /**
     * 活动审核页面跳转
     */
    @RequestMapping("/fx_auditactivity")
    public ModelAndView fxAuditactivity(HttpServletRequest req,String menuId){
        // Prepares the model the same way as fx_acmanagement, with basePath added as well.
        ModelAndView modelAndView=new ModelAndView("subpage/legalpublicity/activity/fx_auditactivity");
        String busytype = req.getParameter("busytype");
        if(ValidateUtil.isEmptyString(busytype)){
        	busytype = "4";
        }
		StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId,loginStaff.getStaffId());
		modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
		modelAndView.addObject("orgId", loginStaff.getOrganizationId());
		modelAndView.addObject("busytype", busytype);
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

	/**
	 * 新增活动页面跳转
	 */
	@RequestMapping("/fx_addactivity")
    public ModelAndView fxAddactivity(HttpServletRequest req){
        // The busytype default below follows the same rule as the management route: empty or
        // missing becomes "4".
        ModelAndView modelAndView=new ModelAndView("subpage/legalpublicity/activity/fx_addactivity");
        modelAndView.addObject("title", "新增活动1");
        String busytype = req.getParameter("busytype");
        if(ValidateUtil.isEmptyString(busytype)){
        	busytype = "4";
        }
        modelAndView.addObject("busytype", busytype);
        modelAndView.addObject("basePath", getBasePath(req));
		// The canAllAdress attribute is added only for province-level staff; other staff get no
		// such attribute, so the page tests for its presence.
		if(canSelectAllAdress(req)){
			modelAndView.addObject("canAllAdress","canAllAdress");
		}
        return modelAndView;
    }

    /**
     * 活动编辑页面跳转
     */
    @RequestMapping("/fx_editactivity")
    public ModelAndView fxEditactivity(HttpServletRequest req){
    	// The activity id reaches the page unchanged under the name books; a missing parameter
    	// leaves it null.
    	String id = req.getParameter("id");
        ModelAndView modelAndView=new ModelAndView("subpage/legalpublicity/activity/fx_editactivity");
		// Two child category lists, one per parent code, fill the page's activityType and
		// active_object attributes.
		List<Category> list = icategoryService.qryChildCategroyByCode("activity_type");
		List<Category> list1 = icategoryService.qryChildCategroyByCode("active_object");
        modelAndView.addObject("activityType", list);
        modelAndView.addObject("active_object", list1);
        modelAndView.addObject("title", "修改活动1");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
		if(canSelectAllAdress(req)){
			modelAndView.addObject("canAllAdress","canAllAdress");
		}
        return modelAndView;
    }

    /**
     * 活动详情页面跳转
     */
    @RequestMapping("/fx_xqactivity")
    public ModelAndView fxXqactivity(HttpServletRequest req){
    	String id = req.getParameter("id");
        // This template path starts with a slash, unlike the other fx_ routes above.
        ModelAndView modelAndView=new ModelAndView("/subpage/legalpublicity/activity/fx_xqactivity");
        modelAndView.addObject("title", "查看活动1");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    /**
     * 活动详情页面跳转
     */
    @RequestMapping("/fx_xqauditactivity")
    public ModelAndView fxXqauditactivity(HttpServletRequest req){
        LOGGER.debug("Visit SIFA HOME");
        String id = req.getParameter("id");
        ModelAndView modelAndView=new ModelAndView("/subpage/legalpublicity/activity/fx_xqauditactivity");
        modelAndView.addObject("title", "审核活动1");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    /**
     * 活动维护页面跳转
     */
    @RequestMapping("/fx_activitymaintenance")
    public ModelAndView fxActivitymaintenance(HttpServletRequest req){
        LOGGER.debug("Visit SIFA HOME");
        // Passes the id through as the detail routes do; the title matches fx_xqauditactivity.
        String id = req.getParameter("id");
        ModelAndView modelAndView=new ModelAndView("/subpage/legalpublicity/activity/fx_activitymaintenance");
        modelAndView.addObject("title", "审核活动1");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

	/**
	 * 是否能够选择所有行政级别
	 * @param request
	 * @return true:是  false:否
	 */
	private boolean canSelectAllAdress(HttpServletRequest request) {
		// Requires a LOGIN_STAFF attribute in the session, since its organization id is read
		// without a null check.
		StaffInfo staffInfo = (StaffInfo) request.getSession()
				.getAttribute("LOGIN_STAFF");
		OrgOrganization organization = orgOrganizationService
				.queryOrgOrganization(staffInfo.getOrganizationId());
		// When no organization is found the wider choice is refused and an error is logged,
		// instead of throwing.
		if (ValidateUtil.isNullObj(organization)) {
			LOGGER.error("当前操作员无组织机构！禁止操作！");
			return false;
		}
		// Only the property value organization_property_province grants true; any other property
		// returns false.
		if (ValidateUtil.equals("organization_property_province",organization.getProperty())) {
			return true;
		}
		return false;
	}
}
