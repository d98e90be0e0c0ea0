/*
 * Handles a unit's registration for an exam session over HTTP, both saving a registration and
 * withdrawing one, and keeps the per-person exam roster in step with each. Saving looks the unit
 * up through the company service and queries that unit's registrations for the requested period.
 * It rejects the request with "-500" when a registration that has not yet started overlaps the
 * period. Otherwise it stores the registration and adds each person returned by getAllowPeople to
 * the roster. Withdrawal deletes the unit's roster rows for the exam and session, then removes the
 * registration by its id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = "/examUnitEnter")
public class ExamUnitEnterController extends AbstractController {

    private static final Logger LOGGER = LoggerFactory
            .getLogger(ExamUnitEnterController.class);

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService")
    private IExamUnitEnterService iExamUnitEnterService;

    @Resource(name = "package com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService")
    private CompanyService companyService;

    private  @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    ExamPersonDetailService examPersonDetailService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;

    /**
     * 保存考试单位接口
     * @param req
     */
    @RequestMapping(value = "/saveExamUnitEnter", method = RequestMethod.POST)
    @ResponseBody
    public Object saveExamUnitEnter(HttpServletRequest req) throws ParseException {
        // The start and end times must be in "yyyy-MM-dd HH:mm" form, because the clash check
        // below parses them with that pattern. A ParseException from that parsing propagates out
        // of the handler.
        String examId = req.getParameter("examId");
        String examScreenId = req.getParameter("examScreenId");
        String alTime = req.getParameter("alTime");
        String alEndTime = req.getParameter("alEndTime");

        // The logged-in staff member is read up front. Their id and name are recorded as the
        // creator on a successful save.
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
        String unitId = req.getParameter("unitId");
        String unitCode = "";
        String unitName = "";
        String retNum = null;
        // A missing or empty unitId returns "-1" before any lookup. An id that matches no company
        // also returns "-1", so callers cannot tell the two cases apart.
        if ("".equals(unitId) || unitId == null) {
            return JSONObject
                    .toJSON(retNum = "-1");
        } else {
            CompanyPojo companyPojo = companyService
                    .companyId(unitId);
            if (ValidateUtil.isNullObj(companyPojo)) {
                return JSONObject
                        .toJSON(retNum = "-1");
            }
            unitCode = companyPojo.getUnitCode();
            unitName = companyPojo.getUnitName();
        }

        ExamUnitEnterPojo pojo = new ExamUnitEnterPojo();
        pojo.setUnitId(unitId);
        pojo.setStartTime(alTime);
        pojo.setEndTime(alEndTime);
        // At this point the pojo holds only the unit id, the requested period and a zero deleted
        // flag, and these are the criteria passed to queryIsEnterExam.
        pojo.setSysIsdeleted(new Integer("0"));
        List<ExamUnitEnterPojo> list = iExamUnitEnterService.queryIsEnterExam(pojo);
        // Unit code and name are set after the query, so they do not take part in it, but they are
        // stored with the new registration.
        pojo.setUnitCode(unitCode);
        pojo.setUnitName(unitName);
        if(list != null && list.isEmpty() == false) {
            SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long enST = sd.parse(alTime).getTime();
            long enET = sd.parse(alEndTime).getTime();
            // an upcoming registration overlapping the requested period blocks the new one
            for(int i = 0; i < list.size(); i ++) {
                long enStartTime = sd.parse(list.get(i).getStartTime()).getTime();
                long enEndTime = sd.parse(list.get(i).getEndTime()).getTime();
                // The clock is read again on each iteration, so every row is compared against the
                // current moment.
                long currentTime = System.currentTimeMillis();
                // A row blocks the request only if it starts in the future and its range overlaps
                // the request. The overlap test is inclusive, so shared endpoints count. Example:
                // existing 09:00–11:00 tomorrow, requested 10:30–12:00 tomorrow: 09:00 <= 12:00
                // and 11:00 >= 10:30, giving "-500". A registration that has already started is
                // never a clash, however it overlaps.
                if(enStartTime > currentTime && enEndTime > currentTime &&
                        enStartTime <= enET && enEndTime >= enST) {
                    retNum = "-500";
                    break;
                }
            }
            // Unless the loop set "-500", retNum is still null here and the save goes ahead.
            if(!"-500".equals(retNum)) {
                LOGGER.debug("新增报名：单位id:" + unitId + ",单位名称：" + unitName
                        + ",报名考试id：" + examId + ",报名场次id:" + examScreenId);
                Timestamp sysTime = new Timestamp(System.currentTimeMillis());
                pojo.setSysCreatetime(sysTime);
                pojo.setExamId(examId);
                pojo.setSectionId(examScreenId);
                pojo.setSysCreated(staffInfo.getStaffId());
                pojo.setCreateName(staffInfo.getStaffName());
                pojo.setSysIsdeleted(new Integer("0"));
                // The roster is filled whatever value the save returns. This branch repeats the
                // no-rows branch below step for step, so a change to one should be made to both.
                retNum = iExamUnitEnterService.saveExamUnitEnter(pojo);
                updateAlEnterPersonByUnitId(unitId, examId, examScreenId);
            }
        } else {
            LOGGER.debug("新增报名：单位id:" + unitId + ",单位名称：" + unitName
                    + ",报名考试id：" + examId + ",报名场次id:" + examScreenId);
            Timestamp sysTime = new Timestamp(System.currentTimeMillis());
            pojo.setSysCreatetime(sysTime);
            pojo.setExamId(examId);
            pojo.setSectionId(examScreenId);
            pojo.setSysCreated(staffInfo.getStaffId());
            pojo.setCreateName(staffInfo.getStaffName());
            pojo.setSysIsdeleted(new Integer("0"));
            retNum = iExamUnitEnterService.saveExamUnitEnter(pojo);
            updateAlEnterPersonByUnitId(unitId, examId,examScreenId);
        }
        return JSONObject
                .toJSON(retNum);
    }

    /**
     * 添加人员
     * @param unitId
     */
    public void updateAlEnterPersonByUnitId (String unitId, String examId, String examScreenId) {
        ExamUnitEnterPojo alEuPojo = new ExamUnitEnterPojo();
        alEuPojo.setExamId(examId);
        alEuPojo.setSectionId(examScreenId);
        alEuPojo.setSysIsdeleted(new Integer("0"));
        // The unit id is wrapped in single quotes before it goes under "unitIds". The query behind
        // getAllowPeople receives that quoted text rather than a list.
        String unitString = "'" + unitId + "'";
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("unitIds", unitString);
        map.put("examId", examId);
        List<HashMap> allowPeople = iExamScreenService.getAllowPeople(map);
        if(allowPeople != null && !allowPeople.isEmpty()) {
            for(int i = 0; i < allowPeople.size(); i ++) {
                ExamPersonDetailPojo examPersonDetailPojo = new ExamPersonDetailPojo();
                // Each row must hold "id", "name" and "unitId" as strings. Any other type stored
                // there fails the cast and ends the loop with an exception.
                String personId = (String) allowPeople.get(i).get("id");
                String personName = (String) allowPeople.get(i).get("name");
                String unit_id = (String) allowPeople.get(i).get("unitId");
                examPersonDetailPojo.setPersonId(personId);
                examPersonDetailPojo.setPersonName(personName);
                examPersonDetailPojo.setSectionId(examScreenId);
                examPersonDetailPojo.setUnitId(unit_id);
                examPersonDetailPojo.setExamId(examId);
                examPersonDetailPojo.setSysIsdeleted(new Integer("0"));
                // Each person gets a fresh timestamp, so rows added in one call can differ
                // slightly in creation time.
                Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
                examPersonDetailPojo.setSysCreatetime(sysUpdatetime);
                examPersonDetailPojo.setCreateName("系统自动");
                String ret = examPersonDetailService.addAllowPerson(examPersonDetailPojo);
                // A null result is only logged. The loop carries on with the remaining people, and
                // rows already added stay in place.
                if(ret == null) {
                    LOGGER.debug("【考试人员入表，入表失败对应人员id：" + personId + "，名字：" + personName + "】");
                }
            }
        }
    }


    /**
     * 删除可考人员
     * @return
     */
    public int deleteAlEnterPerson (ArrayList arrayList,String examId, String examScreenId) {
        // Only the exam id and session id are set. The unit ids in arrayList narrow which roster
        // rows the service removes. The returned int is the service's result, which the withdrawal
        // handler logs as a count.
        ExamPersonDetailPojo pojo = new ExamPersonDetailPojo();
        pojo.setExamId(examId);
        pojo.setSectionId(examScreenId);
        return examPersonDetailService.deleteAlEnterPersonByUnitId(arrayList, pojo);
    }


    /**
     * 根据主键id删除
     * @param req
     * @return
     */
    @RequestMapping(value = "/deleteExamUnitEnterById", method = RequestMethod.POST)
    @ResponseBody
    public Object deleteExamUnitEnterById(HttpServletRequest req) {
        int ret;
        String id = req.getParameter("enterId");
        String examId = req.getParameter("examId");
        String examScreenId = req.getParameter("examScreenId");
        String unitId = req.getParameter("unitId");
        // The list holds a single unit id, which may be null if the parameter was not sent, and it
        // is passed on unchanged.
        ArrayList arrayList = new ArrayList();
        arrayList.add(unitId);
        // Roster rows for the unit are removed before the registration row. If the later delete
        // does nothing, the roster is still gone.
        int retnum = deleteAlEnterPerson(arrayList,examId, examScreenId);
        LOGGER.debug("放弃报名。。。考试id:" + examId + ",场次id:" + examScreenId + ",删除已经报名的人数：" + retnum);
        LOGGER.debug("放弃报名。。。考试id:" + examId + ",场次id:" + examScreenId);
        // The service's int result is returned as the response body directly, with no JSON
        // wrapping of a status string as in the save handler.
        ret = iExamUnitEnterService.deleteExamUnitEnterById(id);
        return ret;
    }


}
