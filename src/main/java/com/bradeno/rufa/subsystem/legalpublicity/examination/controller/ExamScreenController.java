/*
 * Generates, lists and edits exam sessions, and renders an HTML enrollment grid for them.
 * saveExamScreen builds one shared parameter map and calls getDistanceTimes once for each of the
 * morning, afternoon and evening windows, and each session is saved through IExamScreenService.
 * showExamScreenBasicInfo resolves the logged-in staff member's unit, then calls
 * queryExamScreenByExamIdAndTime, which groups sessions by day and passes them to createTable.
 * createTable uses countQualificationNum and queryExamPersonEnter to show remaining seats and an
 * action for each session. The other endpoints save, update or soft-delete single sessions, and
 * all of them read the current staff member through sessionUtil.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.common.org.service.OrgStaffService;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService;
import com.bradeno.rufa.subsystem.legalpublicity.constants.InfomationConstants;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamEnterInfo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;

import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Description: 生成考试场次
 * </p>
 * 
 */
@Controller
@RequestMapping("/examScreen")
public class ExamScreenController extends AbstractController {
    private static final Logger LOGGER = LoggerFactory.getLogger(ExamScreenController.class);
    /**
     * Each service below is injected by its bean name rather than by type, so each string must
     * equal the name under which that bean is registered.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService")
    private IExamUnitEnterService iExamUnitEnterService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService")
    private ExamunitPersonsService personsService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
    private IQueryExamInfoService iQueryExamInfoService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
    private IRuleSetService iRuleSetService;

    @Resource(name = "com.bradeno.rufa.common.org.service.OrgStaffService")
    private OrgStaffService orgStaffService;

    @Resource(name = "package com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService")
    private CompanyService companyService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService")
    private ExamPersonEnterService examPersonEnterService;

    /**
     * Reads every generation parameter from the form and runs getDistanceTimes three times with
     * flags 0, 1 and 2, for morning, afternoon and evening. The three per-window maps differ only
     * in start time, interval and flag, while paramMap is shared. The counts returned by
     * getDistanceTimes are discarded. Missing or non-numeric examUseTime or interval parameters
     * make Long.parseLong throw NumberFormatException before anything is saved.
     */
    @RequestMapping(value = "/saveExamScreen", method = RequestMethod.POST)
    @ResponseBody
    public Object saveExamScreen(HttpServletRequest req) throws ParseException {
        // 获取参数
        String examId = req.getParameter("examId");
        String examUseTime = req.getParameter("examUseTime");
        String startDate = req.getParameter("startTime");
        String endDate = req.getParameter("endTime");
        String maxPeopleNum = req.getParameter("maxPeopleNum");
        String morning_examnterval = req.getParameter("morningExamnterval");
        String afternoon_examnterval = req.getParameter("afternoonExamnterval");
        String evering_examnterval = req.getParameter("everingExamnterval");
        String meStart = req.getParameter("morningExamnStart");
        String afStart = req.getParameter("afternoonExamnStart");
        String evStart = req.getParameter("everingExamnStart");
        String morningScreenNum = req.getParameter("morningScreenNum");
        String afterScreenNum = req.getParameter("afterScreenNum");
        String nightScreenNum = req.getParameter("nightScreenNum");

        // 生成上午场次
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        // Stored as a Long because getDistanceTimes unboxes it with a (Long) cast. maxPeopleNum
        // and the three screen counts stay strings and are parsed there.
        paramMap.put("examUseTime", Long.parseLong(examUseTime));
        paramMap.put("examId", examId);
        paramMap.put("maxPeopleNum", maxPeopleNum);
        paramMap.put("morningScreenNum", morningScreenNum);
        paramMap.put("afterScreenNum", afterScreenNum);
        paramMap.put("nightScreenNum", nightScreenNum);

        // The start-time key is "meStart" for all three windows. Only the flag tells
        // getDistanceTimes which fixed end time and which screen-count parameter to use.
        Map<String, Object> pubMap = new HashMap<String, Object>();
        pubMap.put("meStart", meStart);
        pubMap.put("flag", "0");
        pubMap.put("examterval", Long.parseLong(morning_examnterval));
        // Each window is generated and saved before the next one starts, so an exception in the
        // afternoon or evening call leaves the sessions already saved for earlier windows in
        // place.
        getDistanceTimes(paramMap, pubMap);

        // 生成下午场次
        Map<String, Object> pubMap1 = new HashMap<String, Object>();
        pubMap1.put("meStart", afStart);
        pubMap1.put("flag", "1");
        pubMap1.put("examterval", Long.parseLong(afternoon_examnterval));
        getDistanceTimes(paramMap, pubMap1);

        // 生成晚上场次
        Map<String, Object> pubMap2 = new HashMap<String, Object>();
        pubMap2.put("meStart", evStart);
        pubMap2.put("flag", "2");
        pubMap2.put("examterval", Long.parseLong(evering_examnterval));
        getDistanceTimes(paramMap, pubMap2);
        // The response body is always null, whatever number of sessions was saved.
        return null;
    }

    /**
     * Matches a single character in the common CJK ideograph range. showExamScreenBasicInfo uses
     * it to tell whether examName already arrived as readable Chinese text.
     */
    private Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");

