/*
 * Scheduled job that force-submits today's exam papers for candidates with no hand-in time or
 * type, adds up their per-question scores and records the outcome. Today's sessions are grouped by
 * exam id. Each exam's session ids are joined into one quoted list to fetch its candidates. For
 * each unsubmitted candidate, the question details are summed and compared with the exam's default
 * pass score, and the result is inserted as a new result row. That outcome is then copied onto the
 * candidate's person record and paper record. Both updates happen only when the insert returns a
 * non-empty key, so a failed insert leaves the paper record unchanged and a later run still sees
 * the candidate as unsubmitted.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * <b>考试自动交卷并且计算考试成绩</b>
 * 针对考试还没有进行交卷的考生，到点的时候，系统强制交卷，并且计算分数；
 */
@JobHandler("com.bradeno.rufa.subsystem.legalpublicity.examination.task.AutoSubmitExamPaperTask")
@Component("com.bradeno.rufa.subsystem.legalpublicity.examination.task.AutoSubmitExamPaperTask")
public class AutoSubmitExamPaperTask extends IJobHandler {
    /**
     * Same string as the handler and component names on the class.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.AutoSubmitExamPaperTask";

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService")
    private ExamQuestionDetailService examQuestionDetailService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService")
    private ExamunitPersonsService examunitPersonsService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService")
    private ExamResultService examResultService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
    private IQueryExamInfoService iQueryExamInfoService;

    @Override
    public ReturnT<String> execute(String param) throws Exception {
        XxlJobLogger.log("系统自动交卷并计算考试成绩]定时任务，开始执行！时间:{}", DateUtils.getCurrentDateFormatStr());
        // 1.获取到今天的的所有考试场次
        List<ExamScreenPojo> sessionList = iExamScreenService.queryExamSessionByCurrentDate();
        // A null or empty session list only logs, and the job still returns success.
        if (sessionList != null && sessionList.size() > 0) {
            // 如果今天的考试场次大于0
            Map<String, List<ExamScreenPojo>> examSessionMap = new LinkedHashMap<>();
            // 定义一个按照考试归类的考试场次map
            for (ExamScreenPojo session : sessionList) {
                // A fresh list is built for every session but stored only when the exam id is
                // first seen. The LinkedHashMap keeps exams in the order their first session
                // arrived.
                List<ExamScreenPojo> tempList = new ArrayList<>();
                String examId = session.getExamId();
                if (examSessionMap.containsKey(examId)) {
                    // 如果当前的考试在map中存在
                    List<ExamScreenPojo> tempSessionList = examSessionMap.get(examId);
                    tempSessionList.add(session);
                } else {
                    tempList.add(session);
                    examSessionMap.put(examId, tempList);
                }
            }
            // 遍历今天所有的考试
            Set<String> set = examSessionMap.keySet();
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                // 遍历不同的考试，计算出每个考试的各门分数，并且对考生试卷记录进行更新
                String exam_id = it.next();
                List<ExamScreenPojo> list_session = examSessionMap.get(exam_id);

                // Builds a quoted, comma-separated id list. For sessions a and b, the loop gives
                // "a","b", with a trailing comma, and the substring then removes that comma. Every
                // list in the map holds at least one session, so the string is never empty when
                // trimmed.
                String sessionIDs = "";
                for (ExamScreenPojo pojo : list_session) {
                    sessionIDs = sessionIDs + "\"" + pojo.getId() + "\",";
                }
                sessionIDs = sessionIDs.substring(0, sessionIDs.length() - 1);
                // 根据考试ID和场次ID，查询出所有参加考试的人
                List<ExamPersonDetailPojo> personList = examPersonDetailService.findPersonByExamIDAndSessionID(exam_id,
                        sessionIDs);
                if (personList != null && personList.size() > 0) {
                    XxlJobLogger.log("系统自动交卷并计算考试成绩]定时任务，当天参加此次考试考生人数：{}", personList.size());
                    // 遍历所有的考生，对每个考生的分数进行总结
                    for (ExamPersonDetailPojo person : personList) {
                        // A candidate counts as unsubmitted if either the hand-in time or the
                        // hand-in type is empty.
                        if (ValidateUtil.isEmptyString(person.getHandinTime())
                                || ValidateUtil.isEmptyString(person.getHandinType())) {
                            // 交卷时间或交卷类型为空，视为考生还没有进行交卷
                            if (!ValidateUtil.isEmptyString(person.getExamId())
                                    && !ValidateUtil.isEmptyString(person.getPaperId())
                                    && !ValidateUtil.isEmptyString(person.getId())) {
                                // 获取到考试信息，试卷信息和考试人信息
                                String examId = person.getExamId();
                                String paperId = person.getPaperId();
                                String personId = person.getPersonId();

                                // 查询出所有题目明细表中
                                LpExamQuestionDetail lpExamQuestionDetail = new LpExamQuestionDetail();
                                lpExamQuestionDetail.setExamId(examId);
                                lpExamQuestionDetail.setPaperId(paperId);
                                lpExamQuestionDetail.setPersonId(personId);

                                List<LpExamQuestionDetail> examQuestiondtl = examQuestionDetailService.queryExamQuestionDetail(lpExamQuestionDetail);
                                // 计算出总的分数
                                int score = 0;
                                // With no question detail rows the score stays 0, and the result
                                // is still recorded and compared against the pass score.
                                if (examQuestiondtl != null && examQuestiondtl.size() > 0) {
                                    for (LpExamQuestionDetail dtl : examQuestiondtl) {
                                        // intValue drops each question's fractional part before
                                        // adding, so question scores of 2.5 and 2.5 total 4.
                                        score = score + dtl.getScore().intValue();
                                    }
                                }
                                //查询考生的信息
                                ExamPersonPojo examPerson = examunitPersonsService.PersonId(personId);
                                // 然后新增一条成绩记录
                                ExamResultPojo enti = new ExamResultPojo();
                                ExamInfoPojo examinfo = new ExamInfoPojo();
                                examinfo.setId(examId);
                                // Replaces the local object with the loaded exam info, whose
                                // default pass score decides pass or fail.
                                examinfo = iQueryExamInfoService.showBasicExamInfoPojo(examinfo);
                                // A score equal to the pass score counts as a pass. The same flag
                                // goes to the result row and, when present, the person's province
                                // state.
                                if (score >= examinfo.getPassDefaultScore().doubleValue()) {
                                    enti.setIspass("1");//及格状态
                                    if (examPerson != null) {
                                        examPerson.setProvinceState("1");//设置考生的返回处理状态
                                    }
                                } else {
                                    enti.setIspass("0");//及格状态
                                    if (examPerson != null) {
                                        examPerson.setProvinceState("0");//设置考生的返回处理状态
                                    }
                                }
                                enti.setExamId(examId);
                                enti.setPersonId(personId);
                                enti.setScore(score);
                                // The result row gets a timestamp, while the paper record further
                                // down stores a formatted date string.
                                enti.setHandinTime(DateUtils.getCurrentTimestamp());
                                enti.setExamtype("1");
                                enti.setHandinType("系统交卷");
                                enti.setSysIsdeleted(0);

                                // A non-empty key from the insert is taken as success. Only then
                                // are the person and paper records updated.
                                String pk = examResultService.addExamResult(enti);
                                if (!ValidateUtil.isEmptyString(pk)) {
                                    //设置分数回去
                                    int rows = 0;
                                    // The row count from the person update is overwritten by the
                                    // paper update, so only the paper update's count is logged.
                                    if (examPerson != null) {
                                        examPerson.setScore(score);
                                        rows = examunitPersonsService.update(examPerson);
                                    }

                                    // 更新考生试卷记录
                                    ExamPersonDetailPojo dtl = person;
                                    dtl.setScore(score);
                                    if (score >= examinfo.getPassDefaultScore().intValue()) {
                                        dtl.setIspass("1");
                                    } else {
                                        dtl.setIspass("0");
                                    }
                                    // Filling both hand-in time and type here is what makes the
                                    // unsubmitted check skip this candidate on later runs.
                                    dtl.setHandinTime(DateUtils.getCurrentDateFormatStr());
                                    dtl.setHandinType("系统交卷");
                                    rows = examPersonDetailService.update(dtl);
                                    if (rows > 0) {
                                        XxlJobLogger.log("更新成功");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Logged per exam, and processing continues with the next exam.
                    XxlJobLogger.log("系统自动交卷并计算考试成绩]定时任务，当天考试的所有场次报名人员为空！");
                }
            }
        } else {
            XxlJobLogger.log("系统自动交卷并计算考试成绩]定时任务，当天考试场次为空！");
        }
        XxlJobLogger.log("系统自动交卷并计算考试成绩]定时任务，执行完毕！时间:{}", DateUtils.getCurrentDateFormatStr());
        // Success is returned whatever the individual inserts and updates did.
        return ReturnT.SUCCESS;
    }
}
