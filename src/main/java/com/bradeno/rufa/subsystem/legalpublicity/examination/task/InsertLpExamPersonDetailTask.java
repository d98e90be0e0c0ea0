/*
 * Scheduled job that, for every exam session held today, rebuilds the exam-participant rows for
 * people whose unit enrolled in that session. For each session it loads the live unit enrolments
 * and deletes participant rows already stored under that exam and session for those units. It then
 * asks the screen service which people in those units meet the exam's conditions and inserts one
 * participant row per qualifying person. It follows the same steps as the individual-enrolment
 * job, keyed by unit instead of person, and inserts through the same addAllowPerson call. Numbered
 * log steps 1 to 8 trace each session.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * @classname : InsertLpExamPersonDetailTask
 * @description : 查询符合报名要求报名人员入表
 * @remark : 公司报名
 */
@JobHandler(value = InsertLpExamPersonDetailTask.BEAN_NAME)
@Component(InsertLpExamPersonDetailTask.BEAN_NAME)
public class InsertLpExamPersonDetailTask extends IJobHandler {

    /**
     * Serves as both the scheduler handler name and the Spring bean name, so the job configured in
     * the scheduler must use this exact string.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.InsertLpExamPersonDetailTask";


    /**
     * Services are injected by bean name; they supply today's sessions, the unit enrolments, the
     * eligibility query and the participant table writes.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService")
    private IExamUnitEnterService iExamUnitEnterService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;

    @Override
    public ReturnT<String> execute(String s) throws Exception {
        XxlJobLogger.log("【开始.定时任务执行考试人员入表，开始时间：{}】", DateUtils.getCurrentDateFormatStr());
        //查询今天参加考试的场次
        List<ExamScreenPojo> list = iExamScreenService.queryExamSessionByCurrentDate();
        XxlJobLogger.log("debug information today's exams list size: {}", list.size());
        if (ValidateUtil.isNotEmptyCollection(list)) {
            XxlJobLogger.log("【1.{}有考试，准备同步数据】", DateUtils.getCurrentDateFormatStr());
            // Each session's own id is used as the section id, and its exam id is used for every
            // lookup below.
            for (int i = 0; i < list.size(); i++) {
                String screenId = list.get(i).getId();
                String examId = list.get(i).getExamId();
                XxlJobLogger.log("【2.{} 第{}次同步，考试id:{},场次id:{}】",list.size(), i, examId, screenId);
                //查询是否有报名，返回报名的所有单位en_unit_id
                ExamUnitEnterPojo alEuPojo = new ExamUnitEnterPojo();
                alEuPojo.setExamId(examId);
                alEuPojo.setSectionId(screenId);
                // Restricts the query to unit enrolment rows whose deleted flag is 0, the same
                // value written on the rows inserted below.
                alEuPojo.setSysIsdeleted(0);
                // Only each returned row's unit id is used below.
                List<ExamUnitEnterPojo> alUnitList = iExamUnitEnterService.queryIsEnterExam(alEuPojo);
                // arrayList keeps the raw unit ids for the delete, while unitString keeps the same
                // ids quoted and comma-joined for the eligibility query.
                ArrayList arrayList = new ArrayList<>();
                String unitString = "";
                if (ValidateUtil.isNotEmptyCollection(alUnitList)) {
                    XxlJobLogger.log("【3.有单位报名，第{}次,根据考试id与场次id查询报名单位有值】", i);
                    for (int al = 0; al < alUnitList.size(); al++) {
                        arrayList.add(alUnitList.get(al).getUnitId());
                        // For units u1 and u2 the loop leaves "'u1','u2'," with a trailing comma.
                        unitString = unitString + "'" + alUnitList.get(al).getUnitId() + "',";
                    }
                    // The list is non-empty here, so the string always ends in a comma; cutting
                    // the last character gives "'u1','u2'".
                    unitString = unitString.substring(0, unitString.length() - 1);
                    XxlJobLogger.log("【4.第{}次,根据考试id与场次id查询报名单位，单位id为：{}】", i, unitString);
                    //删除对应考试id,场次id下已经在学员表里的已报名单位人员
                    int deInfo = deleteAlEnterPerson(arrayList, examId, screenId);
                    XxlJobLogger.log("【5.第{}次,根据考试id与场次id查询报名单位，单位id:{},删除对应的报名人数为：{}】", i, unitString, deInfo);

                    //查询报名单位下的人员是否符合
                    Map<String, Object> map = new HashMap<>(16);
                    // The eligibility query receives all units as one pre-quoted string under
                    // unitIds, together with examId.
                    map.put("unitIds", unitString);
                    map.put("examId", examId);
                    // Each returned map is one qualifying person; only id, name and unitId are
                    // read. Each value is cast to String, so a value of another type throws
                    // ClassCastException and ends the job.
                    List<HashMap> allowPeople = iExamScreenService.getAllowPeople(map);
                    if (ValidateUtil.isNotEmptyCollection(allowPeople)) {
                        XxlJobLogger.log("【6.这些单位下面有合格人员】");
                        //公司报名符合条件的插入学员表中
                        int successNum = 0;
                        for (int a = 0; a < allowPeople.size(); a++) {
                            ExamPersonDetailPojo examPersonDetailPojo = new ExamPersonDetailPojo();
                            String personId = (String) allowPeople.get(a).get("id");
                            String personName = (String) allowPeople.get(a).get("name");
                            // The unit stored on the participant row comes from the person's own
                            // row in the query result, not from the enrolment list.
                            String unit_id = (String) allowPeople.get(a).get("unitId");
                            examPersonDetailPojo.setPersonId(personId);
                            examPersonDetailPojo.setPersonName(personName);
                            examPersonDetailPojo.setUnitId(unit_id);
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
                                XxlJobLogger.log("【定时任务执行考试人员入表，入表失败对应人员id：{}，名字：{}】", personId, personName);
                            } else {
                                successNum += 1;
                            }
                        }
                        // Here i is concatenated into the template, so only successNum fills the
                        // placeholder.
                        XxlJobLogger.log("【7.第" + i + "次, {} 人插入数据库。】", successNum);
                    } else {
                        // The delete above has already run, so any rows it removed for these units
                        // are not replaced in this run.
                        XxlJobLogger.log("【6.这些单位下面没有合格人员】");
                    }
                } else {
                    // Sessions with no unit enrolments are only logged; no delete runs, so their
                    // existing participant rows stay as they are.
                    XxlJobLogger.log("【3.没有单位报名，第 {} 次，{}:此考试，{},此场次没有单位报名】", i, examId, screenId);
                }
            }
            XxlJobLogger.log("【8.{}，今天有考试，数据同步完成！！！。。。。。。】", DateUtils.getCurrentDateFormatStr());
        } else {
            XxlJobLogger.log("【1.今天没有考试：{}】", DateUtils.getCurrentDateFormatStr());
        }
        XxlJobLogger.log("【结束.定时任务执行考试人员入表，结束时间：{}】", DateUtils.getCurrentDateFormatStr());
        // Success is returned even if some inserts failed; only an exception from a service call
        // ends the job another way.
        return ReturnT.SUCCESS;
    }

    /**
     * 删除已经入表的已报名人员
     *
     * @param arrayList    已经在学员表的人所在单位列表
     */
    public int deleteAlEnterPerson(ArrayList arrayList, String examId, String examScreenId) {
        // The delete filter carries only exam id and section id; the unit ids are passed as the
        // separate list.
        ExamPersonDetailPojo pojo = new ExamPersonDetailPojo();
        pojo.setExamId(examId);
        pojo.setSectionId(examScreenId);
        return examPersonDetailService.deleteAlEnterPersonByUnitId(arrayList, pojo);
    }
}