    /**
     * 场次时间智能生成算法
     * 
     * @param paramMap
     * @param pubMap
     * @return
     * @throws ParseException
     */
    @SuppressWarnings("unchecked")
    public Object getDistanceTimes(Map<String, Object> paramMap, Map<String, Object> pubMap) throws ParseException {
        // Generates and saves the sessions of one window (morning, afternoon or evening) for every
        // day from startDate through endDate, and returns the number of saves that returned a
        // non-empty id. Both maps must hold the exact types that saveExamScreen puts in them,
        // because the casts here fail otherwise. Session lengths and intervals are in minutes and
        // are converted to milliseconds inline.
        String startDay = (String) paramMap.get("startDate");
        String endDay = (String) paramMap.get("endDate");
        long examUseTime = (Long) paramMap.get("examUseTime");
        String examId = (String) paramMap.get("examId");
        // Parsed once and copied into every generated session as its seat total. A null or
        // non-numeric value throws before any session is saved.
        Integer maxPeopleNum = Integer.parseInt((String) paramMap.get("maxPeopleNum"));
        String meStart = (String) pubMap.get("meStart");
        String flag = (String) pubMap.get("flag");
        long examterval = (Long) pubMap.get("examterval");
        String morningScreenNum = (String) paramMap.get("morningScreenNum");
        String afterScreenNum = (String) paramMap.get("afterScreenNum");
        String nightScreenNum = (String) paramMap.get("nightScreenNum");
        // The staff member is read once for the whole run. It must be non-null as soon as the
        // first session is saved, because its id and name are written into every pojo.
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1, date2;
        String str;
        String startTime;
        String endTime;

        String mr_endTime = null;
        String screenNum = null;
        int saveCountNum = 0;
        // Only flags "0", "1" and "2" select an end time and a screen count. Any other flag leaves
        // mr_endTime null, so the end-time string ends in "null" and the parse below fails. The
        // leading space in each end time is needed because it is appended directly to the date
        // string.
        if (flag.equals("0")) {
            mr_endTime = " 12:00:00";
            // 上午场次数
            screenNum = morningScreenNum;
        }
        if (flag.equals("1")) {
            mr_endTime = " 18:00:00";
            // 下午场次数
            screenNum = afterScreenNum;
        }
        if (flag.equals("2")) {
            mr_endTime = " 23:59:59";
            // 晚上场次数
            screenNum = nightScreenNum;
        }

        DateFormat dateDf = new SimpleDateFormat("yyyy-MM-dd");
        long min;
        long date = 0, date1_d = 0, date2_d = 0;

        // 计算相隔天数
        Date startDate = dateDf.parse(startDay);
        Date endDate = dateDf.parse(endDay);
        date1_d = startDate.getTime();
        date2_d = endDate.getTime();

        if (date1_d < date2_d)
            min = date2_d - date1_d;
        else
            min = date1_d - date2_d;

        // Whole days between the two dates, truncated. For example, a start and end on the same
        // day give 0, and the day loop then runs once. Dates three days apart give 3, and the loop
        // runs four times. The order of the two dates does not affect the count, but days are
        // always generated forward from startDate.
        date = min / (60 * 60 * 24 * 1000);

        str = startDay;

        // The window start is the first day's date plus the meStart clock time, so meStart must be
        // in HH:mm:ss form for the yyyy-MM-dd HH:mm:ss parse to succeed.
        startTime = str + " " + meStart;
        endTime = str + mr_endTime;

        long time1, time2;

        try {
            date1 = df.parse(startTime);
            time1 = date1.getTime();
            // 时段结束时间
            date2 = df.parse(endTime);
            time2 = date2.getTime();
            long nextStartTime = 0, nextEndTime = 0;
            // One iteration per day. time1 and time2 hold that day's window start and window end
            // in epoch milliseconds.
            for (int j = 1; j <= date + 1; j++) {
                int i = 1;
                // Worked trace for one day with a 08:00 start, a 12:00 end, 90-minute exams, a
                // 120-minute interval and a screen count of 3. First, nextStartTime is 0, so the
                // break test passes; the start becomes 08:00, the end is 09:30, and the session is
                // saved. Second, 08:00+120+90 is 11:30, which is not past 12:00; the start becomes
                // 10:00, the end is 11:30, and the session is saved. Third, 10:00+120+90 is 13:30,
                // which is past 12:00, so the loop breaks with two sessions. The screen count only
                // caps the number, and here it is not reached.
                while (true) {
                    ExamScreenPojo pojo = new ExamScreenPojo();
                    // 如果nextStartTime + 间隔考试时间>time2
                    // ，或者nextStartTime + 考试时间>time2或者nextStartTime + 间隔考试时间+ 考试时间> time2
                    // 则退出循环
                    if ((nextStartTime + examterval * 60 * 1000 > time2) || (nextStartTime + examUseTime * 60 * 1000 > time2)
                            || (nextStartTime + examterval * 60 * 1000 + examUseTime * 60 * 1000 > time2))
                        break;
                    // 如果i>所传过来的场次数，则退出循环
                    if (i > Integer.valueOf(screenNum)) {
                        break;
                    }
                    // The first session of each day starts exactly at the window start. Later
                    // sessions advance from the previous start, so the interval is measured start
                    // to start and includes the exam length.
                    if (i == 1) {
                        nextStartTime = time1;
                    } else {
                        nextStartTime += examterval * 60 * 1000;
                    }
                    LOGGER.debug("第" + i + "堂考试开始时间：" + df.format(nextStartTime));
                    pojo.setStartTime(df.format(nextStartTime));

                    // Even after passing the break test, a session whose end runs past the window
                    // end ends the day without being saved.
                    nextEndTime = nextStartTime + examUseTime * 60 * 1000;
                    // 如果结束时间大于time2，则退出循环（不保存本场）
                    if (nextEndTime > time2) {
                        break;
                    }
                    LOGGER.debug("第" + i + "堂考试结束时间：" + df.format(nextEndTime));
                    pojo.setEndTime(df.format(nextEndTime));
                    pojo.setExamId(examId);
                    pojo.setTotalNum(maxPeopleNum);
                    Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
                    pojo.setSysIsdeleted(0);
                    pojo.setSysCreatetime(sysUpdatetime);
                    pojo.setSysCreated(staffInfo.getStaffId());
                    pojo.setCreateName(staffInfo.getStaffName());
                    // Only a non-empty returned id counts as a save. A null or empty return still
                    // advances i, so a failed save also uses up one of the allowed screens.
                    String returnNum = iExamScreenService.saveExamScreen(pojo);
                    // 判断是否返回id值,保存数加1
                    if (returnNum != null && !returnNum.isEmpty()) {
                        saveCountNum++;
                    }
                    i++;
                }
                // 表示加一天
                time1 += (1000 * 60 * 60 * 24);
                // 转化为String类型
                endTime = df.format(time1).substring(0, df.format(time1).indexOf(" ")) + mr_endTime;
                // 生成时间long类型
                time2 = df.parse(endTime).getTime();
                // time1 was advanced 24 hours with its clock time kept, and time2 was rebuilt from
                // that new date plus the window end. Resetting nextStartTime to 0 makes the first
                // break test pass again, so the next day starts over at the window start with i
                // back to 1.
                nextStartTime = 0;
                nextEndTime = 0;
            }

        } catch (Exception e) {
            // The exception is rethrown unchanged, so parse and service errors reach the caller,
            // and sessions saved before the error stay saved.
            throw e;
        }

        return saveCountNum;
    }

