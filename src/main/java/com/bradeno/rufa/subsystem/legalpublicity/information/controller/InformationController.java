/*
 * Serves the legal publicity back office under /zixun1 with JSON endpoints for content records
 * (PubInformationNews), the question bank, and the book and knowledge-point tree, plus audit page
 * views and media play lookups. Each endpoint mostly forwards its request body to one of the
 * injected services and wraps the outcome in a small map such as {"result":"success"}. Before
 * inserting or updating, the controller stamps the record with the login staff from the inherited
 * sessionUtil, a timestamp, default flags, and the area codes of the staff's organization. Content
 * types "3" and "5" are treated as video, so their attachment ids are resolved through the media
 * service instead of the uploaded-file store. No mutable state is shared between requests; the
 * fields hold only injected services and constants.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.filemanager.domain.Attachment;
import com.bradeno.rufa.common.filemanager.domain.PlayAddr;
import com.bradeno.rufa.common.filemanager.domain.PlayBaseInfo;
import com.bradeno.rufa.common.filemanager.service.IAliyunMediaService;
import com.bradeno.rufa.common.filemanager.service.IAttachmentService;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.constants.InfomationConstants;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.ChangeNodeDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentChapter;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentCharDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.IMtLpContentChapterService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryLgContentService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryPubInformationNewsService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.PropertyUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.util.Base64Utils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.ModelAndView;

/**
 * @Description: 资讯管理接口
 */
@Controller
@RequestMapping("/zixun1")
public class InformationController extends AbstractController {
    /**
     * Debug output of whole objects is wrapped in isDebugEnabled checks, so the JSON serialization
     * cost is paid only when debug logging is on.
     */
    private static final Logger log = LoggerFactory.getLogger(InformationController.class);

    /**
     * 主服务
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryLgContentService")
    private IQueryLgContentService iQueryLgContentService;
    /**
     * 主服务
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryPubInformationNewsService")
    private IQueryPubInformationNewsService iQueryPubInformationNewsService;
    /**
     * 主服务
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
    private LpQuestionService lpQuestionService;

    /**
     * Backs the chapter and knowledge-point tree endpoints: insert, delete, move, max sequence
     * number and the content queries.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.IMtLpContentChapterService")
    private IMtLpContentChapterService iMtLpContentChapterService;

    /**
     * Used only for video content (types "3" and "5"), where the stored attachment id is a media
     * id passed to getVideoBaseInfo or getPlayAddr.
     */
    @Resource(name = "com.bradeno.rufa.common.filemanager.service.IAliyunMediaService")
    private IAliyunMediaService iAliyunMediaService;
    /**
     * 附件服务
     */
    @Resource(name = "com.bradeno.rufa.common.filemanager.service.IAttachmentService")
    private IAttachmentService iAttachmentService;

    /**
     * Both organization fields use the same bean name, so they receive the same bean. This one is
     * used by addInformation and insertZtreeBooks, and the second one by
     * queryQuestionsByCreateLevel.
     */
    @Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
    private OrgOrganizationService organizationService;

    /**
     * 组织机构服务
     */
    @Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
    private OrgOrganizationService orgOrganizationService;

    /**
     * Together with CLASSIFICATION_VID, this contentType1 value marks a record as video. Every
     * branch in this class tests both, so the two values always take the same path.
     */
    private static final String CLASSIFICATION = "3";
    private static final String CLASSIFICATION_VID = "5";

