/*
 * Serves the question bank pages of the exam module. One handler returns the list page, and
 * another returns the add, view or modify form with a translated title and the creator's
 * organization property. A third reports whether a question is still referenced: it queries both
 * content-question relations and paper details by question id and flags the response when either
 * has rows, so callers can refuse edits or deletion.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import com.bradeno.rufa.common.core.controller.BaseController;
import com.bradeno.rufa.common.core.pojo.ResponseObject;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContentQuestionRela;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * 试题库
 *
 */
@Controller
@RequestMapping("/examQuestionBankController")
public class ExamQuestionBankController extends BaseController {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
    private LpQuestionService lpQuestionService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService")
    private ExaminationPaperDetailService examinationPaperDetailService;

    @Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
    private OrgOrganizationService orgOrganizationService;

    @Resource
    protected SessionUtil sessionUtil;

    @RequestMapping("queryExamQuestionBank")
    public ModelAndView queryExamQuestionBank(HttpServletRequest req) {
        ModelAndView examQuestionBank = new ModelAndView("legalpublicity/exam/examQuestionBank");
        examQuestionBank.addObject("title", "试题库");
        examQuestionBank.addObject("basePath", getBasePath(req));
        return examQuestionBank;
    }

    @RequestMapping("addNewQuestionBank")
    public ModelAndView addNewQuestionBank(HttpServletRequest req) {
        ModelAndView examQuestionBankAdd = new ModelAndView("legalpublicity/exam/addExamQuestionBank");
        String flag = req.getParameter("flag");
        String examQuestionId = req.getParameter("examQuestionId");
        examQuestionBankAdd.addObject("operFlag", flag);
        // createLevel is added only when a staff member is logged in, has an organization id, and
        // that organization is found; otherwise the view gets no createLevel at all.
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        if (loginStaff != null && ValidateUtil.isNotEmptyString(loginStaff.getOrganizationId())) {
            String orgId = loginStaff.getOrganizationId();
            //根据机构id查询创建级别
            OrgOrganization org1 = orgOrganizationService.queryOrgOrganization(orgId);
            if (org1 != null) {
                String prop = org1.getProperty();
                examQuestionBankAdd.addObject("createLevel", prop);
            }

        }
        // These tests ask whether flag is a suffix of the literal, so "new", "ew" and even an
        // empty flag all become the add title; a missing flag parameter makes endsWith throw
        // NullPointerException. Once replaced, the Chinese text matches none of the later
        // literals, so at most one branch applies.
        if ("new".endsWith(flag)) {
            flag = "新增";
        }
        if ("show".endsWith(flag)) {
            flag = "查看";
            // Only view and modify pass the question id on to the page; for a new question it is
            // left out.
            examQuestionBankAdd.addObject("examQuestionId", examQuestionId);
        }
        if ("modify".endsWith(flag)) {
            flag = "修改";
            examQuestionBankAdd.addObject("examQuestionId", examQuestionId);

        }
        // A flag that matches no literal is used as given; for example "copy" yields the title
        // "copy试题".
        examQuestionBankAdd.addObject("title", flag + "试题");
        examQuestionBankAdd.addObject("basePath", getBasePath(req));
        return examQuestionBankAdd;
    }

    /**
     * 根据试题id查询试题是否正在使用
     *
     * @param req
     * @return
     */
    @RequestMapping(value = "/queryQuestionRelaByQId", method = RequestMethod.POST)
    @ResponseBody
    public Object queryQuestionRelaByQId(HttpServletRequest req) {
        ResponseObject response = new ResponseObject();
        String id = req.getParameter("examQuestionId");
        LpContentQuestionRela lpcr = new LpContentQuestionRela();
        lpcr.setQuestionId(id);
        List<LpContentQuestionRela> lpConQueRelaist = lpQuestionService.queryQuestionRelaByQId(lpcr);

        LpPaperDetail lpPaperDetail = new LpPaperDetail();
        lpPaperDetail.setQuestionId(id);
        List<LpPaperDetail> lpPaperDetailList = examinationPaperDetailService.queryPaperQuestionRelaByQId(lpPaperDetail);
        // Either kind of reference is enough to mark the question in use; a null or empty result
        // from both leaves the response with its default code and message.
        if ((lpPaperDetailList != null && !lpPaperDetailList.isEmpty()) || (lpConQueRelaist != null && !lpConQueRelaist.isEmpty())) {
            response.setMsgCode(-500);
            response.setMsg("此试题正在使用，不允许");
        }
        return response;
    }
}