    /**
     * 显示报名考试信息
     * 
     * @param req
     * @return
     * @throws UnsupportedEncodingException
     */
    @RequestMapping("showExamScreenBasicInfo")
    public ModelAndView showExamScreenBasicInfo(HttpServletRequest req) throws UnsupportedEncodingException {
        // Builds the enrollment detail view for one exam. Resolution runs from the logged-in staff
        // member to the OrgStaff record, then to the company matched by owning organization id and
        // the staff member's mobile number, and that company's id is the unitId used for the grid.
        // When no staff member is logged in, or no company matches, the view carries only errorMsg
        // besides the exam id, name and base path.
        ModelAndView examModelAndView = new ModelAndView("legalpublicity/exam/examEnterDetail");

        String examName = req.getParameter("examName");

        boolean temp = false;
        // If the name has no Chinese character, its characters are turned back into bytes as
        // ISO-8859-1 and decoded again as UTF-8. This recovers text whose UTF-8 bytes were read as
        // Latin-1, while names that already contain Chinese are left alone. A missing examName
        // parameter makes the matcher call throw.
        if (pattern.matcher(examName).find()) {
            temp = true;
        }
        if (!temp)
            examName = new String(examName.getBytes("ISO-8859-1"), "UTF-8");
        String examId = req.getParameter("examId");

        examModelAndView.addObject("examId", examId);
        examModelAndView.addObject("examName", examName);
        examModelAndView.addObject("basePath", getBasePath(req));

        String unitId = "";
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        if (ValidateUtil.isNotNullObj(loginStaff)) {
            loginStaff.getOrgInfo();
            String orgId = loginStaff.getOrganizationId();
            String staffId = loginStaff.getStaffId();
            // When no OrgStaff record exists for the staff id, neither the grid nor errorMsg is
            // added, and the view is returned with only the basic attributes.
            OrgStaff orgStaff = orgStaffService.queryOrgStaffById(staffId);

            if (orgStaff != null) {
                String mobile = orgStaff.getMobile();
                CompanyPojo companyPojo = new CompanyPojo();
                companyPojo.setOwnerOrgId(orgId);
                companyPojo.setContactPhone(mobile);
                List<CompanyPojo> companyList = companyService.queryByOrgIdAndPhone(companyPojo);
                if (ValidateUtil.isNotEmptyCollection(companyList)) {
                    LOGGER.debug("当前登录人：" + staffId + "，所属于单位数量:" + companyList.size());
                    // Only the first matching company is used, even when the log shows that
                    // several match.
                    unitId = companyList.get(0).getId();
                    examModelAndView.addObject("examScreenBasicInfo", this.queryExamScreenByExamIdAndTime(req, unitId));
                    examModelAndView.addObject("isEnterExamInfo", this.queryIsEnterExamInfo(req, unitId));
                } else {
                    LOGGER.debug("根据当前登录人的机构id与联系人电话查询不到记录，默认单位为2。。。。。");
                    examModelAndView.addObject("errorMsg", "对不起，您没有权限报名，请联系单位管理员报名");
                }
            }
        } else {
            LOGGER.debug("根据当前登录人不存在机构信息，请联系管理员。。。。。");
            examModelAndView.addObject("errorMsg", "对不起，您没有权限报名，请联系单位管理员报名");
        }

        return examModelAndView;
    }

    /**
     * 根据考试id查询场次
     * 
     * @param req
     * @return
     */
    @RequestMapping(value = "/queryExamScreenByExamId", method = RequestMethod.POST)
    @ResponseBody
    public Object queryExamScreenByExamId(HttpServletRequest req) {
        // 获取参数
        String examId = req.getParameter("examId");
        // 根据考试id查询所有场次
        ExamScreenPojo pojo = new ExamScreenPojo();
        // Returns every session the service finds for the exam id, serialized as JSON.
        pojo.setExamId(examId);

        List list = iExamScreenService.queryExamScreenByExamId(pojo);

        return JSONObject.toJSON(list);
    }

