/*
 * Serves the back-office pages of the legal-publicity section under the /faxuan prefix: each
 * handler picks a view template and fills a ModelAndView with attributes that the template reads,
 * and each one adds basePath from the inherited getBasePath. Most detail, edit and fx_ review
 * pages copy the request's id parameter into the "books" attribute rather than loading the record,
 * so the page must fetch the record itself. Most list pages take the logged-in staff from
 * sessionUtil, turn role names into a code through queryRole or queryRole1, and add that staff
 * member's operation permissions for the requested menuId from rufaAuthService. Create and edit
 * pages add the staff organisation's department type through getDepetname. The controller keeps no
 * per-request state beyond the injected services, so handlers do not depend on one another.
 */
package com.bradeno.rufa.subsystem.legalpublicity.admin.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.auth.domain.Auth4Acloper;
import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.auth.service.IRufaAuthService;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.security.Base64;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

/**
 * 该类为法宣——资讯管理相关控制器
 */
@Controller
@RequestMapping("/faxuan")
public class InformationInitController extends AbstractController {
    /**
     * Used only for debug output. Several handlers log the same fixed text, and some also log the
     * raw id or role list.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(InformationInitController.class);
    /**
     * Supplies the logged-in staff for getDepetname and for every handler that checks roles or
     * menu permissions. A handler that uses it reads the session on each call and caches nothing
     * in this controller.
     */
    @Resource
    protected SessionUtil sessionUtil;
    /**
     * Injected by bean name, so the name must match the registered service bean. getDepetname is
     * its only user and calls it once per call to map an organisation id to its record.
     */
    @Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
    private OrgOrganizationService organizationService;

    /**
     * Returns the operation permissions a staff member holds on one menu, keyed by (menuId,
     * staffId). Every list page calls it with the menuId request parameter.
     */
    @Resource(name = "com.bradeno.rufa.common.auth.service.IRufaAuthService")
    private IRufaAuthService rufaAuthService;

    /**
     * Looks up the roles of a staff member by staff id. The resulting list feeds queryRole,
     * queryRole1 or the inline unit-administrator check in examPerson.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.StaffRoleService")
    private StaffRoleService staffRoleService;

    /**
     * 获取当前登陆人的部门所属类型
     *
     * @return String
     */
    public String getDepetname() {
        // Uses the session's current login staff. The chain staff, then organisation id, then
        // organisation record is resolved again on every call, so each create or edit page that
        // calls this method costs one organisation query.
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        String orgId = loginStaff.getOrganizationId();
        OrgOrganization orgInfo = organizationService.queryOrgOrganization(orgId);
        // Normalises a blank department type to null. An organisation whose DepTypeName is ""
        // gives the template a null "depetname", the same value it gets when the name was never
        // set.
        if (ValidateUtil.isNotEmptyString(orgInfo.getDepTypeName())) {
            return orgInfo.getDepTypeName();
        }
        return null;
    }

