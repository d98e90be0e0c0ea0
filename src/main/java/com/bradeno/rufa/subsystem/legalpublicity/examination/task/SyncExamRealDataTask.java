/*
 * Scheduled job that first runs the daily sync of exam user and enrolment data, then syncs the
 * papers and paper details of every exam that has a session today. Today's sessions are reduced to
 * a set of distinct exam ids, so an exam with several sessions is synced once: sessions of exams
 * A, A and B give two paper syncs. The daily sync runs whether or not there are sessions today,
 * and an exception from any service call ends the job before the SUCCESS return.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * @classname : SyncExamRealDataTask
 * @description : 同步考试相关数据到考试系统
 */
@JobHandler(value = SyncExamRealDataTask.BEAN_NAME)
@Component(SyncExamRealDataTask.BEAN_NAME)
public class SyncExamRealDataTask extends IJobHandler {

    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.SyncExamRealDataTask";

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService")
    private SynchExaminationRealDataService synchExaminationRealDataService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;

    @Override
    public ReturnT<String> execute(String s) throws Exception {
        XxlJobLogger.log("开始执行【同步考试相关数据到考试系统】定时任务");
        XxlJobLogger.log("每日考试用户信息报名信息同步以及备份到考试系统表【开始执行】");
        // This step comes first and does not depend on today's sessions.
        synchExaminationRealDataService.synchExamDailyData();
        XxlJobLogger.log("每日考试用户信息报名信息同步以及备份到考试系统表【执行完毕】");
        //查询当天的考试场次
        List<ExamScreenPojo> sessionList = iExamScreenService.queryExamSessionByCurrentDate();
        // The set removes duplicate exam ids; HashSet has no defined iteration order, so exams may
        // be synced in any order.
        Set<String> examSet = new HashSet<>(16);
        // With a null or empty session list, only the daily sync has run.
        if (sessionList != null && sessionList.size() > 0) {
            //当天考试的试卷同步
            for (ExamScreenPojo session : sessionList) {
                String examId = session.getExamId();
                examSet.add(examId);
            }
            for (String examId : examSet) {
                //同步考试试卷以及试卷详情数据
                XxlJobLogger.log("同步考试试卷以及试卷详情数据【开始执行】,{}",examId);
                synchExaminationRealDataService.synchExamPaperAndPaperDetail(examId);
                XxlJobLogger.log("同步考试试卷以及试卷详情数据【执行完毕】");
            }

        }

        // Reached only when both steps finish without throwing.
        return ReturnT.SUCCESS;
    }
}