    /**
     * Collects the distinct days (the yyyy-MM-dd prefix) and distinct clock times (HH:mm) across
     * all sessions of the exam, then builds one ExamEnterInfo per day and renders the result
     * through createTable. Returns null when the exam has no sessions, and showExamScreenBasicInfo
     * then stores null as examScreenBasicInfo.
     */
    public Object queryExamScreenByExamIdAndTime(HttpServletRequest req, String unitId) {
        // 获取参数
        String examId = req.getParameter("examId");
        // 根据考试id查询所有场次
        ExamScreenPojo pojo = new ExamScreenPojo();
        pojo.setExamId(examId);

        List list = iExamScreenService.queryExamScreenByExamId(pojo);
        List<String> list1 = new ArrayList<String>();
        List<String> list2 = new ArrayList<String>();
        if (ValidateUtil.isNotEmptyCollection(list)) {
            for (int i = 0; i < list.size(); i++) {
                ExamScreenPojo pojo1 = new ExamScreenPojo();
                pojo1 = (ExamScreenPojo) list.get(i);
                // The offsets assume startTime begins with a yyyy-MM-dd HH:mm layout. For example,
                // a value starting with the date, a space and 08:30 gives the date from characters
                // 0 to 9 and 08:30 from characters 11 to 15.
                String date = pojo1.getStartTime().substring(0, 10);
                String date2 = pojo1.getStartTime().substring(11, 16);
                if (i == 0) {
                    list1.add(date);
                    list2.add(date2);
                } else {
                    if (list1.contains(date) == false) {
                        list1.add(date);
                    }
                    if (list2.contains(date2) == false) {
                        list2.add(date2);
                    }

                }
            }
            // Both lists hold fixed-width, zero-padded strings, so the natural string order is
            // also chronological order.
            Collections.sort(list1);// 使list元素按照自然排序排列
            Collections.sort(list2);

            List<ExamEnterInfo> list4 = new ArrayList<ExamEnterInfo>();

            for (int i = 0; i < list1.size(); i++) {
                ExamEnterInfo examEnterInfo = new ExamEnterInfo();
                String day = list1.get(i);
                examEnterInfo.setExamDate(day);
                // Every day receives the same list2 instance. The grid columns are therefore the
                // union of all session times across all days, in the same order on every day.
                examEnterInfo.setExamTime(list2);

                // 根据日期查询每天场次
                ExamScreenPojo pojo2 = new ExamScreenPojo();
                pojo2.setExamId(examId);
                // The day alone is set as startTime, and each day keeps whatever list the service
                // returns for that exam id and day value.
                pojo2.setStartTime(day);

                List list3 = iExamScreenService.queryExamScreenByExamId(pojo2);
                examEnterInfo.setScreenInfo(list3);

                list4.add(examEnterInfo);
            }

            return createTable(examId, list4, unitId);
        }
        return null;
    }