    /**
     * 初始化资讯页面
     *
     * @param lp
     * @param req
     * @return
     * @throws InvalidKeyException
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    @RequestMapping(value = "/publcinit", method = RequestMethod.POST)
    @ResponseBody
    public Object pubinitpage(@RequestBody LpRequest lp, HttpServletRequest req) throws InvalidKeyException,
            UnsupportedEncodingException, NoSuchAlgorithmException {
        log.debug("pubinitpage begin");
        // Page size and page number arrive as strings. Integer.parseInt throws
        // NumberFormatException for null or non-numeric values, and that exception propagates out
        // of the endpoint. For example, pageSize "10" and pageNumber "2" ask the service for the
        // second page of ten rows.
        int pageRow = Integer.parseInt(lp.getPageSize());// 每页显示条数
        int currentPage = Integer.parseInt(lp.getPageNumber());// 第几页
        return iQueryPubInformationNewsService.queryInformationByparamsnew(currentPage,
                pageRow, lp);
    }

    /**
     * @param pi
     * @param req
     * @return
     * @throws InvalidKeyException
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    @RequestMapping(value = "/queryInformation", method = RequestMethod.POST)
    @ResponseBody
    public Object queryinfomation(@RequestBody PubInformationNews pi, HttpServletRequest req) throws InvalidKeyException,
            UnsupportedEncodingException, NoSuchAlgorithmException {
        log.debug("queryInformation begin");
        // Loads the stored record by id. Everything below only adjusts the returned copy for
        // display and never writes it back.
        PubInformationNews pf = iQueryPubInformationNewsService.queryinfomation(pi.getId());
        try {
            // Attachment handling runs only when the id is non-null and not blank after trimming.
            if (null != pf.getAttachmentId() && !" ".equals(pf.getAttachmentId())
                    && !"".equals(pf.getAttachmentId().trim())) {
                // Video records ask the media service for base info. Any other record resolves its
                // attachment through the file store.
                if (CLASSIFICATION.equals(pf.getContentType1()) || CLASSIFICATION_VID.equals(pf.getContentType1())) {
                    // 获取视频信息
                    PlayBaseInfo baseInfo = iAliyunMediaService.getVideoBaseInfo(pf.getAttachmentId());

                    if (log.isDebugEnabled()) {
                        log.debug(JSONObject.toJSONString(baseInfo));
                    }

                    //视频名字封装  视频名字_视频附件id
                    if (ValidateUtil.isNotNullObj(baseInfo) && ValidateUtil.isNotNullObj(baseInfo.getVideo())) {
                        // The display name is the video title, an underscore, then the original
                        // id. For example, title "Intro" and id "a1" become "Intro_a1", and that
                        // value replaces attachmentId in the response.
                        String attachName = baseInfo.getVideo().getTitle() + '_' + pf.getAttachmentId();
                        pf.setAttachmentId(attachName);
                    }
                } else {
                    Attachment sa = new Attachment();
                    sa.setId(pf.getAttachmentId());
                    Attachment saNew = attachmentService.qryAttachment(sa);
                    String url = iSftpFileService.decodeUrl(pf.getAttachmentId());
                    // Builds the same "name_id" form as the video branch, using the stored file
                    // name of the attachment record.
                    String attachName = saNew.getFileName() + '_' + pf.getAttachmentId();
                    pf.setAttachmentId(attachName);
                    // For non-video records, content1 in the response carries the decoded file URL
                    // instead of the stored content.
                    pf.setContent1(url);
                }
            }

            return pf;
        } catch (Exception e) {
            // Any failure while decorating, such as a failed media or attachment lookup, still
            // returns the record with whatever changes were made before the exception, so the
            // caller never gets an error from this block.
            return pf;
        }

    }

    /**
     * 新增图文和视频
     *
     * @param file
     * @param pubInformationNews
     * @param request
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/addpicfileUpload")
    @ResponseBody
    public Object addInformation(@RequestParam(value = "uploadFile", required = false) MultipartFile file,
            @RequestParam(value = "pubInformationNews") String pubInformationNews, HttpServletRequest request)
            throws Exception {

        // The record arrives as a JSON string form field because this is a multipart request
        // carrying an optional file. fastjson maps it onto PubInformationNews.
        PubInformationNews ca = JSON.parseObject(pubInformationNews, PubInformationNews.class);
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        Map<String, String> map = new HashMap<String, String>();
        // A file is stored only when one was sent and the content type is not video. For video
        // types, the uploaded file is ignored and attachmentId keeps the value from the JSON.
        if (null != file && !file.isEmpty()) {
            try {
                if (!CLASSIFICATION.equals(ca.getContentType1()) && !CLASSIFICATION_VID.equals(ca.getContentType1())) {
                    // super.upload returns the new attachment id. A null result leaves the
                    // JSON-supplied attachmentId in place.
                    String attachId = super.upload(request, file, "faxuan");
                    if (null != attachId) {
                        ca.setAttachmentId(attachId);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // A failed upload returns {"result":"error"} and skips the insert entirely.
                map.put("result", "error");
                return map;
            }
        }
        // The creator is always the logged-in staff, whatever the JSON contained.
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        ca.setSysCreated(loginStaff.getStaffId());
        /* 登录人所有机构的信息*/
        OrgOrganization orgInfo = organizationService.queryOrgOrganization(loginStaff.getOrganizationId());
        // Area fields follow the organization level. A province organization fills only the
        // province. A city organization adds the city. A county organization adds the county. Any
        // other property sets no area fields, but the organization id, name and department type
        // below are still copied.
        if (ValidateUtil.isNotNullObj(orgInfo)) {
            String property = orgInfo.getProperty();
            if (ValidateUtil.equals("organization_property_province", property)){
                ca.setProvinceName(orgInfo.getAreaName());
                ca.setProvinceCode(orgInfo.getArea());
            }else if (ValidateUtil.equals("organization_property_city_state", property)){
                ca.setProvinceName(orgInfo.getAreaName());
                ca.setProvinceCode(orgInfo.getArea());
                ca.setCityName(orgInfo.getAreaCityName());
                ca.setCityCode(orgInfo.getAreaCity());
            }else if (ValidateUtil.equals("organization_property_county", property)){
                ca.setProvinceName(orgInfo.getAreaName());
                ca.setProvinceCode(orgInfo.getArea());
                ca.setCityName(orgInfo.getAreaCityName());
                ca.setCityCode(orgInfo.getAreaCity());
                ca.setCountyName(orgInfo.getAreaCountyName());
                ca.setCountyCode(orgInfo.getAreaCounty());
            }
            ca.setOrgId(orgInfo.getId());
            ca.setOrgName(orgInfo.getName());
            ca.setDepTypeName(orgInfo.getDepTypeName());
            ca.setDepTypeCode(orgInfo.getDepTypeCode());
        }
        // New records start undeleted (0), with status "0" and not pinned (newsSettop "0"),
        // whatever the client sent for these fields.
        ca.setSysCreatetime(ts);
        ca.setSysIsdeleted(0);
        ca.setStatus("0");
        ca.setNewsSettop("0");
        // The id returned by the service is echoed to the client in the result map.
        String id = iQueryPubInformationNewsService.insert(ca);
        map.put("result", "success");
        map.put("id", id);
        return map;
    }


    /**
     * Uses the same upload rule as addInformation, but parses the JSON with net.sf.json. It also
     * does not recompute organization or area fields; only the updater and update time are added
     * before updateStates.
     */
    @RequestMapping(value = "/updaetinformation")
    @ResponseBody
    public Object updateInformation(@RequestParam(value = "uploadFile", required = false) MultipartFile file,
            @RequestParam(value = "pubInformationNews") String pubInformationNews, HttpServletRequest request) {
        net.sf.json.JSONObject jsonObject = net.sf.json.JSONObject.fromObject(pubInformationNews);
        // toBean maps matching JSON keys onto a new PubInformationNews. Keys without a matching
        // property are not set on the bean.
        PubInformationNews pi = (PubInformationNews) net.sf.json.JSONObject.toBean(jsonObject, PubInformationNews.class);
        Map<String, String> map = new HashMap<String, String>();
        if (null != file && !file.isEmpty()) {
            try {
                if (!CLASSIFICATION.equals(pi.getContentType1()) && !CLASSIFICATION_VID.equals(pi.getContentType1())) {
                    String attachId = super.upload(request, file, "faxuan");
                    if (null != attachId) {
                        pi.setAttachmentId(attachId);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                map.put("result", "error");
                return map;
            }
        }
        Timestamp ts = new Timestamp(System.currentTimeMillis());
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        // The updater id comes from the session, not from the submitted JSON.
        pi.setSysUpdated(loginStaff.getStaffId());
        pi.setSysUpdatetime(ts);
        iQueryPubInformationNewsService.updateStates(pi);
        map.put("result", "success");
        return map;
    }

    /**
     *
     * 删除公开信息内容
     *
     * @param pi
     * @param req
     * @return
     */
    @RequestMapping(value = "/deleteInfomation", method = RequestMethod.POST)
    @ResponseBody
    public Object deleteInformation(@RequestBody PubInformationNews pi, HttpServletRequest req) {
        Map<String, String> map = new HashMap<String, String>();
        // Marks the record with sysIsdeleted 1 before passing it to the service delete call. The
        // endpoint reports success without checking the outcome.
        pi.setSysIsdeleted(1);
        log.debug("delete begin");
        iQueryPubInformationNewsService.delete(pi);
        map.put("result", "success");
        log.debug("delete end");
        return map;
    }


    /**
     * 点击审核时 权限控制
     *
     * @param pi
     * @return
     */
    @RequestMapping(value = "/queryRole", method = RequestMethod.POST)
    @ResponseBody
    public Object queryRole(@RequestBody PubInformationNews pi) {
        // Checks whether the caller may act on a record, based on the bthRole value sent in the
        // request body. Role "0" and any role other than "3", "4", ROLECODE7 or ROLECODE99 must be
        // the record's creator. Roles "3" and "4" must belong to the record's organization.
        // ROLECODE7 and ROLECODE99 pass without a check. A failed check returns "errorbth";
        // otherwise the result is "success".
        Map<String, String> map = new HashMap<String, String>();
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        // The comparison uses the stored creator and organization, not values from the request. A
        // record must exist for the given id, because pf is dereferenced below.
        PubInformationNews pf = iQueryPubInformationNewsService.queryinfomation(pi.getId());
        if (ValidateUtil.equals("0", pi.getBthRole())){
            if (!ValidateUtil.equals(loginStaff.getStaffId(), pf.getSysCreated())){
                map.put("result", "errorbth");
                return map;
            }
        }else if (ValidateUtil.equals("3", pi.getBthRole())){
            if (!ValidateUtil.equals(loginStaff.getOrganizationId(),pf.getOrgId())){
                map.put("result", "errorbth");
                return map;
            }
        }else if (ValidateUtil.equals("4", pi.getBthRole())){
            if (!ValidateUtil.equals(loginStaff.getOrganizationId(),pf.getOrgId())){
                map.put("result", "errorbth");
                return map;
            }
        }else if (!ValidateUtil.equals(InfomationConstants.ROLECODE7, pi.getBthRole())
                && !ValidateUtil.equals(InfomationConstants.ROLECODE99, pi.getBthRole())){// 其他角色按普通用户，只能操作自己创建的内容
            if (!ValidateUtil.equals(loginStaff.getStaffId(), pf.getSysCreated())){
                map.put("result", "errorbth");
                return map;
            }
        }
        map.put("result", "success");
        return map;
    }


    /**
     * 审核通过、驳回、提交审核
     *
     * @param pi
     * @return
     */
    @RequestMapping(value = "/reviewedInfomation", method = RequestMethod.POST)
    @ResponseBody
    public Object updateInformation(@RequestBody PubInformationNews pi, HttpServletRequest req) {
        // Repeats the permission rules of queryRole and only then applies the status change, so a
        // failed check leaves the record untouched.
        Map<String, String> map = new HashMap<String, String>();
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        PubInformationNews pf = iQueryPubInformationNewsService.queryinfomation(pi.getId());
        if (ValidateUtil.equals("0", pi.getBthRole())){
            if (!ValidateUtil.equals(loginStaff.getStaffId(), pf.getSysCreated())){
                map.put("result", "errorbth");
                return map;
            }
        }else if (ValidateUtil.equals("3", pi.getBthRole())){
            if (!ValidateUtil.equals(loginStaff.getOrganizationId(),pf.getOrgId())){
                map.put("result", "errorbth");
                return map;
            }
        }else if (ValidateUtil.equals("4", pi.getBthRole())){
            if (!ValidateUtil.equals(loginStaff.getOrganizationId(),pf.getOrgId())){
                map.put("result", "errorbth");
                return map;
            }
        }else if (!ValidateUtil.equals(InfomationConstants.ROLECODE7, pi.getBthRole())
                && !ValidateUtil.equals(InfomationConstants.ROLECODE99, pi.getBthRole())){// 其他角色按普通用户，只能操作自己创建的内容
            if (!ValidateUtil.equals(loginStaff.getStaffId(), pf.getSysCreated())){
                map.put("result", "errorbth");
                return map;
            }
        }
        log.debug("updateInformation begin");
        // The update is applied with the client-sent object (pi), not the loaded record. Only
        // fields present in the request reach the service.
        iQueryPubInformationNewsService.updateStates(pi);
        map.put("result", "success");
        log.debug("updateInformation end");
        return map;
    }

    /**
     *
     * 保存到题库中
     *
     * @param que
     * @param req
     * @return
     */
    @RequestMapping(value = "/insertsubject", method = RequestMethod.POST)
    @ResponseBody
    public Object insertSubject(@RequestBody QuestionDTO que, HttpServletRequest req) {
        Map<String, String> map = new HashMap<String, String>();
        log.debug("insertSubject begin");
        // Stores the question through the service and always reports success to the caller.
        lpQuestionService.insertquestion(que);
        map.put("result", "success");
        log.debug("insertsubject end");
        return map;
    }

    /**
     * 删除题库题目
     *
     * @param que
     * @param req
     * @return
     */
    @RequestMapping(value = "/deleteQuestionById", method = RequestMethod.POST)
    @ResponseBody
    public Object deleteQuestionById(@RequestBody QuestionDTO que, HttpServletRequest req) {
        Map<String, String> map = new HashMap<String, String>();

        log.debug("【试题库删除题目开始：试题id:" + que.getId() + ",试题内容：" + que.getQuestion() + "】");

        // Only a return of exactly 1 is treated as a deleted question. A count of 0 or greater
        // than 1 yields "fail" and leaves the answers alone.
        int ret = lpQuestionService.deleteQuestionById(que);

        if (ret == 1) {
            map.put("result", "success");
            // Answers are looked up by the question id and deleted one at a time after the
            // question itself is gone.
            List<LpQuestionAnswer> list = lpQuestionService.queryQuestionanswer(que.getId());
            if (ValidateUtil.isNotEmptyCollection(list)) {
                for (int i = 0; i < list.size(); i++) {
                    lpQuestionService.deleteAnswerByid(list.get(i).getId());
                }
            }
        } else {
            map.put("result", "fail");
        }

        log.debug("【试题删除结束。。。。】");

        return map;

    }

    /**
     *
     * 保存到题库中
     *
     * @param que
     * @param req
     * @return
     */
    @RequestMapping(value = "/insertsubjectbysti", method = RequestMethod.POST)
    @ResponseBody
    public Object insertSubjectbystk(@RequestBody QuestionDTO que, HttpServletRequest req) {
        Map<String, String> map = new HashMap<String, String>();
        // Question-bank variant of the insert, delegated to insertquestionbystk. It always reports
        // success.
        lpQuestionService.insertquestionbystk(que);
        map.put("result", "success");
        log.debug("insertsubject end");
        return map;
    }

    /**
     * 根据条件查询题库
     *
     * @param qi
     * @param req
     * @return
     */
    @RequestMapping(value = "/querysubjectbystk", method = RequestMethod.POST)
    @ResponseBody
    public Object querySubjectbystk(@RequestBody QuestionDTO qi, HttpServletRequest req) {
        log.debug("querysubject bbyin");
        // The paging and filter values travel inside the DTO itself. The service returns the Pager
        // that is sent back as-is.
        Pager<LpQuestion> pager = lpQuestionService.queryQuestionbystk(qi);
        log.debug("querysubject end");
        return pager;
    }

    /**
     * 根据条件查询题库
     *
     * @param qi
     * @param req
     * @return
     */
    @RequestMapping(value = "/queryquestionsbycreatelevel", method = RequestMethod.POST)
    @ResponseBody
    public Object queryQuestionsByCreateLevel(@RequestBody QuestionDTO qi, HttpServletRequest req) {
        // An empty Pager is returned when there is no login staff or the staff has no organization
        // info, so the query never runs in that case.
        Pager<LpQuestion> pager = new Pager<>();
        //获取当前用户信息
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
        String orgId = "";
        if (staffInfo != null && ValidateUtil.isNotNullObj(staffInfo.getOrgInfo())) {
            //获取OrgId
            orgId = staffInfo.getOrganizationId();


            // The organization record supplies the creation level and area codes that narrow the
            // query. If it is not found, the query still runs with the DTO as sent.
            OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);

            if (org != null) {
                // Questions are filtered by the organization property of the caller. A county
                // user, for example, gets createLevel "organization_property_county" plus
                // province, city and county codes.
                qi.setCreateLevel(org.getProperty());

                //查询的省市是当前登录用户的省市
                if ("organization_property_province".equals(org.getProperty())) {
                    qi.setProvinceCode(org.getArea());
                } else if ("organization_property_city_state".equals(org.getProperty())) {
                    qi.setProvinceCode(org.getArea());
                    qi.setCityCode(org.getAreaCity());
                } else if ("organization_property_county".equals(org.getProperty())) {
                    qi.setProvinceCode(org.getArea());
                    qi.setCityCode(org.getAreaCity());
                    qi.setCountyCode(org.getAreaCounty());
                }

            }
            // Runs for any staff with organization info, whether or not the organization lookup
            // succeeded.
            pager = lpQuestionService.queryQuestionbystk(qi);
        }
        return pager;
    }

    /**
     * 根据条件查询题库
     *
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/querysubject", method = RequestMethod.POST)
    @ResponseBody
    public Object querySubject(@RequestBody LpRequest lp, HttpServletRequest req) {
        log.debug("querysubject begin");
        // Paging and filter values come from LpRequest and are handled entirely by the service.
        Pager<LpQuestion> pager = lpQuestionService.queryQuestion(lp);
        log.debug("querysubject end");
        return pager;
    }

    /**
     * 根据条件查询专题
     *
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/querysubjectbybook", method = RequestMethod.POST)
    @ResponseBody
    public Object querySubjectbybook(@RequestBody LpRequest lp, HttpServletRequest req) {
        // Same pattern as querySubject, but the service filters the questions by book.
        Pager<LpQuestion> pager = lpQuestionService.queryQuestionbybooks(lp);
        log.debug("querysubject end");
        return pager;
    }

    /**
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/queryQuestionanswer", method = RequestMethod.POST)
    @ResponseBody
    public Object queryQuestionanswer(@RequestBody LpRequest lp, HttpServletRequest req) {
        log.debug("querysubject begin");
        // Returns the answer list for the question whose id is in the request.
        List<LpQuestionAnswer> lpList = lpQuestionService.queryQuestionanswer(lp.getId());
        log.debug("querysubject end");
        return lpList;
    }


    /**
     * 查询试题及答案
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/queryQuestionAndanswer", method = RequestMethod.POST)
    @ResponseBody
    public Object queryQuestionAndanswer(@RequestBody QuestionDTO lp, HttpServletRequest req) {
        log.debug("querysubject begin");
        // Returns each matching question together with its answers, as built by the service.
        List<QuestionDTO> lpList = lpQuestionService.queryQuestionAndanswer(lp);
        log.debug("querysubject end");
        return lpList;
    }


    /**
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/updatecontent", method = RequestMethod.POST)
    @ResponseBody
    public Object insertContent(@RequestBody MtLpContentChapter lp, HttpServletRequest req) {
        // This update endpoint calls findMtlc and always answers "success"; the service outcome is
        // not inspected.
        iMtLpContentChapterService.findMtlc(lp);
        Map<String, String> map = new HashMap<String, String>();
        map.put("result", "success");
        return map;

    }

    /**
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/querycontent", method = RequestMethod.POST)
    @ResponseBody
    public Object queryContent(@RequestBody MtLpContentChapter lp, HttpServletRequest req) {
        // Returns whatever the service yields for the chapter query.
        return iMtLpContentChapterService.querycontent(lp);
    }


    /**
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/querycontentall", method = RequestMethod.POST)
    @ResponseBody
    public Object queryContentAll(@RequestBody MtLpContentChapter lp, HttpServletRequest req) {
        // Same as querycontent, but via querycontentAll.
        return iMtLpContentChapterService.querycontentAll(lp);
    }


    /**
     * 生成序号
     *
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/querymaxSize", method = RequestMethod.POST)
    @ResponseBody
    public int querymaxSize(@RequestBody MtLpContentChapter lp, HttpServletRequest req) {
        // The next sequence number is returned as a bare int body, not wrapped in a result map.
        return iMtLpContentChapterService.querymaxSize(lp);
    }


    /**
     * 书籍、知识点插入 并判断新增还是修改
     *
     * @param mt
     * @param req
     * @return
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     */
    @RequestMapping(value = "/insertZtree", method = RequestMethod.POST)
    @ResponseBody
    public Object insertZtreeBooks(@RequestBody MtLpContentCharDTO mt, HttpServletRequest req)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        log.debug("insertZtree begin");

        Map<String, String> map = new HashMap<String, String>();
        // A non-empty contentId means the tree node belongs to an existing content record, so only
        // the chapter row is written. Otherwise a new content record is created first and then
        // linked to the chapter.
        if (!"".equals(mt.getContentId()) && null != mt.getContentId()) {
            MtLpContentChapter mtcc = new MtLpContentChapter();
            // PropertyUtils.copyProperties copies same-named readable properties from the DTO to
            // the chapter without type conversion. A type mismatch on a shared name raises an
            // exception that propagates to the caller.
            PropertyUtils.copyProperties(mtcc, mt);
            iMtLpContentChapterService.insertBook(mtcc);
            map.put("pbId", mt.getContentId());
        } else {
            PubInformationNews pb = new PubInformationNews();
            Timestamp ts = new Timestamp(System.currentTimeMillis());
            pb.setTitle(mt.getContentTitle());
            pb.setContentType1(mt.getContenttype());
            // Content records created from the tree get business code "4", new timestamp, not
            // pinned and not deleted.
            pb.setBusinessCode("4");
            pb.setSysCreatetime(ts);
            pb.setNewsSettop("0");
            pb.setSysIsdeleted(0);

            // 颁布机构、颁布时间和实施时间
            if (ValidateUtil.isNotEmptyString(mt.getPromulgatedOrg())) {
                pb.setPromulgatedOrg(mt.getPromulgatedOrg());
                pb.setPromulgatedTime(new Timestamp(mt.getPromulgatedTime().getTime()));
                pb.setImplTime(new Timestamp(mt.getImplTime().getTime()));
            }

            pb.setStatus("0");
            StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
            pb.setSysCreated(loginStaff.getStaffId());
            if (null != mt.getPublicBook()) {
                // publicBook is parsed as an int when present. A non-numeric value throws
                // NumberFormatException before anything is inserted.
                pb.setPublicBook(Integer.parseInt(mt.getPublicBook()));
            }

            /* 登录人所有机构的信息*/
            OrgOrganization orgInfo = organizationService.queryOrgOrganization(loginStaff.getOrganizationId());
            // Same level-based area filling as addInformation.
            if (ValidateUtil.isNotNullObj(orgInfo)) {
                String property = orgInfo.getProperty();
                if (ValidateUtil.equals("organization_property_province", property)){
                    pb.setProvinceName(orgInfo.getAreaName());
                    pb.setProvinceCode(orgInfo.getArea());
                }else if (ValidateUtil.equals("organization_property_city_state", property)){
                    pb.setProvinceName(orgInfo.getAreaName());
                    pb.setProvinceCode(orgInfo.getArea());
                    pb.setCityName(orgInfo.getAreaCityName());
                    pb.setCityCode(orgInfo.getAreaCity());
                }else if (ValidateUtil.equals("organization_property_county", property)){
                    pb.setProvinceName(orgInfo.getAreaName());
                    pb.setProvinceCode(orgInfo.getArea());
                    pb.setCityName(orgInfo.getAreaCityName());
                    pb.setCityCode(orgInfo.getAreaCity());
                    pb.setCountyName(orgInfo.getAreaCountyName());
                    pb.setCountyCode(orgInfo.getAreaCounty());
                }
                pb.setOrgId(orgInfo.getId());
                pb.setOrgName(orgInfo.getName());
                pb.setDepTypeName(orgInfo.getDepTypeName());
                pb.setDepTypeCode(orgInfo.getDepTypeCode());
            }

            // The chapter row is written only when the content insert yields an id. With a null
            // id, the response still says "success" but carries no pbId.
            String pbId = iQueryPubInformationNewsService.insert(pb);
            if (null != pbId) {
                MtLpContentChapter mtcc = new MtLpContentChapter();
                PropertyUtils.copyProperties(mtcc, mt);
                // Points the chapter at the newly created content record, replacing the empty
                // contentId copied from the DTO.
                mtcc.setContentId(pbId);
                iMtLpContentChapterService.insertBook(mtcc);
                map.put("pbId", pbId);
            }
        }
        map.put("result", "success");
        log.debug("insertZtree end");
        return map;
    }


    /**
     * 删除书籍、知识点
     *
     * @param mt
     * @param req
     * @return
     * @throws IllegalAccessException
     * @throws InvocationTargetException
     * @throws NoSuchMethodException
     */
    @RequestMapping(value = "/deleteZtree", method = RequestMethod.POST)
    @ResponseBody
    public Object deleteZtreeBooks(@RequestBody MtLpContentCharDTO mt, HttpServletRequest req)
            throws IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Map<String, String> map = new HashMap<String, String>();
        MtLpContentChapter mtcc = new MtLpContentChapter();
        // Copies the DTO onto a chapter entity because deletebooks takes the entity type. The
        // response echoes the DTO's contentId as pbId.
        PropertyUtils.copyProperties(mtcc, mt);
        iMtLpContentChapterService.deletebooks(mtcc);
        map.put("pbId", mt.getContentId());
        map.put("result", "success");
        log.debug("insertZtree end");
        return map;
    }

    /**
     * 待审核接口
     *
     * @param lp
     * @param req
     * @return
     */
    @RequestMapping(value = "/Toexamine", method = RequestMethod.POST)
    @ResponseBody
    public Object consultationToexamine(@RequestBody LpRequest lp, HttpServletRequest req) {
        log.debug("ConsultationToexamine begin =========");
        // Uses the same paging parse as pubinitpage. The resulting pager is converted by
        // fastjson's toJSON before being returned.
        int pageRow = Integer.parseInt(lp.getPageSize());// 每页显示条数
        int currentPage = Integer.parseInt(lp.getPageNumber());// 第几页
        Pager<PubInformationNews> pager = iQueryPubInformationNewsService.queryAuditByparamsnew(currentPage, pageRow, lp);
        return JSONObject.toJSON(pager);
    }

    /**
     *
     * 置顶
     *
     * @param que
     * @return
     */
    @RequestMapping(value = "/ActivityTop", method = RequestMethod.POST)
    @ResponseBody
    public Object activityTop(@RequestBody QuestionDTO que) {
        Map<String, String> map = new HashMap<String, String>();
        log.debug("activityTop home");
        // Pins each listed id with its own update call, built from only id and newsSettop "1". The
        // id list must be non-null, or the loop throws.
        for (String auId : que.getListQuestionId()) {
            PubInformationNews vas = new PubInformationNews();
            vas.setId(auId);
            vas.setNewsSettop("1");
            iQueryPubInformationNewsService.updateStates(vas);
        }
        map.put("result", "success");
        log.debug("activityTop end");
        return map;
    }


    /**
     *
     * 取消置顶
     *
     * @param que
     * @return
     */
    @RequestMapping(value = "/ActivityCanceltop", method = RequestMethod.POST)
    @ResponseBody
    public Object activityCanceltop(@RequestBody QuestionDTO que) {
        log.debug("activityCanceltop home");
        Map<String, String> map = new HashMap<String, String>();
        // Mirror of activityTop, writing newsSettop "0" for each listed id.
        for (String auId : que.getListQuestionId()) {
            PubInformationNews vas = new PubInformationNews();
            vas.setId(auId);
            vas.setNewsSettop("0");
            iQueryPubInformationNewsService.updateStates(vas);
        }
        map.put("result", "success");
        log.debug("activityCanceltop end");
        return map;
    }

    /**
     * @param pubInformationNews
     * @return
     */
    @RequestMapping(value = "/updateBooks")
    @ResponseBody
    public Object updateBooks(@RequestBody PubInformationNews pubInformationNews) {
        log.debug("updateBooks BEGIN");
        Map<String, String> map = new HashMap<String, String>();
        // The whole request body goes straight to updateStates, with no session or permission
        // step.
        iQueryPubInformationNewsService.updateStates(pubInformationNews);
        map.put("result", "success");
        log.debug("updateBooks end");
        return map;
    }

    /**
     *
     * 编辑前回显
     *
     * @param id
     * @return
     */
    @RequestMapping(value = "/querySubjectById")
    @ResponseBody
    public Object querySubjectById(@RequestBody String id) {
        log.debug("updateBooks BEGIN");
        Map<String, String> map = new HashMap<String, String>();
        // Only the question DTO is returned; the result map built here is never sent.
        QuestionDTO qu = lpQuestionService.queryQuestionById(id);
        map.put("result", "success");
        log.debug("updateBooks end");
        return qu;
    }


    /**
     * @param id
     * @return
     */
    @RequestMapping(value = "/deleteanswerByid")
    @ResponseBody
    public Object deleteanswerByid(@RequestBody String id) {
        log.debug("deleteanswerByid BEGIN");
        Map<String, String> map = new HashMap<String, String>();
        // Removes one answer by the raw request body, read as the id string.
        lpQuestionService.deleteAnswerByid(id);
        map.put("result", "success");
        log.debug("deleteanswerByid end");
        return map;
    }

    /**
     * 验证知识点中是否存在公开内容
     *
     * @return
     */
    @RequestMapping(value = "/checkpublicBook", method = RequestMethod.POST)
    @ResponseBody
    public Object checkpublicBook() {
        Map<String, String> map = new HashMap<String, String>();
        // A positive count yields {"result":"error"}. Otherwise the map is empty, so callers must
        // test for the key rather than a "success" value.
        int result = iQueryPubInformationNewsService.checkpublicBook();
        if (result > 0) {
            map.put("result", "error");
        }
        return map;
    }

    /**
     * 审核确定
     *
     * @param ma
     * @return
     */
    @RequestMapping(value = "/AuditDetermine", method = RequestMethod.POST)
    @ResponseBody
    public Object activityDetermine(PubInformationNews ma) {
        // Without @RequestBody, ma is bound from request parameters. It goes to update rather than
        // updateStates.
        Map<String, String> map = new HashMap<String, String>();
        log.debug("delMaintainapply begin");
        iQueryPubInformationNewsService.update(ma);
        map.put("result", "success");
        return map;
    }


    /**
     *
     * 删除知识点和公开信息的关联
     *
     * @param qi
     * @return
     */
    @RequestMapping(value = "/deletesbj", method = RequestMethod.POST)
    @ResponseBody
    public Object deletesbj(@RequestBody QuestionDTO qi) {
        // Unlinks the knowledge point from the content record using the two ids from the DTO, then
        // reports success.
        lpQuestionService.deletesbj(qi.getId(), qi.getbId());
        Map<String, String> map = new HashMap<String, String>();
        map.put("result", "success");
        return map;
    }

    /**
     * @param pi
     * @param req
     * @return
     * @throws InvalidKeyException
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    @RequestMapping(value = "/queryaudit", method = RequestMethod.POST)
    @ResponseBody
    public Object queryaudit(@RequestBody PubInformationNews pi, HttpServletRequest req) throws InvalidKeyException,
            UnsupportedEncodingException, NoSuchAlgorithmException {
        log.debug("queryInformation begin");
        PubInformationNews pf = iQueryPubInformationNewsService.queryinfomation(pi.getId());
        // contentType1 must be non-null here, because equals is called on it. Non-video records
        // are returned unchanged apart from the log line.
        if (pf.getContentType1().equals(CLASSIFICATION) || pf.getContentType1().equals(CLASSIFICATION_VID)) {
            // 获取视频播放地址
            PlayAddr playAddr = iAliyunMediaService.getPlayAddr(pf.getAttachmentId());
            if (log.isDebugEnabled()) {
                log.debug("内容为" + JSONObject.toJSONString(playAddr));
            }

            if (ValidateUtil.isNotNullObj(playAddr) &&
                    ValidateUtil.isNotNullObj(playAddr.getPlayInfoList()) &&
                    ValidateUtil.isNotEmptyCollection(playAddr.getPlayInfoList().getPlayInfo()) &&
                    playAddr.getPlayInfoList().getPlayInfo().size() > 1) {
                // The second play entry (index 1) is used, so at least two entries are required.
                // With exactly one entry, headImage keeps its stored value.
                pf.setHeadImage(playAddr.getPlayInfoList().getPlayInfo().get(1).getPlayURL());
            }
        }
        if (log.isDebugEnabled()) {
            log.debug(JSONObject.toJSONString(pf));
        }

        return pf;
    }


    /**
     * 转向资讯审核页面
     *
     * @return
     */
    @RequestMapping(value = "/zxaudit")
    public ModelAndView zxaudit(HttpServletRequest req) {
        log.debug("Visit SIFA HOME");
        // Each audit page view names its template and adds a title plus the base path from the
        // inherited getBasePath helper for the page to use.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/zxaudit");
        modelAndView.addObject("title", "审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;


    }


    /**
     * 转向微电影审核页面
     *
     * @return
     */
    @RequestMapping(value = "/auditmovies")
    public ModelAndView auditmovies(HttpServletRequest req) {
        log.debug("Visit SIFA HOME");
        // Same pattern as zxaudit, for the micro-film audit page.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditmovies");
        modelAndView.addObject("title", "微电影审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;


    }


    /**
     * 转向法治画廊审核页面
     *
     * @return
     */
    @RequestMapping(value = "/auditgalley")
    public ModelAndView auditgalley(HttpServletRequest req) {
        log.debug("Visit SIFA HOME");
        // Same pattern, for the gallery audit page.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditgalley");
        modelAndView.addObject("title", "法治画廊审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;


    }


    /**
     * 转向法治节目审核页面
     *
     * @return
     */
    @RequestMapping(value = "/auditlawprogram")
    public ModelAndView auditlawprogram(HttpServletRequest req) {
        log.debug("Visit SIFA HOME");
        // Same pattern, for the programme audit page.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditlawprogram");
        modelAndView.addObject("title", "法治节目审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;


    }


    /**
     * 转向法治音频审核页面
     *
     * @return
     */
    @RequestMapping(value = "/auditlmusic")
    public ModelAndView auditlmusic(HttpServletRequest req) {
        log.debug("Visit SIFA HOME");
        // Same pattern, for the audio audit page.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditlmusic");
        modelAndView.addObject("title", "法治音频审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;


    }


    /**
     * 转向读本审核页面
     *
     * @return
     */
    @RequestMapping(value = "/auditlookbook")
    public ModelAndView auditlookbook(HttpServletRequest req) {
        log.debug("Visit SIFA HOME");
        // Same pattern, for the reader audit page.
        ModelAndView modelAndView = new ModelAndView("/legalpublicity/audit/auditlookbook");
        modelAndView.addObject("title", "读本管理审核管理");
        modelAndView.addObject("basePath", getBasePath(req));
        return modelAndView;


    }


    /**
     * @param mediaId
     * @param req
     * @return
     * @throws InvalidKeyException
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     */
    @RequestMapping(value = "/querymedia", method = RequestMethod.GET)
    @ResponseBody
    public String querymedia(String mediaId, HttpServletRequest req) throws InvalidKeyException,
            UnsupportedEncodingException, NoSuchAlgorithmException {
        // mediaId is bound from the query string. The result is an empty string unless the media
        // service returns at least two play entries.
        String url = "";
        PlayAddr playAddr = iAliyunMediaService.getPlayAddr(mediaId);
        log.debug("内容为1111" + JSONObject.toJSONString(playAddr));
        if (ValidateUtil.isNotNullObj(playAddr) &&
                ValidateUtil.isNotNullObj(playAddr.getPlayInfoList()) &&
                ValidateUtil.isNotEmptyCollection(playAddr.getPlayInfoList().getPlayInfo())
                && playAddr.getPlayInfoList().getPlayInfo().size() > 1) {
            // As in queryaudit, the entry at index 1 is chosen. For example, with two entries the
            // URL of the second one is returned.
            url = playAddr.getPlayInfoList().getPlayInfo().get(1).getPlayURL();
        }
        return url;
    }


    /**
     * 移动树节点
     *
     * @param changeNode
     * @param req
     * @return
     */
    @RequestMapping(value = "/movenode", method = RequestMethod.POST)
    @ResponseBody
    public Object movenode(ChangeNodeDTO changeNode, HttpServletRequest req) {
        // ChangeNodeDTO is bound from request parameters, not a JSON body, and the service result
        // is returned unchanged.
        return iMtLpContentChapterService.movenNode(changeNode);
    }


    /**
     * @param imaUrl base64字符串
     * @param req
     * @return
     */
    @RequestMapping(value = "/imaUrl", method = RequestMethod.POST)
    @ResponseBody
    public Object base64Upload(String imaUrl, HttpServletRequest req) {
        // Decoding happens before the try block, so an invalid Base64 string throws
        // IllegalArgumentException straight out of the endpoint instead of producing code 500.
        byte[] decodeFromString = Base64Utils.decodeFromString(imaUrl);
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        // Every call writes to the same fixed file name in the web application's root directory,
        // so each upload replaces the previous one.
        final String fileName = "ceshi.jpg";
        final String filePath = req.getSession().getServletContext().getRealPath("/");
        try {
            File dir = new File(filePath);
            // 判断文件目录是否存在
            if (!dir.exists() && dir.isDirectory()) {
                dir.mkdirs();
            }
            // File.separator is appended to the real path, whether or not that path already ends
            // with one.
            file = new File(filePath + File.separator + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(decodeFromString);
        } catch (Exception e) {
            e.printStackTrace();
            Map<String, String> map = new HashMap<String, String>();
            // Write failures are reported as {"code":"500"}; the finally block still closes both
            // streams.
            map.put("code", "500");
            return map;
        } finally {
            if (bos != null) {
                try {
                    // Closing the buffered stream first flushes its buffered bytes into the file
                    // stream. Closing fos afterwards then has nothing left to write.
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

        Map<String, String> map = new HashMap<String, String>();
        // Success is reported as {"code":"200"}, without returning the stored file's location.
        map.put("code", "200");
        return map;
    }


}
