/*
 * Serves the /Company endpoints that look up, create, update, soft-delete and import exam-unit
 * records, and renders the add and update pages for them. Creation and update build a CompanyPojo
 * from an incoming DTO field by field. They then stamp it with the logged-in staff member's id,
 * name and, when present, organization, and grant the "单位管理员" role to the unit's staff account
 * before handing it to the company service. batchImport feeds each parsed spreadsheet row back
 * through add(), while companyImportVolunteer reuses companyPhone, ownerOrgName and
 * querycodeByname as in-process checks and relies on their sentinel return strings. The two page
 * handlers share the same role loop, the addStaffArea area lookup and the category lists.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.controller;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.toolkit.SystemClock;
import com.github.pagehelper.PageInfo;
import com.bradeno.rufa.common.auth.dao.OrgStaffroleRelationMapper;
import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.auth.service.impl.RufaAuthService;
import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.file.bean.ParsedData;
import com.bradeno.rufa.common.core.file.domain.SysFileTemplate;
import com.bradeno.rufa.common.core.file.service.ISysFileTemplateService;
import com.bradeno.rufa.common.core.file.util.ExcelUtil;
import com.bradeno.rufa.common.core.pojo.Msg;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.UUID;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SpringContextUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.common.org.dto.SyncStaffDTO;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.common.org.service.OrgStaffService;
import com.bradeno.rufa.common.org.service.StaffManager;
import com.bradeno.rufa.subsystem.legalpublicity.company.dao.CompanyDao;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.CompanyReslutDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.MtLpExamUnit;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO.CompanyDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO.CompanysDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService;
import com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyUnitCodeGenerator;
import com.bradeno.rufa.subsystem.legalpublicity.company.service.ExamUnitManager;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Controller;
import org.springframework.util.StopWatch;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

@Controller("com.bradeno.rufa.subsystem.legalpublicity.company.controller.CompanyController")
@RequestMapping("/Company")
public class CompanyController extends AbstractController {

    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.company.controller.CompanyController";

    public static final Logger LOGGER = LoggerFactory.getLogger(CompanyController.class);


    @Resource(name = "package com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService")
    private CompanyService companyService;

    @Autowired
    private ICategoryService iCategoryService;

    @Autowired
    RufaAuthService rufaAuthService;

    @Autowired
    OrgOrganizationService orgOrganizationService;

    @Autowired
    OrgStaffService orgStaffService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.company.dao.CompanyDao")
    CompanyDao companyDao;
    @Autowired
    private ExamUnitManager unitManager;
    @Autowired
    StaffManager staffManager;
    @Autowired
    CompanyUnitCodeGenerator unitCodeGenerator;


    /**
     * Hands the whole DTO to the paged query and serializes the resulting PageInfo with fastjson,
     * so the response carries page metadata as well as the rows.
     */
    @RequestMapping(value = "/CompanyMaintain", method = RequestMethod.POST)
    @ResponseBody
    public Object companyMaintain(@RequestBody CompanyDTO cm, HttpServletRequest req) {
        PageInfo<CompanyReslutDTO> pager = companyService.queryCompanyByparams(cm);
        return JSONObject.toJSON(pager);
    }

    /**
     * Answers 200 with the matched record or 204 with no body. The type parameter only selects
     * which table is searched; its value is never read beyond being non-empty.
     */
    @RequestMapping(value = "/checkExist", method = RequestMethod.POST)
    @ResponseBody
    public Object queryUnitName(String name, String type) {

        // StringUtils.isEmpty treats both null and "" as empty, so a missing name parameter
        // returns 204 without touching any service.
        if (StringUtils.isEmpty(name)) {
            return new ResponseEntity(HttpStatus.NO_CONTENT);
        }
        /**
         *  type 非空时按组织机构名称查询，否则按单位名称查询
         */
        if (ValidateUtil.isNotEmptyString(type)) {
            OrgOrganization org = orgOrganizationService.queryOrgOrganizationByName(name);
            if (null != org) {
                return new ResponseEntity(org, HttpStatus.OK);
            } else {
                return new ResponseEntity(HttpStatus.NO_CONTENT);
            }
        }
        // Reached only when type is null or empty, so the search falls back to the unit table
        // rather than the organization table.
        CompanyPojo company = companyService.queryUnitName(name);
        if (null != company) {
            return new ResponseEntity(company, HttpStatus.OK);
        } else {
            return new ResponseEntity(HttpStatus.NO_CONTENT);
        }

    }

    /**
     * 模糊查询 单位名称
     *
     * @param uname
     * @param roleType
     *
     * @return
     */

    @RequestMapping(value = "/subUnitName", method = RequestMethod.POST)
    @ResponseBody
    public Object queryMohuSubUnitName(String uname, String roleType) {
        // Always answers 200; an empty match list is returned as an empty body list, not as 204.
        List<CompanyReslutDTO> companyList = companyService.mohuQueryUnitName(uname, roleType);
        return new ResponseEntity(companyList, HttpStatus.OK);
    }

    /**
     * 摸糊查询 部门名称
     *
     * @param uname
     * @param roleType
     *
     * @return
     */
    @RequestMapping("/subDeptName")
    @ResponseBody
    public Object queryMohusubDeptNamee(String uname, String roleType) {
        // Same contract as the unit-name search: 200 with whatever list the service returns for
        // the partial name and role type.
        List<OrgOrganization> deptList = companyService.queryDeptOrg(uname, roleType);
        return new ResponseEntity(deptList, HttpStatus.OK);
    }

    /**
     * 摸糊查询 所属单位
     *
     * @param uname
     * @param roleType
     *
     * @return
     */
    @RequestMapping(value = "/ownerOrg", method = RequestMethod.POST)
    @ResponseBody
    public Object queryMohuOwnerOrg(String uname, String roleType) {
        // Returns the owner-organization candidates for the partial name, always with status 200.
        List<OrgOrganization> deptList = companyService.queryOwnerOrg(uname, roleType);
        return new ResponseEntity(deptList, HttpStatus.OK);
    }

    /**
     * 判断组织机构代码是否在单位库中存在
     *
     * @return
     */
    @RequestMapping(value = "/saveUnitCode", method = RequestMethod.POST)
    @ResponseBody
    public Object saveUnitCode(String code) {
        // Only a null list produces "noCode"; an empty list is returned as it is, so callers must
        // check for both an empty array and the string.
        List<CompanyPojo> list = companyService.queryUnitcode(code);
        if (list != null) {
            return list;
        }
        return "noCode";
    }

    /**
     * 判断所属单位名称
     *
     * @param name
     *
     * @return
     */
    @RequestMapping(value = "/ownerOrgName", method = RequestMethod.POST)
    @ResponseBody
    public Object ownerOrgName(@RequestParam("name") String name) {
        // The "noOrgName" sentinel is compared against in companyImportVolunteer, so changing this
        // string changes the import's owner-organization check.
        OrgOrganization org = companyService.ownerOrgName(name);
        if (org != null) {
            return org;
        }
        return "noOrgName";
    }

    /**
     * 模糊查询所属单位名称
     *
     * @param name
     */
    @RequestMapping(value = "/queryOwnerOrgName", method = RequestMethod.POST)
    @ResponseBody
    public List<OrgOrganization> queryOwnerOrgName(@RequestParam("name") String name) {
        // Returns the service list directly, serialized as the response body with no status
        // wrapper.
        return companyService.queryOwnerOrgName(name);
    }

    /**
     * 判断联系人电话是不是已经存在
     *
     * @param phone
     *
     * @return
     */
    @RequestMapping(value = "/companyPhone", method = RequestMethod.POST)
    @ResponseBody
    public Object companyPhone(@RequestParam("phone") String phone) {
        // companyImportVolunteer calls this method directly and proceeds only when it returns
        // exactly "nophone", so both strings are part of that contract.
        CompanyPojo company = companyService.companyPhone(phone);
        if (null != company) {
            return "phone";
        }
        return "nophone";
    }


    /**
     * Unlike compPhone, this always answers 200 and sends the staff object, which is null when no
     * staff has that phone.
     */
    @RequestMapping(value = "/checkPhone/{phone}", method = RequestMethod.POST)
    @ResponseBody
    public Object checkExistPhone(@PathVariable String phone){
        OrgStaff staff=companyService.compPhone(phone);
        return new ResponseEntity(staff, HttpStatus.OK);
    }

    /**
     * 判断联系人电话是不是已经存在
     *
     * @param phone
     *
     * @return
     */
    @RequestMapping(value = "/compPhone", method = RequestMethod.POST)
    @ResponseBody
    public Object compPhone(@RequestParam("phone") String phone) {
        // Returns the matching staff record itself, or the "nophone" string when none is found, so
        // the body type depends on the result.
        OrgStaff staff = companyService.compPhone(phone);
        if (null != staff) {
            return staff;
        }
        return "nophone";
    }

    /**
     * 更新用户角色
     */
    @RequestMapping(value = "/addStaffRole", method = RequestMethod.POST)
    @ResponseBody
    public Object addStaffRole(@RequestParam(name = "orgId") String orgId) {

        // The orgId request value is passed as the target id of the role grant, and the method
        // answers "yes" regardless of what the grant did.
        rufaAuthService.addStaffRole(orgId, "单位管理员");
        return "yes";
    }


    /**
     * 删除单位
     *
     * @param id
     *
     * @return
     */
    @RequestMapping(value = "/CompanyDelete", method = RequestMethod.POST)
    @ResponseBody
    public Object companyDelete(@RequestParam("id") String id) {
        // A missing unit answers "nodelete", the same reply as a unit that still has people, so
        // callers cannot tell the two cases apart.
        CompanyPojo copy = companyService.companyId(id);
        if (ValidateUtil.isNullObj(copy)) {
            return "nodelete";
        }
        // The staff account is found by the unit's contact phone; it is only used later to revoke
        // the role when deletion goes ahead.
        OrgStaff staff = orgStaffService.findByMobile(copy.getContactPhone());
        List<ExamPersonPojo> list = companyService.unitId(id);
        // Any exam person still attached to the unit id blocks deletion; calling size() assumes
        // the service returns a list rather than null.
        if (list.size() > 0) {
            return "nodelete";
        } else {
            CompanyPojo submitlps = new CompanyPojo();
            submitlps.setId(id);
            // A soft delete: only the id and the deleted flag are set on a fresh object, so the
            // update touches just that flag and the row stays in the table.
            submitlps.setSysIsdeleted(1);
            if (ValidateUtil.isNotNullObj(staff)) {
                /**
                 * 更新人员角色
                 */
                rufaAuthService.deleteStaffRole(staff.getId(), "单位管理员");
            }
            companyService.update(submitlps);
            return "delete";
        }
    }


    /**
     * 删除单位信息
     *
     * @param id
     *
     * @return
     */
    @RequestMapping(value = "/del/{id}", method = RequestMethod.POST)
    @ResponseBody
    public Object del(@PathVariable String id) {

        // Works on the exam-unit table through unitManager rather than the company service. Every
        // outcome answers HTTP 200, and the result is carried in the Msg body.
        MtLpExamUnit examUnit = unitManager.queryByPrimaryKey(id);
        if (null == examUnit) {
            // The 404 lives only inside the Msg body; clients must read the body code, because the
            // HTTP status is still 200.
            return new ResponseEntity(Msg.message(404, "Data Not Found"), HttpStatus.OK);
        } else {
            // Children are found by this unit's id as their parent id. Any child blocks deletion,
            // so a tree must be removed bottom-up.
            List<MtLpExamUnit> mtLpExamUnits = unitManager.queryByParentUnitId(examUnit.getId());
            if (CollectionUtils.isNotEmpty(mtLpExamUnits)) {
                return new ResponseEntity(Msg.fail("该单位有下级单位，不允许删除"), HttpStatus.OK);
            }

            // Even with no child units, a unit that still has exam persons linked by unit id is
            // refused.
            List<ExamPersonPojo> list = companyService.unitId(id);
            if (CollectionUtils.isNotEmpty(list)) {
                return new ResponseEntity(Msg.fail("该单位尚有人员，不允许删除"), HttpStatus.OK);
            }

            // Soft delete again, stamped with the time and the current staff id so the deletion is
            // traceable.
            examUnit.setSysIsdeleted(1);
            examUnit.setSysUpdatetime(new Date());
            examUnit.setSysUpdated(sessionUtil.getCurrentLoginStaff().getStaffId());
            unitManager.delExamUnitByPrimaryKey(examUnit);
            return new ResponseEntity(Msg.success("操作成功"), HttpStatus.OK);
        }


    }


    @RequestMapping(value = "/mod", method = RequestMethod.POST)
    @ResponseBody
    public Object mod(@RequestBody CompanysDTO dto) {
        // Does no work: it logs at error level and answers 200 with an empty body.
        LOGGER.error("该接口已经迁移");
        return new ResponseEntity(HttpStatus.OK);
    }

    @RequestMapping(value = "/add", method = RequestMethod.POST)
    @ResponseBody
    public Object add(@RequestBody CompanysDTO companyDTO) {
        // Everything runs inside one try. Any exception, including a null from the session or
        // organization lookup, is turned into a 417 response whose body is the exception object.
        try {
            // The staff sync payload is mandatory, because the unit's staff id comes from it;
            // without it the request is rejected with 415 before anything is written.
            if (null == companyDTO.getSyncStaff()) {
                return new ResponseEntity("必传参数为空", HttpStatus.UNSUPPORTED_MEDIA_TYPE);
            }

            // 无效状态的单位，其管理员帐号不启用
            if (ValidateUtil.equals("root_xuefks_dwzt_sx", companyDTO.getState())) {
                // The same code is what companyImportVolunteer assigns for the sheet value "无效",
                // so units imported or created in that state get a disabled administrator account.
                companyDTO.getSyncStaff().setAccountEnable(false);
            }
            // syncStaff must run first: the id of the staff it returns becomes the DTO's staffId,
            // which the role grant below depends on.
            companyDTO.setStaffId(staffManager.syncStaff(companyDTO.getSyncStaff()).getId());
            CompanyPojo cpy = new CompanyPojo();
            cpy.setUnitName(companyDTO.getUnitName());
            // Parent name, id and code are copied only as a group and only when a parent name is
            // given; otherwise the record keeps no parent link.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(companyDTO.getParentUnitName())) {
                cpy.setParentUnitName(companyDTO.getParentUnitName());
                cpy.setParentUnitId(companyDTO.getParentUnitId());
                cpy.setParentUnitCode(companyDTO.getParentUnitCode());
            }
            // The generator receives the DTO's parent code even when no parent name was given, so
            // a stray parent code still shapes the new unit code.
            cpy.setUnitCode(unitCodeGenerator.nextUnitCode(companyDTO.getParentUnitCode()));
            // This value is replaced below whenever the logged-in staff has an organization, so
            // the DTO's exam organization survives only for staff without one.
            cpy.setExamOrgId(companyDTO.getExamOrgId());
            cpy.setDepName(companyDTO.getDepName());
            cpy.setDepCode(companyDTO.getDepCode());
            cpy.setExecutiveLevel(companyDTO.getExecutiveLevel());
            cpy.setOwnerOrgName(companyDTO.getOwnerOrgName());
            cpy.setOwnerOrgId(companyDTO.getOwnerOrgId());
            cpy.setOwnerOrgCode(companyDTO.getOwnerOrgCode());
            cpy.setContactPerson(companyDTO.getContactPerson());
            cpy.setContactPhone(companyDTO.getContactPhone());
            cpy.setProvinceName(companyDTO.getProvinceName());
            cpy.setProvinceCode(companyDTO.getProvinceCode());
            cpy.setCityName(companyDTO.getCityName());
            cpy.setCityCode(companyDTO.getCityCode());
            cpy.setCountyName(companyDTO.getCountyName());
            cpy.setCountyCode(companyDTO.getCountyCode());
            cpy.setUnitAttrName(companyDTO.getUnitAttrName());
            cpy.setUnitAttrId(companyDTO.getUnitAttrId());
            cpy.setSfzs(companyDTO.getSfzs());
            cpy.setParentDeptName(companyDTO.getParentDeptName());
            // The unit administrator role is granted to the synced staff before the unit row is
            // inserted.
            rufaAuthService.addStaffRole(companyDTO.getStaffId(), "单位管理员");
            // Assumes a logged-in session; a null staff here throws, and the catch turns it into a
            // 417.
            StaffInfo staff = sessionUtil.getCurrentLoginStaff();
            if (staff.getOrganizationId() != null) {
                OrgOrganization org = orgOrganizationService.queryOrgOrganization(staff.getOrganizationId());
                cpy.setExamOrgId(staff.getOrganizationId());
                cpy.setExamOrgName(org.getName());
            }
            // One timestamp from SystemClock is used for the creation time.
            Timestamp newtime = new Timestamp(SystemClock.now());
            cpy.setSysIsdeleted(0);
            cpy.setAdress(companyDTO.getAdress());
            cpy.setState(companyDTO.getState());
            cpy.setSysCreated(staff.getStaffId());
            cpy.setSysCreatetime(newtime);
            cpy.setCreateName(staff.getStaffName());
            // The insert returns a string; a non-empty one counts as success and is echoed as the
            // Msg payload, and batchImport reads this outcome through the Msg code.
            String result = companyService.insert(cpy);
            if (StringUtils.isNotEmpty(result)) {
                return new ResponseEntity(Msg.success(result), HttpStatus.OK);
            } else {
                return new ResponseEntity(Msg.fail(), HttpStatus.OK);
            }

        } catch (Exception e) {
            return new ResponseEntity(e, HttpStatus.EXPECTATION_FAILED);
        }

    }


    /**
     * 新增或修改单位信息，有id时修改，否则新增
     *
     * @param companyStr 单位信息JSON
     *
     * @return 执行结果
     */
    @RequestMapping(value = "/addCompany")
    @ResponseBody
    public Object addTrain(@RequestParam(value = "CompanysDTO") String companyStr) {
        // Takes the DTO as a JSON string in the "CompanysDTO" request parameter rather than as a
        // request body. An id in it selects update, and no id selects insert.
        StopWatch stopWatch = new StopWatch("新增或修改单位");
        stopWatch.start();
        // Parsed with net.sf.json, not fastjson, so field-to-property mapping follows that
        // library's bean conversion rules.
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(companyStr);

        CompanysDTO companyDTO = (CompanysDTO) net.sf.json.JSONObject.toBean(jsonObject, CompanysDTO.class);
        // Unlike add(), no staff is synced here; the caller must supply an existing staffId, and
        // its absence is rejected with 415.
        if (StringUtils.isEmpty(companyDTO.getStaffId())) {
            return new ResponseEntity("Parameter StaffId is Null", HttpStatus.UNSUPPORTED_MEDIA_TYPE);
        }
        // Filled only at the end with result=success, so any reply that reaches the client reports
        // success whatever the service calls returned.
        Map<String, String> map = new HashMap<String, String>();
        CompanyPojo cpy = new CompanyPojo();
        cpy.setUnitName(companyDTO.getUnitName());
        cpy.setUnitAttrId(companyDTO.getUnitAttrId());
        cpy.setUnitCode(companyDTO.getUnitCode());
        cpy.setParentDeptName(companyDTO.getParentDeptName());
        cpy.setSfzs(companyDTO.getSfzs());
        cpy.setExamOrgId(companyDTO.getExamOrgId());
        cpy.setDepName(companyDTO.getDepName());
        cpy.setDepCode(companyDTO.getDepCode());
        cpy.setParentUnitName(companyDTO.getParentUnitName());
        cpy.setExecutiveLevel(companyDTO.getExecutiveLevel());
        cpy.setOwnerOrgName(companyDTO.getOwnerOrgName());
        cpy.setParentUnitId(companyDTO.getParentUnitId());
        cpy.setParentUnitCode(companyDTO.getParentUnitCode());
        cpy.setOwnerOrgId(companyDTO.getOwnerOrgId());
        cpy.setOwnerOrgCode(companyDTO.getOwnerOrgCode());
        cpy.setContactPerson(companyDTO.getContactPerson());
        cpy.setContactPhone(companyDTO.getContactPhone());
        cpy.setProvinceName(companyDTO.getProvinceName());
        cpy.setProvinceCode(companyDTO.getProvinceCode());
        cpy.setCityName(companyDTO.getCityName());
        cpy.setCityCode(companyDTO.getCityCode());
        cpy.setCountyName(companyDTO.getCountyName());
        cpy.setCountyCode(companyDTO.getCountyCode());
        cpy.setUnitAttrName(companyDTO.getUnitAttrName());
        /**
         * 更新人员角色
         */
        rufaAuthService.addStaffRole(companyDTO.getStaffId(), "单位管理员");
        // As in add(), the login staff's organization replaces the DTO's exam organization id and
        // supplies its name.
        StaffInfo staff = sessionUtil.getCurrentLoginStaff();
        if (staff.getOrganizationId() != null) {
            OrgOrganization org = orgOrganizationService.queryOrgOrganization(staff.getOrganizationId());
            cpy.setExamOrgId(staff.getOrganizationId());
            cpy.setExamOrgName(org.getName());
        }
        Timestamp newtime = new Timestamp(SystemClock.now());
        cpy.setSysIsdeleted(0);
        cpy.setAdress(companyDTO.getAdress());
        cpy.setState(companyDTO.getState());
        // A non-null id means modify: only the updater fields are stamped, and creator fields are
        // left as they are.
        if (companyDTO.getId() != null) {//修改
            cpy.setId(companyDTO.getId());
            cpy.setSysUpdated(staff.getStaffId());
            cpy.setSysUpdatetime(newtime);
            cpy.setModifyName(staff.getStaffName());
            companyService.update(cpy);
            // After the unit update, the new department, owner organization and unit name are
            // pushed to the exam person records tied to this unit id, keeping their copied fields
            // in step.
            ExamPersonPojo exam = new ExamPersonPojo();
            exam.setDepName(companyDTO.getDepName());
            exam.setDepCode(companyDTO.getDepCode());
            exam.setOwnerOrgId(companyDTO.getOwnerOrgId());
            exam.setOwnerOrgName(companyDTO.getOwnerOrgName());
            exam.setUnitId(companyDTO.getId());
            exam.setUnitName(companyDTO.getUnitName());
            companyService.updateDepName(exam);
        } else {
            // On insert the service's return value is ignored, unlike in add().
            cpy.setSysCreated(staff.getStaffId());
            cpy.setSysCreatetime(newtime);
            cpy.setCreateName(staff.getStaffName());
            companyService.insert(cpy);
        }
        map.put("result", "success");
        stopWatch.stop();
        // The elapsed time is logged only at debug level.
        LOGGER.debug("### {} ###", JSONObject.toJSONString(stopWatch.toString()));
        return map;
    }


    /**
     * 通过名称查找code
     *
     * @param name
     * @param val
     *
     * @return
     */
    public String querycodeByname(String name, String val) {
        // Returns the code of the first child category under the parent code val whose name equals
        // name exactly. For example, with name "X" and children named A and X under val, it
        // returns X's code. Either argument empty, or no match, gives null.
        if (ValidateUtil.isEmptyString(name) || ValidateUtil.isEmptyString(val)) {
            LOGGER.debug("传参为空");
            return null;
        }
        // Only direct children of val are searched, so a name that sits deeper in the category
        // tree is not found.
        List<Category> categoryList = categoryService.qryChildCategroyByCode(val);
        if (ValidateUtil.isNotEmptyCollection(categoryList)) {
            for (Category category : categoryList) {
                if (ValidateUtil.equals(category.getName(), name)) {
                    return category.getCode();
                }
            }
        }
        return null;
    }


    /**
     * 流水号计数
     */
    static int count = 0;

    /**
     * Produces three-digit, zero-padded serial numbers from the static count, which every call and
     * every request share.
     */
    public String getNext() {
        String ret;
        // Worked values: count 7 gives "007", count 42 gives "042", and count 523 gives "523".
        if (count < 10) {
            ret = "00" + String.valueOf(count);
        } else if (count < 100) {
            ret = "0" + String.valueOf(count);
        } else {
            ret = String.valueOf(count);
        }

        count++;
        // After "999" is handed out, count becomes 1000 and is reset to 0, so the sequence wraps
        // back to "000".
        if (count > 999)
            count = 0;

        return ret;
    }

    /**
     * Used by both page handlers to load the logged-in staff's roles.
     */
    @Autowired
    OrgStaffroleRelationMapper staffroleRelationMapper;

    /**
     * 批量导入
     *
     * @param file 导入文件
     *
     * @return Object
     */
    @RequestMapping(value = "/batchImport", method = RequestMethod.POST)
    @ResponseBody
    public Object batchImport(@RequestParam MultipartFile file) throws IOException {
        // The Excel utility and template service are fetched from the Spring context at call time
        // rather than injected into fields.
        ExcelUtil excelUtil  = SpringContextUtil.getBean(ExcelUtil.class);
        ISysFileTemplateService templateService = SpringContextUtil.getBean(ISysFileTemplateService.class, "com.bradeno.rufa.common.core.file.service.ISysFileTemplateService");

        // Columns are read according to the stored template named "batchAddExamUnit", so the sheet
        // layout must match that template.
        SysFileTemplate template = templateService.qryTemplaeByName("batchAddExamUnit");

        // Parsing splits rows into a success block and an error block, both keyed by row number.
        // Rows that fail the checks below are moved into the error block with the same key.
        ParsedData parsedData = excelUtil.readExcel2(file.getInputStream(), template);
        Map<Integer, Map<String, Object>> succBlock = parsedData.getSuccBlock();
        Map<Integer, Map<String, Object>> errBlock = parsedData.getErrBlock();

        // 处理成功的记录

        Set<Map.Entry<Integer, Map<String, Object>>> entrySet = succBlock.entrySet();
        Iterator<Map.Entry<Integer, Map<String, Object>>> succIt = entrySet.iterator();
        while (succIt.hasNext()) {
            Map.Entry<Integer, Map<String, Object>> succEntry = succIt.next();
            SyncStaffDTO syncStaff = null;
            CompanysDTO newCompany = new CompanysDTO();
            // Each column-to-value map is bound onto a fresh DTO by property name, so template
            // keys must match CompanysDTO property names.
            new BeanWrapperImpl(newCompany).setPropertyValues(succEntry.getValue());
            String ownerOrgName = newCompany.getOwnerOrgName();
            // The owner organization is required, and it must exist by exact name; its id and code
            // then overwrite whatever the sheet supplied.
            if (org.apache.commons.lang3.StringUtils.isEmpty(ownerOrgName)) {
                LOGGER.error("OwnerOrgName is Absent");
                errBlock.put(succEntry.getKey(),succEntry.getValue());
                continue;
            }
            OrgOrganization organization = orgOrganizationService.queryOrgOrganizationByName(ownerOrgName);
            if (null == organization) {
                LOGGER.error("OrgOrganization {} Does't Exist", ownerOrgName);
                errBlock.put(succEntry.getKey(),succEntry.getValue());
                continue;
            }
            newCompany.setOwnerOrgCode(organization.getCode());
            newCompany.setOwnerOrgId(organization.getId());
            String pUnitName = newCompany.getParentUnitName();
            // A parent unit is optional. When one is named it must already exist, and its code and
            // id come from the stored record, not from the sheet.
            if (org.apache.commons.lang3.StringUtils.isNotEmpty(pUnitName)) {
                CompanyPojo pCompany = companyService.queryUnitName(pUnitName);
                if (null == pCompany) {
                    LOGGER.error("Parent ExamUnit {} Does't Exist", pUnitName);
                    errBlock.put(succEntry.getKey(),succEntry.getValue());
                    continue;
                }
                newCompany.setParentUnitName(pUnitName);
                newCompany.setParentUnitCode(pCompany.getUnitCode());
                newCompany.setParentUnitId(pCompany.getId());
            }
            // The staff to create is built from the row's contact person and phone and placed
            // under the owner organization, then synced inside add().
            syncStaff = new SyncStaffDTO();
            syncStaff.setAction("create");
            syncStaff.setStaffType("organization_staff_type_dwgly");
            syncStaff.setUname(newCompany.getContactPerson());
            syncStaff.setMobile(newCompany.getContactPhone());
            syncStaff.setOrgId(organization.getId());

            newCompany.setSyncStaff(syncStaff);
            // add() is called as an ordinary method, so its session use, role grant and unit-code
            // generation all apply to every row.
            ResponseEntity added = (ResponseEntity) add(newCompany);
            // The status check short-circuits first, so the Msg cast runs only on 200 replies, and
            // every 200 reply from add() carries a Msg.
            if (HttpStatus.OK != added.getStatusCode() || ((Msg) added.getBody()).getCode() != 200) {
                errBlock.put(succEntry.getKey(),succEntry.getValue());
            }
        }

        // Rows rejected by the parser also remain in the error block, so success means every row
        // both parsed and was stored.
        if (errBlock.isEmpty()) {
            return new ResponseEntity(Msg.success("操作成功"), HttpStatus.OK);
        }
        // Lists the failed row keys joined by "、"; for example, keys 3 and 7 give the message
        // "第3、7行未能导入".
        return new ResponseEntity(Msg.fail("第" + StringUtils.join(errBlock.keySet(), "、") + "行未能导入"), HttpStatus.OK);
    }

    /**
     * 导入单位信息
     *
     * @param file         导入文件
     * @param fileTemplate 模板名称
     */
    @RequestMapping(value = "/CompanyImportVolunteer")
    @ResponseBody
    public Object companyImportVolunteer(@RequestParam MultipartFile file, @RequestParam(name = "tpltName") String fileTemplate) {

        // Parses the upload with the named template into one map per row. Rows whose unit name
        // already exists are skipped. The reply is the list of records actually inserted, not a
        // status.
        List<Map<String, Object>> mapList = fileParser.execue(file, fileTemplate);
        Map<String, String> map = new HashMap<String, String>();
        List<CompanyPojo> legalList = new ArrayList<CompanyPojo>();
        // The login staff's organization is loaded once and becomes the exam organization of every
        // imported unit.
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        OrgOrganization org = orgOrganizationService.queryOrgOrganization(loginStaff.getOrganizationId());
        int index = 0;
        for (int i = 0; i < mapList.size(); i++) {
            // Each row map must hold a non-null value for every key read below, because toString()
            // is called on each one directly.
            CompanyPojo compojo = companyService.companyname(mapList.get(i).get("companyUnitName").toString());
            if (null != compojo) {
                index++;
            } else {

                // 随机生成一个UUid
                String uuID = UUID.generateUUID();
                String unitName = mapList.get(i).get("companyUnitName").toString();
                String phone = mapList.get(i).get("companyContactPhone").toString();
                String parentUnitName = mapList.get(i).get("companyParentUnitName").toString();
                String orgName = mapList.get(i).get("companyOwnerOrgName").toString();
                // A row is inserted only if the unit name is unused, the contact phone is free per
                // companyPhone, and the owner organization is found per ownerOrgName; rows that
                // fail any check are silently dropped.
                if (null == companyService.queryUnitName(unitName) && "nophone".equals(companyPhone(phone)) && !"noOrgName".equals(ownerOrgName(orgName))) {
                    CompanyPojo company = new CompanyPojo();
                    // Auto-generated unit code
                    company.setUnitCode(unitCodeGenerator.nextUnitCode(null));
                    company.setUnitName(unitName);
                    // Only the parent name is stored, and only when such a unit exists; no parent
                    // id or code is set on this path.
                    if (null != companyService.queryUnitName(parentUnitName)) {
                        company.setParentUnitName(parentUnitName);
                    }
                    company.setOwnerOrgName(orgName);
                    if (ValidateUtil.isNotEmptyString(orgName)) {
                        OrgOrganization orgNameCode = orgOrganizationService.queryOrgOrganizationByName(orgName);
                        company.setOwnerOrgId(orgNameCode.getId());
                    }
                    company.setContactPhone(mapList.get(i).get("companyContactPhone").toString());
                    company.setContactPerson(mapList.get(i).get("companyContactPerson").toString());
                    // The area map comes from the organization service; its "city" entry must be
                    // present, because it is split without a null check.
                    Map<String, String> maps = orgOrganizationService.quertStaffOrganization("", "", "");
                    if (ValidateUtil.isNotEmptyMap(maps)) {
                        String areaPro = maps.get("city");
                        // The number of "_"-separated segments picks the area level: four fills
                        // city and county from the sheet, five takes the city from the staff's own
                        // area, and six takes both city and county from it. For example, "a_b_c_d"
                        // has four segments.
                        String[] split = areaPro.split("_");
                        // City and county codes are resolved by name: the city under the fixed
                        // root code, then the county under that city's code. A name that does not
                        // match leaves its code null.
                        if (ValidateUtil.equals(4, split.length)) {
                            company.setProvinceCode("system_manage_sfdq_huns");
                            company.setProvinceName(mapList.get(i).get("companyProvinceName").toString());
                            company.setCityName(mapList.get(i).get("companyCityName").toString());
                            String cityName = mapList.get(i).get("companyCityName").toString();
                            String countyName = mapList.get(i).get("companyCountyName").toString();
                            if (ValidateUtil.isNotEmptyString(cityName)) {
                                String cityCode = querycodeByname(cityName, "system_manage_sfdq_huns");
                                company.setCityCode(cityCode);
                                if (ValidateUtil.isNotEmptyString(countyName)) {
                                    String countyCode = querycodeByname(countyName, cityCode);
                                    company.setCountyName(countyName);
                                    company.setCountyCode(countyCode);
                                }
                            }
                        }
                        // The city comes from the category whose code is the staff's own area
                        // string, so the sheet's city column is ignored at this level.
                        if (ValidateUtil.equals(5, split.length)) {
                            company.setProvinceCode("system_manage_sfdq_huns");
                            company.setProvinceName(mapList.get(i).get("companyProvinceName").toString());
                            Category city = categoryService.qryOneCategroyByCode(areaPro);
                            company.setCityCode(city.getCode());
                            company.setCityName(city.getName());
                            String countyName = mapList.get(i).get("companyCountyName").toString();
                            if (ValidateUtil.isNotEmptyString(countyName)) {
                                String countyCode = querycodeByname(countyName, city.getCode());
                                company.setCountyName(countyName);
                                company.setCountyCode(countyCode);
                            }
                        }
                        // Both city and county come from categories: the city from the map's
                        // "cityCode" entry and the county from the area string itself, ignoring
                        // the sheet.
                        if (ValidateUtil.equals(6, split.length)) {
                            company.setProvinceCode("system_manage_sfdq_huns");
                            company.setProvinceName(mapList.get(i).get("companyProvinceName").toString());
                            Category cityCategroy = categoryService.qryOneCategroyByCode(maps.get("cityCode"));
                            Category countyCategroy = categoryService.qryOneCategroyByCode(areaPro);
                            company.setCityCode(cityCategroy.getCode());
                            company.setCityName(cityCategroy.getName());
                            company.setCountyCode(countyCategroy.getCode());
                            company.setCountyName(countyCategroy.getName());
                        }
                    }

                    company.setAdress(mapList.get(i).get("companyAdress").toString());
                    String state = mapList.get(i).get("companyState").toString();
                    // Only the exact texts "无效" and "有效" map to state codes; any other value
                    // leaves the state unset.
                    if ("无效".equals(state)) {
                        company.setState("root_xuefks_dwzt_sx");
                    }
                    if ("有效".equals(state)) {
                        company.setState("root_xuefks_dwzt_yx");
                    }
                    String depNameCode = mapList.get(i).get("companyDepName").toString();
                    // The department code is looked up by the department name in the sheet; an
                    // unknown name stores a null code next to the name.
                    String depCode = querycodeByname(depNameCode, "root_xuefks_xy");
                    company.setDepCode(depCode);
                    company.setDepName(mapList.get(i).get("companyDepName").toString());
                    String unitAttrName = mapList.get(i).get("companyUnitAttrName").toString();
                    String attrNameCode = querycodeByname(unitAttrName, "root_xuefks_dwxz");
                    company.setUnitAttrName(attrNameCode);
                    String executiveLevel = mapList.get(i).get("companyExecutiveLevel").toString();
                    String levelCode = querycodeByname(executiveLevel, "root_xuefks_xzjb");
                    company.setExecutiveLevel(levelCode);
                    company.setSysIsdeleted(0);
                    company.setSysCreated(loginStaff.getStaffId());
                    company.setCreateName(loginStaff.getStaffName());
                    company.setExamOrgId(loginStaff.getOrganizationId());
                    company.setExamOrgName(org.getName());
                    company.setUnitAttrId(uuID);
                    Timestamp newtime = new Timestamp(SystemClock.now());
                    company.setSysCreatetime(newtime);


                    // Only rows for which the insert returned a non-empty string are added to the
                    // returned list.
                    String result = companyService.insert(company);
                    if (ValidateUtil.isNotEmptyString(result)) {
                        legalList.add(company);
                    }
                }
            }

        }
        return legalList;
    }

    @RequestMapping(value = "/add", method = RequestMethod.GET)
    public ModelAndView addcompany(@RequestParam(required = false) String id) {

        // Renders the add page with a fresh UUID, the login staff's organization, a role type,
        // area data and the category lists used by the form's dropdowns.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/company/addCompany");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        OrgOrganization org = orgOrganizationService.queryOrgOrganization(loginStaff.getOrganizationId());

        String uuID = UUID.generateUUID();
        modelAndView.addObject("uuid", uuID);
        modelAndView.addObject("org", org);
        // Each role overwrites roleType, so the last role in the list decides it. For example,
        // roles 单位管理员 then 行业管理员 end as 2, while companyPojo from the first stays in the model.
        List<UsRole> usRoles = staffroleRelationMapper.selectRoleByStaffId(loginStaff.getStaffId());
        if (ValidateUtil.isNotEmptyCollection(usRoles)) {
            for (UsRole usRole : usRoles) {
                if (usRole.getName().equalsIgnoreCase("单位管理员")) {
                    modelAndView.addObject("roleType", 1);
                    OrgStaff orgStaff = orgStaffService.queryOrgStaffById(loginStaff.getStaffId());
                    String mobile = orgStaff.getMobile();
                    // The administrator's own unit is the non-deleted one whose contact phone
                    // equals their staff mobile, which ties the unit to the account by phone
                    // number.
                    @SuppressWarnings("unchecked") CompanyPojo companyPojo = companyDao.get(Method.where("contact_phone", C.EQ, mobile).and("sys_Isdeleted", C.EQ, "0"));
                    if (ValidateUtil.isNotNullObj(companyPojo)) {
                        modelAndView.addObject("companyPojo", companyPojo);
                    }
                } else if (usRole.getName().equalsIgnoreCase("行业管理员")) {
                    modelAndView.addObject("roleType", 2);
                } else {
                    modelAndView.addObject("roleType", 3);
                }
            }
        }
        // Area attributes are added only when the organization service returns a non-empty map.
        Map<String, String> map = orgOrganizationService.quertStaffOrganization("", "", "");
        if (MapUtils.isNotEmpty(map)) {
            addStaffArea(modelAndView, map);
        }
        extract4saveAndUpdate(modelAndView);
        return modelAndView;
    }

    /**
     * Loads five category child lists by fixed root codes into the model keys the add page reads.
     */
    private void extract4saveAndUpdate(ModelAndView modelAndView) {
        modelAndView.addObject("executivelevelList", categoryService.qryChildCategroyByCode("root_xuefks_xzjb"));
        modelAndView.addObject("depCodeList", categoryService.qryChildCategroyByCode("root_xuefks_xy"));
        modelAndView.addObject("unitAttrNameList", categoryService.qryChildCategroyByCode("root_xuefks_dwxz"));
        modelAndView.addObject("unitStateList", categoryService.qryChildCategroyByCode("root_xuefks_dwzt"));
        modelAndView.addObject("cityList", categoryService.qryChildCategroyByCode("system_manage_sfdq_huns"));
    }

    /**
     * Sets provincePro, cityPro or countyPro by the segment count of the "city" value, and for the
     * two deeper levels also loads the matching city and county categories.
     */
    private void addStaffArea(ModelAndView modelAndView, Map<String, String> map) {
        String areaPro = map.get("city");
        // For example, "a_b_c_d_e" has five segments, so it is exposed as cityPro, and its own
        // category is loaded as city.
        String[] split = areaPro.split("_");
        if (ValidateUtil.equals(4, split.length)) {
            modelAndView.addObject("provincePro", areaPro);
        }
        if (ValidateUtil.equals(5, split.length)) {
            modelAndView.addObject("cityPro", areaPro);
            Category city = categoryService.qryOneCategroyByCode(areaPro);
            modelAndView.addObject("city", city);
        }
        if (ValidateUtil.equals(6, split.length)) {
            modelAndView.addObject("countyPro", areaPro);
            Category cityCategroy = categoryService.qryOneCategroyByCode(map.get("cityCode"));
            Category countyCategroy = categoryService.qryOneCategroyByCode(areaPro);
            modelAndView.addObject("city", cityCategroy);
            modelAndView.addObject("county", countyCategroy);
        }
    }

    /**
     * Same role handling as the add page. When an id is given it also loads that unit as "copy"
     * plus a UUID and area data, so without an id the form opens with no record.
     */
    @RequestMapping(value = "/UpdateCompanys", method = RequestMethod.GET)
    public ModelAndView updateCompanys(@RequestParam(required = false) String id) {
        LOGGER.debug("Visit SIFA UpdateCompanys");
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/company/updateCompany");
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<UsRole> usRoles = staffroleRelationMapper.selectRoleByStaffId(loginStaff.getStaffId());
        if (ValidateUtil.isNotEmptyCollection(usRoles)) {
            for (UsRole usRole : usRoles) {

                if (usRole.getName().equalsIgnoreCase("单位管理员")) {
                    modelAndView.addObject("roleType", 1);
                    OrgStaff orgStaff = orgStaffService.queryOrgStaffById(loginStaff.getStaffId());
                    String mobile = orgStaff.getMobile();
                    @SuppressWarnings("unchecked")
                    CompanyPojo companyPojo = companyDao.get(Method.where("contact_phone", C.EQ, mobile).and("sys_Isdeleted", C.EQ, "0"));
                    if (ValidateUtil.isNotNullObj(companyPojo)) {
                        modelAndView.addObject("companyPojo", companyPojo);
                    }
                } else if (usRole.getName().equalsIgnoreCase("行业管理员")) {
                    modelAndView.addObject("roleType", 2);
                } else {
                    modelAndView.addObject("roleType", 3);
                }
            }
        }
        // Area data is added only when an id is present, unlike the add page, which always tries.
        if (ValidateUtil.isNotEmptyString(id)) {
            CompanyPojo copy = companyService.companyId(id);
            modelAndView.addObject("copy", copy);
            // 随机生成一个UUid
            String uuID = UUID.generateUUID();
            modelAndView.addObject("uuid", uuID);
            Map<String, String> map = orgOrganizationService.quertStaffOrganization("", "", "");
            if (MapUtils.isNotEmpty(map)) {
                addStaffArea(modelAndView, map);
            }
        }

        // These lists go through iCategoryService under different model keys from the add page,
        // and a province list is also added; cityList still comes from categoryService.
        List<Category> unitAttrName = iCategoryService.qryChildCategroyByCode("root_xuefks_dwxz");
        List<Category> depCode = iCategoryService.qryChildCategroyByCode("root_xuefks_xy");
        List<Category> xzjb = iCategoryService.qryChildCategroyByCode("root_xuefks_xzjb");
        List<Category> dwzt = iCategoryService.qryChildCategroyByCode("root_xuefks_dwzt");
        List<Category> provinceName = iCategoryService.qryChildCategroyByCode("system_manage_sfdq");

        modelAndView.addObject("executiveLevel", xzjb);
        modelAndView.addObject("state", dwzt);
        modelAndView.addObject("unitAttrName", unitAttrName);
        modelAndView.addObject("depCode", depCode);
        modelAndView.addObject("provinceName", provinceName);
        modelAndView.addObject("cityList", categoryService.qryChildCategroyByCode("system_manage_sfdq_huns"));

        return modelAndView;
    }

}