    /**
     * 生成表格
     * 
     * @param examId
     * @param list4
     * @param unitId
     * @return
     */
    @SuppressWarnings("unchecked")
    public String createTable(String examId, List<ExamEnterInfo> list4, String unitId) {
        // Builds the enrollment grid as one HTML string. Each day takes two rows: the first row
        // shows remaining seats under each time column, and the second row shows the action
        // available for each session. The available action depends on three things. The first is
        // whether the unit holds an active enrollment. The second is whether any personal
        // enrollment records exist. The third is the current date and time compared with each
        // session's start and end strings. Because the session strings are fixed-width, comparing
        // them as strings orders them like comparing the times.
        String table = "<table id='enterTableL' width='100%' border='0' cellspacing='0' cellpadding='0' class='fx_xj_table  dataTable'>";

        // 合并行头
        table += "<thead>";
        table += "</thead>";
        // 合并行头结束

        table += "<tbody>";

        // 从我的报名去获取当前报名情况
        ExamUnitEnterPojo isEnterPojo = new ExamUnitEnterPojo();
        isEnterPojo.setExamId(examId);
        isEnterPojo.setUnitId(unitId);
        isEnterPojo.setSysIsdeleted(0);
        // The first query returns only active unit enrollments and drives the enrolled or give-up
        // branch. After the deleted filter is cleared, the second query returns all of the unit's
        // enrollment records, used only for endTimeForExaming.
        List<ExamUnitEnterPojo> isEnterList = iExamUnitEnterService.queryIsEnterExam(isEnterPojo);
        isEnterPojo.setSysIsdeleted(null);
        List<ExamUnitEnterPojo> isEnterListForEndTime = iExamUnitEnterService.queryIsEnterExam(isEnterPojo);
        // 查询个人报考信息
        List<ExamPersonEnter> examPersonEnterList = queryExamPersonEnter(examId, unitId);
        String endTimeForExaming = "";
        // 将结束时间设置为考试最晚时间，以便点击考试按钮
        if (isEnterListForEndTime != null && isEnterListForEndTime.isEmpty() == false) {
            // Holds the first 16 characters (yyyy-MM-dd HH:mm) of the last record's end time. In
            // the no-enrollment branch, unit and personal links appear only when this is empty or
            // the current time is already past it.
            endTimeForExaming = isEnterListForEndTime.get(isEnterListForEndTime.size() - 1).getEndTime().substring(0, 16);
        }

        // 循环行
        for (int x = 0; x < list4.size(); x++) {
            // 打印头
            if (x == 0) {

                // The header is written once, before the first day's row. It has a blank corner
                // cell and one two-column cell for each time column.
                table += "<tr>";
                table += "<th>&nbsp;</th>";
                for (int t = 0; t < list4.get(0).getExamTime().size(); t++) {
                    table += "<th colspan='2' align='center' id='time_" + t + "'>" + list4.get(0).getExamTime().get(t) + "</th>";
                }
                table += "</tr>";
            }
            // 本期信息
            table += "<tr>";
            table += "<td class='fx_tan_an' rowspan='2' align='center'>" + list4.get(x).getExamDate() + "</td>";
            // The columns come from the first day's list, which is the shared time list, so they
            // are the same for every day. canFlag records, per session index, whether seats
            // remain, and the second row reads it.
            Object[] array = list4.get(0).getExamTime().toArray();
            boolean[] canFlag = new boolean[array.length];
            int i = 0;
            // Walks the columns and the day's sessions together, assuming both are in ascending
            // time order. For example, with columns 08:00, 10:00 and 14:00 and sessions at 10:00
            // and 14:00, column 08:00 gets an empty cell, 10:00 shows seats for session 0, and
            // 14:00 shows seats for session 1. The outer loop's padding fills any columns left
            // over. A day with no sessions gets all empty cells.
            while (i < array.length) {
                int z = 0;
                // 场次与时间列对应时前进到下一个场次，否则补空单元
                while (z < list4.get(x).getScreenInfo().size()) {
                    int alEnterPeopleCount = 0;
                    String screenId = list4.get(x).getScreenInfo().get(z).getId();
                    // The taken-seat count is computed for the current session before its time is
                    // compared with the column, so it is also computed on iterations that only
                    // emit an empty cell.
                    alEnterPeopleCount = countQualificationNum(screenId, examId);
                    if (array[i].equals(list4.get(x).getScreenInfo().get(z).getStartTime().substring(11, 16))) {
                        // Remaining seats are the session total minus the enrolled unit members
                        // and personal enrollments, clamped at 0. For example, a total of 30 with
                        // 32 taken shows 0 and marks the session full.
                        int numCount = list4.get(x).getScreenInfo().get(z).getTotalNum() - alEnterPeopleCount;
                        if (numCount <= 0) {
                            numCount = 0;
                            canFlag[z] = false;
                        } else {
                            canFlag[z] = true;
                        }
                        table += "<td class='fx_tan_an' colspan='2' style='background: #FFFFFF;height: 40px;border-bottom:none;' align='center'>可报名额  " + numCount
                                + "</td>";
                        z++;
                    } else {
                        // 空单元
                        table += "<td class='fx_tan_an' rowspan='2' colspan='2' align='center'></td>";
                    }
                    i++;
                }
                if (i < array.length) { // 时间戳不足时，补空。
                    for (; i < array.length; i++) {
                        table += "<td class='fx_tan_an' rowspan='2' colspan='2' align='center'></td>";
                    }
                }

            }
            table += "</tr>";

            table += "<tr>";
            // The second row has one cell per session, in the same order as the first row's
            // matched cells. Each session index d reads the canFlag value set when that session
            // was matched.
            for (int d = 0; d < list4.get(x).getScreenInfo().size(); d++) {
                boolean flag = canFlag[d];
                table += "<td class='fx_tan_an' style='background: #FFFFFF;height: 40px;border-top:none;' colspan='2' align='center'>";
                if (list4.get(0).getExamTime().contains(list4.get(x).getScreenInfo().get(d).getStartTime().substring(11, 16))) {
                    // 从我的报名去获取当前报名情况
                    if (isEnterList != null && isEnterList.isEmpty() == false) {
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                        String currDate1 = sd.format(System.currentTimeMillis());
                        SimpleDateFormat sdd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String currTime1 = sdd.format(System.currentTimeMillis());

                        for (int p = 0; p < isEnterList.size(); p++) {
                            if (isEnterList.get(p).getSectionId().equals(list4.get(x).getScreenInfo().get(d).getId())) {
                                // 已报名场次的开始时间
                                table += "<input type='hidden' id='alTime' value='" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16) + "'/>";
                                table += "<a ";
                                // From the session's date onward, the enrolled session shows its
                                // status instead of a give-up link. The status comes from
                                // comparing the current yyyy-MM-dd HH:mm time with the session's
                                // start and end: in progress within the range, ended after the
                                // end, otherwise not started.
                                if (currDate1.compareTo(list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 10)) >= 0) {
                                    table += " onclick=\"this.setAttribute('disabled','disabled')\" ";
                                    String screenStartTime = list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16);
                                    String screenEndTime = list4.get(x).getScreenInfo().get(d).getEndTime().substring(0, 16);
                                    int compareToStartNum = currTime1.compareTo(screenStartTime);
                                    int compareToEndNum = currTime1.compareTo(screenEndTime);
                                    if (compareToStartNum >= 0 && compareToEndNum < 0) {
                                        table += " title=\"正在考试\">进行中";
                                    } else if (compareToEndNum > 0 && compareToStartNum > 0) {
                                        table += " title=\"考试已经结束\">已结束";
                                        isEnterPojo.setSysIsdeleted(1);
                                        isEnterPojo.setId(isEnterList.get(p).getId());
                                        endTimeForExaming = list4.get(x).getScreenInfo().get(d).getStartTime().substring(11, 16);

                                    } else {
                                        table += " title=\"考试未开始\">未开始";
                                    }

                                } else {
                                    // Before the session's date, the unit can give up its
                                    // enrollment. The enrollment record id, session id, exam id,
                                    // start clock time, start, end and unitId are passed to the
                                    // page's giveUpExamScreen function.
                                    table += "href=\"#\" onclick=\"giveUpExamScreen('" + isEnterList.get(p).getId() + "',";
                                    table += "'" + list4.get(x).getScreenInfo().get(d).getId() + "',";
                                    table += "'" + list4.get(x).getScreenInfo().get(d).getExamId() + "',";
                                    table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(11, 16) + "',";
                                    table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16) + "',";
                                    table += "'" + list4.get(x).getScreenInfo().get(d).getEndTime().substring(0, 16) + "',";
                                    table += "'" + unitId + "'";

                                    table += ")\">";
                                    table += "放弃(单位报考)";
                                }
                                table += "</a>";
                            }
                        }
                    }
                    // 个人在填报时，不能报名
                    else if (ValidateUtil.isNotEmptyCollection(examPersonEnterList)) {
                        // This branch applies when the unit has no active enrollment but at least
                        // one personal enrollment record exists, whether deleted or not. The
                        // current time here includes seconds, so it compares with the person
                        // record's start and end strings in full.
                        ExamScreenPojo screen = list4.get(x).getScreenInfo().get(d);
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                        String currDate1 = sd.format(System.currentTimeMillis());
                        SimpleDateFormat sdd = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String currTime1 = sdd.format(System.currentTimeMillis());
                        boolean examflag = true;
                        boolean isflag = false;
                        for (ExamPersonEnter personPojo : examPersonEnterList) {
                            // isflag becomes true when a record seen before the loop stops is
                            // active. The loop stops at the first record for this session, and
                            // that match already prevents a new enroll link.
                            if (personPojo.getSysIsdeleted().intValue() == 0) {
                                isflag = true;
                            }
                            if (!ValidateUtil.equals(screen.getId(), personPojo.getSectionId())) {
                                continue;
                            }
                            // The first personal record for this session produces its status:
                            // ended once the current time reaches its end, in progress between its
                            // start and end, and otherwise a give-up link.
                            table += "<input type='hidden' id='alTime' value='" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16) + "'/>";
                            table += "<a ";
                            // 根据当前时间和考试结束时间进行判断
                            if (currTime1.compareTo(personPojo.getEndTime()) >= 0) {
                                table += " title=\"考试已经结束\">已结束";
                            } else if (currTime1.compareTo(personPojo.getStartTime()) >= 0 && currTime1.compareTo(personPojo.getEndTime()) <= 0) {
                                table += " title=\"考试进行中\">进行中";
                            } else {
                                // The give-up link takes its unit id from the first personal
                                // record in the list, not from the unitId argument.
                                table += "href=\"#\" onclick=\"giveUpExamPeople('" + examPersonEnterList.get(0).getUnitId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getExamId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16) + "'";
                                table += ")\">";
                                table += "放弃(个人报考)";
                            }
                            table += "</a>";
                            // 表示该考试已经报名
                            examflag = false;
                            break;
                        }
                        // 未报名且考试日期未到时，可报名
                        if (examflag && !isflag && currDate1.compareTo(list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 10)) < 0) {
                            // 如果可报名
                            if (flag) {
                                // An enroll link is reached only when no record matched this
                                // session, no active personal record was seen, and the session's
                                // date is after today. Of the seat states, only a session with
                                // seats left gets the personal-enroll link; a full one gets a
                                // disabled "full" label.
                                table += "<a ";
                                table += " href=\"#\" onclick=\"enterPersonScreen('" + list4.get(x).getScreenInfo().get(d).getId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getExamId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(11, 16) + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16) + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getEndTime().substring(0, 16) + "',";
                                table += "'" + unitId + "'";
                                table += ")";

                                table += "\">";
                                table += "个人报考";
                                table += "</a>";

                            } else {
                                table += "<a ";
                                table += " onclick=\"this.setAttribute('disabled','disabled')\" title=\"本场人数已满，不能报名\" ";
                                table += "\">";
                                table += "已满";
                                table += "</a>";
                            }
                        }
                    } else {

                        // This branch applies when the unit has no active enrollment and no
                        // personal record exists. Both unit and personal enrollment links are
                        // offered, but only for sessions dated after today, and only while
                        // endTimeForExaming is empty or already passed.
                        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                        String currDate = sd.format(System.currentTimeMillis());
                        SimpleDateFormat sdd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        String currTime = sdd.format(System.currentTimeMillis());
                        if (currDate.compareTo(list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 10)) < 0
                                && (endTimeForExaming.equals("") || currTime.compareTo(endTimeForExaming) > 0)) {
                            // 如果可报名
                            if (flag) {
                                table += "<a ";
                                table += " href=\"#\" onclick=\"enterExamScreen('" + list4.get(x).getScreenInfo().get(d).getId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getExamId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(11, 16) + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16) + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getEndTime().substring(0, 16) + "',";
                                table += "'" + unitId + "'";
                                table += ")";

                                table += "\">";
                                table += "单位报考";
                                table += "</a>&nbsp";
                                table += "<a ";
                                table += " href=\"#\" onclick=\"enterPersonScreen('" + list4.get(x).getScreenInfo().get(d).getId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getExamId() + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(11, 16) + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getStartTime().substring(0, 16) + "',";
                                table += "'" + list4.get(x).getScreenInfo().get(d).getEndTime().substring(0, 16) + "',";
                                table += "'" + unitId + "'";
                                table += ")";

                                table += "\">";
                                table += "个人报考";
                                table += "</a>";
                            }
                            // 人数已满，不能报名
                            else {

                                // A session with no seats left gets a label that only disables
                                // itself when clicked, with no enroll call.
                                table += "<a ";
                                table += " onclick=\"this.setAttribute('disabled','disabled')\" title=\"本场人数已满，不能报名\" ";
                                table += "\">";
                                table += "已满";
                                table += "</a>";

                            }

                        }

                    }
                    table += "</td>";
                } else {
                    // A session whose clock time is missing from the column list gets an empty
                    // two-row cell instead of an action cell.
                    table += "<td class='fx_tan_an' rowspan='2' align='center'></td>";
                }
            }
            table += "</tr>";
        }

        table += "</tbody>";
        table += "</table>";
        // The string is returned whole to the caller, which places it in the view as
        // examScreenBasicInfo.
        return table;
    }

    /**
     * 查询个人报考记录信息
     * 
     * @param examId
     * @param unitId
     * @return
     */
    private List<ExamPersonEnter> queryExamPersonEnter(String examId, String unitId) {
        // Loads the personal enrollment records for the exam and unit. Any record whose end time
        // has passed and whose flag equals ISDELETED is set to DELETED and written back. The
        // current time has no seconds, so an end time such as 10:30:00 counts as past only from
        // 10:31, because a prefix compares lower than the longer string.
        SimpleDateFormat sdd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String currTime1 = sdd.format(System.currentTimeMillis());
        ExamPersonEnter personPojo = new ExamPersonEnter();
        personPojo.setExamId(examId);
        personPojo.setUnitId(unitId);
        List<ExamPersonEnter> examPersonEnterList = examPersonEnterService.queryPersonEnterByExamSection(personPojo);
        if (ValidateUtil.isNotEmptyCollection(examPersonEnterList)) {
            // 考试结束时间小于当前时间:删除报考信息
            for (ExamPersonEnter person : examPersonEnterList) {
                if (currTime1.compareTo(person.getEndTime()) > 0 && ValidateUtil.equals(person.getSysIsdeleted(), InfomationConstants.ISDELETED)) {
                    person.setSysIsdeleted(InfomationConstants.DELETED);
                    examPersonEnterService.update(person);
                }
            }
        }

        // The returned list holds the same objects that were just updated, so callers see the new
        // deleted flags without querying again.
        return examPersonEnterList;
    }

    /**
     * 统计场次下报名人数
     * 
     * @param screenId
     * @param examId
     * @return
     */
    public int countQualificationNum(String screenId, String examId) {
        // 已报名人数
        int alEnterPeopleCount = 0;

        // Counts the taken seats of one session as the sum of two parts. The first part is the
        // people returned by getAllowPeople for every unit with an active enrollment in the
        // session. The second part is the active personal enrollments for the exam and session.
        // Returns 0 when neither query finds anything.
        ExamUnitEnterPojo alEuPojo = new ExamUnitEnterPojo();
        alEuPojo.setSectionId(screenId);
        alEuPojo.setSysIsdeleted(0);
        List<ExamUnitEnterPojo> alUnitList = iExamUnitEnterService.queryIsEnterExam(alEuPojo);
        List alUnitIds = new ArrayList();
        String unitString = "";
        // 查询已报名的单位id
        if (alUnitList != null && alUnitList.isEmpty() == false) {
            for (int al = 0; al < alUnitList.size(); al++) {
                alUnitIds.add(alUnitList.get(al).getUnitId());
                unitString += "'" + alUnitList.get(al).getUnitId() + "',";
            }
            // The unit ids are joined as quoted, comma-separated values with the trailing comma
            // removed. For example, units u1 and u2 give 'u1','u2', passed as a single string
            // under the "unitIds" key. A unit with several active enrollment records appears once
            // per record.
            unitString = unitString.substring(0, unitString.length() - 1);

            // 根据已报名单位id查询已报名人数
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("unitIds", unitString);
            map.put("examId", examId);
            // Each returned row counts as one person.
            List<HashMap> allowPeople = getAllowPeople(map);
            if (allowPeople != null && allowPeople.isEmpty() == false) {
                alEnterPeopleCount += allowPeople.size();
            }

        }

        ExamPersonEnter personPojo = new ExamPersonEnter();
        personPojo.setExamId(examId);
        personPojo.setSectionId(screenId);
        personPojo.setSysIsdeleted(0);
        List<ExamPersonEnter> examPersonEnterList = examPersonEnterService.queryPersonEnterByExamSection(personPojo);
        if (ValidateUtil.isNotEmptyCollection(examPersonEnterList)) {

            alEnterPeopleCount += examPersonEnterList.size();
        }
        return alEnterPeopleCount;
    }

    /**
     * 根据所传参数查询考试名单
     * 
     * @param map
     * @return
     */
    public List<HashMap> getAllowPeople(Map<String, Object> map) {
        // Delegates unchanged to the service and returns its row maps as they are.
        return iExamScreenService.getAllowPeople(map);
    }

    /**
     * 根据当前考试，单位id查询是否已经报名
     * 
     * @param req
     * @param unitId
     * @return
     */
    public Object queryIsEnterExamInfo(HttpServletRequest req, String unitId) {
        // 获取参数
        String examId = req.getParameter("examId");
        // 根据当前考试，单位id查询是否已经报名
        ExamUnitEnterPojo pojo = new ExamUnitEnterPojo();
        // No deleted-flag filter is set here, so the query result covers all of the unit's
        // enrollment records for the exam. It is serialized as JSON for the view's isEnterExamInfo
        // attribute.
        pojo.setExamId(examId);
        pojo.setUnitId(unitId);
        LOGGER.debug("根据当前考试，单位id查询是否已经报名." + "考试id:" + examId + ",单位id:" + unitId);
        List list = iExamUnitEnterService.queryIsEnterExam(pojo);
        return JSONObject.toJSON(list);
    }

    /**
     * 保存或修改场次
     * 
     * @param req
     * @return
     * @throws ParseException
     */
    @RequestMapping(value = "/dySaveExamScreen", method = RequestMethod.POST)
    @ResponseBody
    public Object dySaveExamScreen(HttpServletRequest req) throws ParseException {
        // 获取参数
        String examId = req.getParameter("examId");
        // Saves a single session, either new or edited. The end time is derived from the given
        // start and a duration in minutes. The result codes are "0" when the service query already
        // returns a match, "1" when the save or update succeeds, and "2" when it does not. A
        // non-empty examScreenId selects an update; otherwise a new session is inserted.
        String stTime = req.getParameter("stTime");
        String examScreenId = req.getParameter("examScreenId");
        String maxPeopleNum = req.getParameter("maxPeopleNum");
        long durationupdate = Long.parseLong(req.getParameter("durationupdate"));
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long date = sd.parse(stTime).getTime();
        // For example, a start of 09:00 with a duration of 90 gives an end of 10:30. stTime must
        // be in yyyy-MM-dd HH:mm form, or the parse throws ParseException.
        long end = date + durationupdate * 60 * 1000;
        String endTime = sd.format(end);

        ExamScreenPojo pojo = new ExamScreenPojo();
        pojo.setExamId(examId);
        pojo.setStartTime(stTime);
        pojo.setEndTime(endTime);
        pojo.setTotalNum(Integer.parseInt(maxPeopleNum));
        // The same pojo that is about to be saved first serves as the query probe, with exam id,
        // start, end and seat total set. Any returned row ends the call with "0" and nothing is
        // written.
        List list = iExamScreenService.queryExamScreenByExamId(pojo);
        String msg = null;
        if (list != null && list.isEmpty() == false) {
            msg = "0";
        } else {
            // 判断添加回显开始时间和隐藏域的场次id是否有值
            if (ValidateUtil.isNotEmptyString(examScreenId)) {
                pojo.setId(examScreenId);
                pojo.setSysUpdated(staffInfo.getStaffId());
                pojo.setModifyName(staffInfo.getStaffName());
                Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
                pojo.setSysUpdatetime(sysUpdatetime);
                int ret = iExamScreenService.updateExamScreen(pojo);
                if (ret > 0) {
                    msg = "1";
                } else {
                    msg = "2";
                }

            } else {
                pojo.setSysCreated(staffInfo.getStaffId());
                pojo.setCreateName(staffInfo.getStaffName());
                Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
                pojo.setSysCreatetime(sysUpdatetime);
                pojo.setSysIsdeleted(0);
                String returnNum = iExamScreenService.saveExamScreen(pojo);
                // An insert counts as successful only when the returned id has more than one
                // character.
                if (returnNum.length() > 1) {
                    msg = "1";
                } else {
                    msg = "2";
                }
            }
        }
        return msg;

    }

    /**
     * 根据场次id删除场次
     * 
     * @param req
     * @return
     */
    @RequestMapping(value = "/deleteExamScreenById", method = RequestMethod.POST)
    @ResponseBody
    public Object deleteExamScreenById(HttpServletRequest req) {
        // Soft-deletes one session by setting its deleted flag to 1 and recording who changed it
        // and when. Returns "1" when at least one row was updated, otherwise "0".
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
        // 获取参数
        String id = req.getParameter("id");
        ExamScreenPojo pojo = new ExamScreenPojo();
        pojo.setId(id);
        pojo.setSysIsdeleted(1);
        pojo.setSysUpdated(staffInfo.getStaffId());
        pojo.setModifyName(staffInfo.getStaffName());
        Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
        pojo.setSysUpdatetime(sysUpdatetime);
        int ret = iExamScreenService.updateExamScreen(pojo);
        String msg = null;
        if (ret > 0) {
            msg = "1";
        } else {
            msg = "0";
        }
        return msg;
    }

    /**
     * 根据考试id删除场次
     * 
     * @param req
     * @return
     */
    @RequestMapping(value = "/deleteExamScreenByExamId", method = RequestMethod.POST)
    @ResponseBody
    public Object deleteExamScreenByExamId(HttpServletRequest req) {
        // 获取参数
        String examId = req.getParameter("examId");
        // Removes the sessions of the exam through the service and returns the service's result
        // directly as the response body.
        LOGGER.debug("重新生成场次开始。。。场次id:" + examId);
        // 删除所有场次
        LOGGER.debug("重新生成场次,先删除已有的场次。。");
        return iExamScreenService.deleteExamScreenByExamId(examId);
    }

    /**
     * 根据场次id修改时间
     * 
     * @param req
     * @return
     */
    @RequestMapping(value = "/modifyExamScreenById", method = RequestMethod.POST)
    @ResponseBody
    public Object modifyExamScreenById(HttpServletRequest req) {
        // Changes only the start time of one session, together with the audit fields. Unlike
        // dySaveExamScreen, no end time is computed here. A service query with the new start, the
        // session id and the exam id that returns anything yields "0" with no update. Otherwise
        // the result is "1" when a row was updated and "0" when none was.
        StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
        // 获取参数
        String examId = req.getParameter("examId");
        String stTime = req.getParameter("stTime");
        String examScreenId = req.getParameter("examScreenId");

        ExamScreenPojo pojo = new ExamScreenPojo();
        pojo.setStartTime(stTime);
        pojo.setId(examScreenId);
        pojo.setExamId(examId);
        List list = iExamScreenService.queryExamScreenByExamId(pojo);
        String msg = null;
        if (list != null && list.isEmpty() == false) {
            msg = "0";
        } else {
            pojo.setSysUpdated(staffInfo.getStaffId());
            pojo.setModifyName(staffInfo.getStaffName());
            Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
            pojo.setSysUpdatetime(sysUpdatetime);
            int ret = iExamScreenService.updateExamScreen(pojo);
            if (ret > 0) {
                msg = "1";
            } else {
                msg = "0";
            }
        }

        return msg;
    }

    /**
     * 放弃个人报考的场次
     * 
     * @param examPersonEnter
     */
    public Object deleteExamPersonEnterById(ExamPersonEnter examPersonEnter) {
        // Finds the personal enrollment records matching the given example. It returns result
        // "500" when there are none; otherwise it marks each record deleted with audit fields,
        // passes it to the service delete, and returns "200". It has no request mapping, so it
        // runs only when called directly.
        Map<String, String> map = new HashMap<String, String>();
        StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
        List<ExamPersonEnter> examPersonEnterList = examPersonEnterService.queryPersonEnterByExamSection(examPersonEnter);
        if (ValidateUtil.isEmptyCollection(examPersonEnterList)) {
            map.put("result", "500");
            return map;
        }
        for (ExamPersonEnter examPersonEnternew : examPersonEnterList) {
            examPersonEnternew.setSysIsdeleted(1);
            examPersonEnternew.setSysUpdated(loginStaff.getStaffId());
            examPersonEnternew.setSysUpdatetime(new Timestamp(System.currentTimeMillis()));
            // The flag and audit fields are set on each record before the delete call, so they are
            // present on the object the service receives.
            examPersonEnterService.delete(examPersonEnternew);
        }
        map.put("result", "200");
        return map;

    }

}