    /**
     * 法宣门户首页
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping(value = "home")
    public ModelAndView home(HttpServletRequest req) {
        // Mapped as /faxuan/home, because Spring joins the class prefix and an unslashed value
        // with a slash. The "index" template receives fixed title and body text plus basePath and
        // needs no session data.
        ModelAndView modelAndView = new ModelAndView("index");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 活动管理
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/acmanagement")
    public ModelAndView acManagement(HttpServletRequest req) {
        // Plain page with no session or permission lookups. The template path begins with a slash,
        // unlike the subpage/... names used further down, and both forms go to the same configured
        // view resolver.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/activity/acmanagement");
        modelAndView.addObject("title", "活动管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 新增活动
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/addactivity")
    public ModelAndView addActivity(HttpServletRequest req) {
        // The debug text is the same across many handlers, so it marks a visit and not which page
        // was opened.
        LOGGER.debug("Visit SIFA HOME");
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/activity/addactivity");
        modelAndView.addObject("title", "新增活动");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 编辑活动
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/editactivity")
    public ModelAndView editActivity(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        // Same model as addActivity apart from the title. No activity id is read from the request
        // here, so any record selection must come from the page itself.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/activity/editactivity");
        modelAndView.addObject("title", "活动编辑");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 审核活动
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/auditactivity")
    public ModelAndView auditActivity(HttpServletRequest req) {
        // Review page for activities. It does no role check in the controller, so every user who
        // reaches the URL gets the same model.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/activity/auditactivity");
        modelAndView.addObject("title", "活动审核");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 法宣——单位管理
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/unitManagement")
    public ModelAndView unitManagement(HttpServletRequest req, String menuId) {
        // menuId is bound from a request parameter of the same name and is null when that
        // parameter is absent. It is passed straight to the permission lookup.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/company");
        modelAndView.addObject("basePath", getBasePath(req));
        StaffInfo staff = sessionUtil.getCurrentLoginStaff();
        // Permissions for this staff member on the given menu. Everything from here on in this
        // handler reads this one list.
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, staff.getStaffId());
        // Each permission becomes its own model attribute, named by its code and holding its
        // operation value, so the template can test a right by name. If two entries share a code,
        // the later one replaces the earlier, because addObject overwrites by name.
        if (ValidateUtil.isNotEmptyCollection(list)) {
            for (Auth4Acloper auth4Acloper : list) {
                modelAndView.addObject(auth4Acloper.getCode(), auth4Acloper.getOperationValue());
            }
        }
        // Both dropdown lists come from the category service by parent code. The codes are passed
        // as they stand, and the children are returned in whatever order the service gives.
        modelAndView.addObject("executivelevelList", categoryService.qryChildCategroyByCode("root_xuefks_xzjb"));
        modelAndView.addObject("depCodeList", categoryService.qryChildCategroyByCode("root_xuefks_xy"));
        // The whole permission list is serialised with fastjson, turned into bytes in the platform
        // default charset by getBytes(), and Base64-encoded. The template therefore receives
        // authList even when no per-code attributes were added.
        modelAndView.addObject("authList",Base64.encode(JSONObject.toJSONString(list).getBytes()));
        return modelAndView;
    }
    /**
     * 法宣——人员考试
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/examPerson")
    public ModelAndView examPerson(HttpServletRequest req, String menuId) {
        // The exam-person page differs from the other list pages: it sets a "role" attribute (not
        // "roleId") from an inline check instead of calling queryRole.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/exam/examPerson");
        modelAndView.addObject("basePath", getBasePath(req));
        StaffInfo staff = sessionUtil.getCurrentLoginStaff();
        // All roles of the logged-in staff. The loop below compares each one by exact name.
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(staff.getStaffId());
        for (UsRole role :
                roles) {
            // Any role named "单位管理员" sets role to "4". The loop does not break, so several matches
            // only rewrite the same value. When nothing matches, the attribute is left absent
            // instead of being set to null.
            if (ValidateUtil.equals("单位管理员", role.getName())) {
                modelAndView.addObject("role", "4");
                // Logged only when the unit-administrator role matched, so the marker shows that
                // the "role" attribute was set.
                LOGGER.debug("V-----------------E");
            }
        }
        // Same permission handling as unitManagement. Each code becomes an attribute, and the full
        // list is also sent Base64-encoded as authList.
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, staff.getStaffId());
        if (ValidateUtil.isNotEmptyCollection(list)) {
            for (Auth4Acloper auth4Acloper : list) {
                modelAndView.addObject(auth4Acloper.getCode(), auth4Acloper.getOperationValue());
            }
        }
        modelAndView.addObject("authList",Base64.encode(JSONObject.toJSONString(list).getBytes()));
        return modelAndView;
    }
    /**
     * 审核管理-资讯审核
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/infotoexamine")
    public ModelAndView infotoexamine(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/infotoexamine");
        modelAndView.addObject("title", "审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 审核管理-资讯
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/zxaudit")
    public ModelAndView zxaudit(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/zxaudit");
        modelAndView.addObject("title", "审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 审核管理-音视频审核
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/auditmovies")
    public ModelAndView auditmovies(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditmovies");
        modelAndView.addObject("title", "审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 审核管理-法宣书籍审核
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/auditlookbook")
    public ModelAndView auditlookbook(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditlookbook");
        modelAndView.addObject("title", "读本管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }



    /**
     * 审核管理-法律法规审核
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/auditlookrules")
    public ModelAndView auditlookrules(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditlookrules");
        modelAndView.addObject("title", "法律法规");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 审核管理-以案释法审核
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/auditlookintercaser")
    public ModelAndView auditlookintercaser(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME 以案释法");
        ModelAndView modelAndView = new ModelAndView("legalpublicity/audit/auditlookintercaser");
        modelAndView.addObject("title", "以案释法审核");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 法宣书籍
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/book")
    public ModelAndView addbooks(HttpServletRequest req, String menuId) {

        LOGGER.debug("Visit SIFA HOME 读本123 ");
        // Book list page. roleId comes from queryRole, and the permission list is passed as plain
        // JSON under menuList instead of the Base64 form used by unitManagement and examPerson.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/fx_books");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());

        // Evaluates the staff member's roles in list order. The first role matching either known
        // name decides the code, as traced in queryRole.
        String role = queryRole(roles);
        // roleId is added only for a non-empty code, so a staff member with neither role gets a
        // page where roleId is missing, not null.
        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);
        }
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());
        // fastjson output is embedded directly. An empty permission list becomes "[]", which the
        // page can parse without special-casing.
        modelAndView.addObject("menuList", JSON.toJSONString(list));
        // staffId and orgId are exposed so the page can scope its own data requests to the current
        // user and organisation.
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("title", "以案释法审核");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 法宣书籍新增
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/addbook1")
    public ModelAndView addBook1(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        // Create page. It adds depetname so the form can show the department type without a
        // separate request.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/fx_addBook");
        modelAndView.addObject("title", "新增");
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 法宣书籍修改
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/upbook1")
    public ModelAndView upBook1(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        // id is taken raw from the query string and is null when absent. It is only forwarded to
        // the template as "books", so no lookup or validation of the book happens here.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/fx_upBook");
        modelAndView.addObject("title", "新增");
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));
        // "books" carries just the id string. The edit page is expected to load the book by that
        // id itself.
        modelAndView.addObject("books", id);
        return modelAndView;
    }


    /**
     * 查看书籍详情
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/lookbook1")
    public ModelAndView lookbook1(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        // Read-only view. Unlike upBook1 it skips getDepetname, so no session or organisation
        // lookup takes place.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/fx_lookBook");
        modelAndView.addObject("title", "新增");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    /**
     * 法宣教材新增
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/addbook")
    public ModelAndView addBook(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        // Separate create form under the relative template name legalpublicity/addtextbook. Its
        // model matches addBook1's apart from the template.
        ModelAndView modelAndView = new ModelAndView("legalpublicity/addtextbook");
        modelAndView.addObject("title", "新增");
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }


    /**
     * 法律法规初始化页面
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/rules")
    public ModelAndView initRules(HttpServletRequest req, String menuId) {
        LOGGER.debug("法律法规页面");
        // Rules list page. It follows the same sequence as the book list: roles → queryRole →
        // optional roleId, then the JSON permission list, staffId and orgId.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/lerules/fx_rules");

        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());
        // A null or empty role list makes queryRole return null, which the check below treats like
        // a staff member with no matching role.
        String role = queryRole(roles);

        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }
        // menuId may be null when the parameter is missing. The result is still serialised as
        // menuList, so the page gets whatever the service returns for a null menu.
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());
        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("title", "法律法规");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 查看法律法规
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/lookRule")
    public ModelAndView initlookrule(HttpServletRequest req) {
        // Reads the rule id before logging. Like the other detail pages it passes only the id
        // through as "books".
        String id = req.getParameter("id");
        LOGGER.debug("Visit SIFA HOME");
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/lerules/fx_lookrules");
        modelAndView.addObject("title", "查看法律法规的详情");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }


    /**
     * 新增法律法规
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/addRule")
    public ModelAndView addRule(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        // Create form for rules. depetname is filled from the current staff member's organisation.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/lerules/fx_addRules");
        modelAndView.addObject("title", "新增");
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    /**
     * 修改法律法规
     *
     * @param req HttpServletRequest
     * @return ModelAndView
     */
    @RequestMapping("/updateRule")
    public ModelAndView updateRule(HttpServletRequest req) {
        LOGGER.debug("Visit SIFA HOME");
        // The edit page receives both the rule id and depetname, so one request here triggers the
        // organisation lookup in getDepetname.
        String id = req.getParameter("id");
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/lerules/fx_upRules");
        modelAndView.addObject("title", "新增");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //资讯管理
    @RequestMapping(value = "information")
    public ModelAndView information(HttpServletRequest req, String menuId) {
        LOGGER.debug("Visit ADMIN zixun ");

        // Information list page, which differs from the other list pages by also carrying a
        // busytype filter.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/information/fx_information");
        String busytype = req.getParameter("busytype");

        // A missing or empty busytype falls back to "4". For example, ?busytype= and no parameter
        // both give "4", while ?busytype=2 keeps "2".
        if (ValidateUtil.isEmptyString(busytype)) {
            busytype = "4";
        }
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());
        // Logs the role list as fastjson JSON at debug level, which helps when checking why roleId
        // was or was not set.
        LOGGER.debug("权限" + JSON.toJSONString(roles));
        // queryRole returns "999" or "99" for the two recognised role names and null otherwise.
        // Only a non-null code reaches the template.
        String role = queryRole(roles);

        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }

