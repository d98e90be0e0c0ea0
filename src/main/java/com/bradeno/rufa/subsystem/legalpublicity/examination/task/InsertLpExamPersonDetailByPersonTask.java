/*
 * Scheduled job that, for every exam session held today, rebuilds the exam-participant rows for
 * people who enrolled on their own. For each session it loads the live individual enrolments and
 * deletes participant rows already stored for those people under that exam and session. It then
 * asks the screen service which of them meet the exam's conditions and inserts one participant row
 * per qualifying person. The delete runs before the inserts, so each run rebuilds the session's
 * rows for these people. Progress and per-person insert failures go to the job log.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * @classname : InsertLpExamPersonDetailByPersonTask
 * @description : 根据考试个人，查询符合报名要求插入考试学员表
 */
@JobHandler(value = InsertLpExamPersonDetailByPersonTask.BEAN_NAME)
@Component(InsertLpExamPersonDetailByPersonTask.BEAN_NAME)
public class InsertLpExamPersonDetailByPersonTask extends IJobHandler {
    /**
     * Serves as both the scheduler handler name and the Spring bean name, so the job configured in
     * the scheduler must use this exact string.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.InsertLpExamPersonDetailByPersonTask";

    /**
     * Services are injected by bean name; they supply today's sessions, the enrolment records, the
     * eligibility query and the participant table writes.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService")
    private ExamPersonEnterService examPersonEnterService;
    @Override
    public ReturnT<String> execute(String s) throws Exception {
        XxlJobLogger.log("定时任务 - 开始执行考试学员报名入表] - 执行时间 :{}", DateUtils.getCurrentDateFormatStr());
        //查询今天参加考试的场次
        List<ExamScreenPojo> list = iExamScreenService.queryExamSessionByCurrentDate();
        if (ValidateUtil.isNotEmptyCollection(list)) {
            // Sessions are handled one at a time; each session's own id is used as the section id,
            // and its exam id is used for every lookup below.
            for (int i = 0; i < list.size(); i++) {
                String screenId = list.get(i).getId();
                String examId = list.get(i).getExamId();
                //查询该场次的学员报名记录
                ExamPersonEnter personPojo = new ExamPersonEnter();
                personPojo.setExamId(examId);
                personPojo.setSectionId(screenId);
                // Restricts the query to enrolment rows whose deleted flag is 0, the same value
                // written on the rows inserted below.
                personPojo.setSysIsdeleted(0);
                List<ExamPersonEnter> allPersonList = examPersonEnterService.queryPersonEnterByExamSection(personPojo);
                // arrayList keeps the raw person ids for the delete, while personString keeps the
                // same ids quoted and comma-joined for the eligibility query.
                ArrayList<String> arrayList = new ArrayList<>();
                String personString = "";
                if (ValidateUtil.isNotEmptyCollection(allPersonList)) {
                    XxlJobLogger.log("[有报名，第 {} 次,根据考试id与场次id查询报名]", i);
                    for (int al = 0; al < allPersonList.size(); al++) {
                        arrayList.add(allPersonList.get(al).getPersonId());
                        // For persons p1 and p2 the loop leaves "'p1','p2'," with a trailing
                        // comma.
                        personString = personString + "'" + allPersonList.get(al).getPersonId() + "',";
                    }
                    // The list is non-empty here, so the string always ends in a comma; cutting
                    // the last character turns "'p1','p2'," into "'p1','p2'".
                    personString = personString.substring(0, personString.length() - 1);
                    //删除对应考试id,场次id下已经在学员表里的已报名人员
                    int deInfo = deleteAllEnterPerson(arrayList, examId, screenId);
                    XxlJobLogger.log("[根据考试id与场次id ，学员id为：{},删除对应的报名人数为：{}]", personString, deInfo);
                    //查询报名人员是否符合
                    Map<String, Object> map = new HashMap<>(2);
                    map.put("personIds", personString);
                    map.put("examId", examId);
                    // Each returned map is one qualifying person; only the keys id, name and
                    // unitId are read. Each value is cast to String, so a value of another type
                    // throws ClassCastException and ends the job.
                    List<HashMap> allowPeople = iExamScreenService.getSatisfyConditionPeople(map);
                    if (ValidateUtil.isNotEmptyCollection(allowPeople)) {
                        //符合条件的插入学员表中
                        int successNum = 0;
                        for (int a = 0; a < allowPeople.size(); a++) {
                            ExamPersonDetailPojo examPersonDetailPojo = new ExamPersonDetailPojo();
                            String personId = (String) allowPeople.get(a).get("id");
                            String personName = (String) allowPeople.get(a).get("name");
                            String unitId = (String) allowPeople.get(a).get("unitId");
                            examPersonDetailPojo.setPersonId(personId);
                            examPersonDetailPojo.setPersonName(personName);
                            examPersonDetailPojo.setUnitId(unitId);
                            examPersonDetailPojo.setSectionId(screenId);
                            examPersonDetailPojo.setExamId(examId);
                            examPersonDetailPojo.setSysIsdeleted(0);
                            // A fresh timestamp is taken per person, so rows written in one run
                            // can differ slightly in creation time.
                            Timestamp sysUpdatetime = new Timestamp(System
                                    .currentTimeMillis());
                            examPersonDetailPojo.setSysCreatetime(sysUpdatetime);
                            examPersonDetailPojo.setCreateName("定时任务插入");
                            // A null return counts as a failed insert and is logged with the
                            // person's id and name; any other value adds to successNum, and a
                            // failure never stops the loop.
                            String ret = examPersonDetailService.addAllowPerson(examPersonDetailPojo);
                            if (ret == null) {
                                XxlJobLogger.log("定时任务执行考试人员入表,入表失败对应人员id:[ {} ],名字:[ {} ]", personId, personName);
                            } else {
                                successNum += 1;
                            }
                        }
                        XxlJobLogger.log("[学员报名更新入表: {} 条]", successNum);
                    }
                } else {
                    // Sessions with no individual enrolments are only logged; no delete runs, so
                    // their existing participant rows stay as they are.
                    XxlJobLogger.log("[没有单独学员报名，考试[ {} ] 场次[ {} ]此场次没有单独学员报名]", examId, screenId);
                }
            }
        } else {
            XxlJobLogger.log("[今天无考试]");
        }
        XxlJobLogger.log("[定时任务执行结束] - 时间：{}", DateUtils.getCurrentDateFormatStr());
        // Success is returned even if some inserts failed; only an exception from a service call
        // ends the job another way.
        return ReturnT.SUCCESS;
    }

    /**
     * 删除已经入表的已报名人员
     * @param arrayList 已经在学员表的学员id列表
     */
    public int deleteAllEnterPerson(ArrayList<String> arrayList, String examId, String examScreenId) {
        // The delete filter carries only exam id and section id; the person ids are passed as the
        // separate list.
        ExamPersonDetailPojo pojo = new ExamPersonDetailPojo();
        pojo.setExamId(examId);
        pojo.setSectionId(examScreenId);
        return examPersonDetailService.deleteAlEnterPersonByPersonId(arrayList, pojo);
    }
}