        // Permissions are looked up after the role check. Neither depends on the other, so the
        // order has no effect on the result.
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());

        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        // Passes the defaulted busytype, so the page always receives a non-empty value.
        modelAndView.addObject("busytype", busytype);
        modelAndView.addObject("basePath", getBasePath(req));

        return modelAndView;
    }

    //新增资讯
    @RequestMapping(value = "addinformation")
    public ModelAndView addInformation(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/information/fx_addinformation");
        // Unlike the list page, busytype is not defaulted here, so the create form may receive
        // null when the parameter is missing.
        String busytype = req.getParameter("busytype");
        modelAndView.addObject("busytype", busytype);
        LOGGER.debug("Visit ADMIN zixun  addinformation" + busytype);
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    //修改资讯
    @RequestMapping(value = "updateinformation")
    public ModelAndView updateInformation(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Edit page for an information item. It forwards both id and busytype unchanged and adds
        // no depetname.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/information/fx_updateinformation");
        String busytype = req.getParameter("busytype");
        modelAndView.addObject("busytype", busytype);
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //查看资讯
    @RequestMapping(value = "lookinformation")
    public ModelAndView lookInformation(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Read-only information view. It forwards only the id, under "books".
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/information/fx_lookinformation");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //媒体新闻
    @RequestMapping(value = "medianew")
    public ModelAndView medianew(HttpServletRequest req, String menuId) {
        LOGGER.debug("Visit ADMIN zixun ");

        // Media-news list page. Its role and permission handling matches the rules and book lists,
        // and it sets no title.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/media/fx_media");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());

        // The first matching role in list order wins: the provincial administrator name gives
        // "999" and the industry publisher name gives "99".
        String role = queryRole(roles);
        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }


        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());
        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("basePath", getBasePath(req));

        return modelAndView;
    }

    //新增媒体新闻
    @RequestMapping(value = "addmedianew")
    public ModelAndView addmedianew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // The create form for media news gets depetname, so opening it performs one organisation
        // lookup.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/media/fx_addmedia");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("depetname", this.getDepetname());


        return modelAndView;
    }

    //修改媒体新闻
    @RequestMapping(value = "upmedianew")
    public ModelAndView upmedianew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // The edit form receives the media item id as "books" together with depetname.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/media/fx_upmedia");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("books", id);
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //查看媒体新闻
    @RequestMapping(value = "lookmedianew")
    public ModelAndView lookmedianew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Read-only view of a media item. It has no depetname and so makes no organisation query.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/media/fx_lookmedia");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("books", id);
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //媒体音频
    @RequestMapping(value = "audionew")
    public ModelAndView audionew(HttpServletRequest req, String menuId) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Audio list page. It is the only list page that also adds depetname, so each visit makes
        // both the permission lookup and an organisation lookup.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audio/fx_audio");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());

        // A missing role code leaves roleId unset. The depetname added below is added
        // unconditionally, and may be null when the organisation has no department type.
        String role = queryRole(roles);
        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());
        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("depetname", this.getDepetname());


        return modelAndView;
    }

    //新增媒体音频
    @RequestMapping(value = "addaudionew")
    public ModelAndView addaudionew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Create form for audio with fixed title and body text and the staff department type.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audio/fx_addaudio");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("depetname", this.getDepetname());


        return modelAndView;
    }

    //修改媒体音频
    @RequestMapping(value = "upaudionew")
    public ModelAndView upaudionew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Edit form for audio. The id goes through as "books" with no lookup here.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audio/fx_upaudio");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("books", id);
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //查看媒体音频
    @RequestMapping(value = "lookaudionew")
    public ModelAndView lookaudionew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Read-only audio view that forwards only the id.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audio/fx_lookaudio");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("books", id);
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //以案释法栏目
    @RequestMapping(value = "yasfnews")
    public ModelAndView yasf(HttpServletRequest req, String menuId) {
        LOGGER.debug("Visit ADMIN zixun ");
        // List page for the case-based law column, built the same way as the media list: optional
        // roleId, JSON permissions, staffId and orgId.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/yianshifa/fx_yasf");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());
        // queryRole is given the staff member's full role list. A null list returns null before
        // the loop is reached.
        String role = queryRole(roles);

        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());
        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //新增以案释法栏目
    @RequestMapping(value = "addyasfnews")
    public ModelAndView addyasf(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Create form for the case column. depetname comes from the current staff member's
        // organisation.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/yianshifa/fx_addyasf");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("depetname", this.getDepetname());


        return modelAndView;
    }


    //修改以案释法栏目
    @RequestMapping(value = "upyasfnews")
    public ModelAndView upyasfnews(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Edit form for the case column. It passes id and depetname.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/yianshifa/fx_upyasf");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //查看以案释法栏目
    @RequestMapping(value = "lookyasfnews")
    public ModelAndView lookyasfnews(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Detail view for the case column. It passes only the id.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/yianshifa/fx_lookyasf");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //画廊首页
    @RequestMapping(value = "gallerynew")
    public ModelAndView gallery(HttpServletRequest req, String menuId) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Gallery list page with the same role and permission sequence as the other list pages.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/gallery/fx_gallery");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());
        // Role resolution by exact name match. A staff member holding both recognised roles gets
        // whichever one comes first in the list.
        String role = queryRole(roles);

        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());
        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //新增画廊
    @RequestMapping(value = "addgallerynew")
    public ModelAndView addgallerynew(HttpServletRequest req) {

        LOGGER.debug("Visit ADMIN zixun ");
        // Create form for the gallery with depetname from the organisation lookup.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/gallery/fx_addgallery");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //修改画廊
    @RequestMapping(value = "updategallerynew")
    public ModelAndView updategallerynew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Gallery edit page. The id is passed as "books" and depetname is added.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/gallery/fx_updategallery");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //查看画廊
    @RequestMapping(value = "lookgallerynew")
    public ModelAndView lookgallerynew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Gallery detail page with no organisation lookup.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/gallery/fx_lookgallery");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }


    //新增节目
    @RequestMapping(value = "addprogramnew")
    public ModelAndView addprogramnew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Create form for programmes, mapped before the programme list but otherwise independent
        // of it.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/program/fx_addprogram");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }

    //节目首页
    @RequestMapping(value = "programnew")
    public ModelAndView programnew(HttpServletRequest req, String menuId) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Programme list page with optional roleId, JSON permissions, staffId and orgId.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/program/fx_program");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());

        // Same role code rules as the other list pages. A non-empty code is added as roleId.
        String role = queryRole(roles);
        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }
        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());
        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        modelAndView.addObject("basePath", getBasePath(req));


        return modelAndView;
    }


    //修改节目
    @RequestMapping(value = "updateprogramnew")
    public ModelAndView updateprogramnew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Programme edit page. It gets id and depetname.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/program/fx_upprogram");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("depetname", this.getDepetname());
        modelAndView.addObject("books", id);
        return modelAndView;
    }


    //查看节目
    @RequestMapping(value = "lookprogramnew")
    public ModelAndView lookprogramnew(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Programme detail page. It gets only the id.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/program/fx_lookprogram");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }


    //审核管理-资讯审核
    @RequestMapping("/fx_infotoexamine")
    public ModelAndView fx_infotoexamine(HttpServletRequest req, String menuId) {
        // Information review list. It defaults busytype like the information list but resolves the
        // role with queryRole1, so only the content reviewer role yields roleId "99", and the
        // provincial administrator name produces no roleId here.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_infotoexamine");
        String busytype = req.getParameter("busytype");

        // An empty or missing busytype becomes "4", the same default as the information list page.
        if (ValidateUtil.isEmptyString(busytype)) {
            busytype = "4";
        }
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> roles = staffRoleService.queryUserRoleByStaffId(loginStaff.getStaffId());
        // Logs the role list as JSON before the review-role check, which shows the names the check
        // compares.
        LOGGER.debug("权限+++++" + JSON.toJSONString(roles));
        // Resolved before the permission lookup but added to the model after it. The order of
        // these adds has no effect on the result, since the attribute names differ.
        String role = queryRole1(roles);


        List<Auth4Acloper> list = rufaAuthService.selectByStaffAndMenuId(menuId, loginStaff.getStaffId());

        modelAndView.addObject("menuList", JSON.toJSONString(list));
        modelAndView.addObject("staffId", loginStaff.getStaffId());
        modelAndView.addObject("orgId", loginStaff.getOrganizationId());
        if (ValidateUtil.isNotEmptyString(role)) {
            modelAndView.addObject("roleId", role);

        }

        modelAndView.addObject("busytype", busytype);
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    //审核管理-资讯
    @RequestMapping("/fx_zxaudit")
    public ModelAndView fxZxaudit(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Review page for a single information item, identified only by the id passed through as
        // "books".
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_zxaudit");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //审核管理-音视频审核
    @RequestMapping("fx_auditmovies")
    public ModelAndView fxAuditmovies(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Review page for audio and video items. The model is the same as the other fx_ review
        // pages apart from the template.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_auditmovies");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("books", id);
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;
    }

    //审核管理-画廊审核
    @RequestMapping("fx_auditgalley")
    public ModelAndView fxAuditgalley(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Gallery review page, forwarding the id as "books".
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_auditgalley");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //审核管理-节目审核
    @RequestMapping("fx_auditlawprogram")
    public ModelAndView fxAuditlawprogram(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Programme review page, forwarding the id as "books".
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_auditlawprogram");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //审核管理-音乐审核
    @RequestMapping("fx_auditlmusic")
    public ModelAndView fxAuditlmusic(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Music review page. It forwards the id as "books" with no role check in the controller.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_auditlmusic");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //审核管理-以案释法审核
    @RequestMapping("fx_lookyasfs")
    public ModelAndView fxLookyasfs(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Review page for the case column, forwarding the id as "books".
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_lookyasfs");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //审核管理-读本审核
    @RequestMapping("fx_lookbook")
    public ModelAndView fxLookbook(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Review page for books. The template is resolved from the audit folder, not the book
        // folder.
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_lookbook");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //审核管理-法律法规的审核
    @RequestMapping("fx_lookfayu")
    public ModelAndView fxLookfayu(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Review page for laws and rules, forwarding the id as "books".
        String id = req.getParameter("id");
        LOGGER.debug("book id is" + id);
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/audit/fx_lookfayu");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        return modelAndView;
    }

    //审核不通过页面
    @RequestMapping("fx_Nopass")
    public ModelAndView fxNopass(HttpServletRequest req) {
        LOGGER.debug("Visit ADMIN zixun ");
        // Rejection form. It forwards both the item id and reasontype unchanged, and each is null
        // when its parameter is absent.
        String id = req.getParameter("id");
        String reasontype = req.getParameter("reasontype");
        LOGGER.debug("book id is" + id);
        LOGGER.debug("reasontype id is" + reasontype);
        // The rejection page lives under the activity folder but is shared by whichever review
        // page links to it with an id and reasontype.
        ModelAndView modelAndView = new ModelAndView("subpage/legalpublicity/activity/fx_shenhe");
        modelAndView.addObject("title", "法宣门户");
        modelAndView.addObject("body", "法宣前台门户");
        modelAndView.addObject("basePath", getBasePath(req));
        modelAndView.addObject("books", id);
        modelAndView.addObject("reasontype", reasontype);
        return modelAndView;
    }


    /*
     * 判断role
     * **/
    public String queryRole(List<UsRole> roles) {
        // Returns null for a null or empty list, so callers treat "no roles" the same as "no
        // recognised role".
        if (ValidateUtil.isEmptyCollection(roles)) return null;

        // Checks roles in list order and returns on the first match of either name. For example,
        // [行业部门内容发布者, 省法治办管理员] yields "99", and the reversed list yields "999", so the result
        // depends on the order the role service returns.
        for (UsRole role : roles) {
            if (ValidateUtil.equals("省法治办管理员", role.getName())) {
                return "999";
            } else if (ValidateUtil.equals("行业部门内容发布者", role.getName())) {
                return "99";
            }
        }
        // Returned when no role carries either name, and callers then leave roleId out of the
        // model.
        return null;
    }

    /**
     * Review-side counterpart of queryRole. It returns "99" for the first role named "行业部门内容审核者"
     * and null for a null or empty list or when no role matches. Because "99" is also queryRole's
     * code for the publisher name, the meaning of roleId depends on which page set it.
     */
    public String queryRole1(List<UsRole> roles) {
        if (ValidateUtil.isEmptyCollection(roles)) return null;

        for (UsRole role : roles) {
            // Exact name comparison through ValidateUtil.equals, so a role name that differs in
            // any character does not match.
            if (ValidateUtil.equals("行业部门内容审核者", role.getName())) {
                return "99";
            }
        }
        return null;
    }
}
