/*
 * Scheduled job that prepares today's exams by caching sessions in Redis and giving each candidate
 * a randomly chosen paper. Each session is stored under its own key, and today's sessions are
 * grouped by exam id. Each exam's session list is also cached under a key built from the current
 * date and the exam id. That exam's candidates across the listed sessions then each get a paper
 * drawn at random from the exam's papers. Draws are independent, so candidates may share a paper
 * and some papers may go unused.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.redis.RedisCacheUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <br>
 * <b>功能：</b>ExaminationPaperRandomAllocation类<br>
 * <b>用途：</b>随机分配试卷<br>
 */
@JobHandler("com.bradeno.rufa.subsystem.legalpublicity.examination.task.ExaminationPaperRandomAllocation")
@Component("com.bradeno.rufa.subsystem.legalpublicity.examination.task.ExaminationPaperRandomAllocation")
public class ExaminationPaperRandomAllocation extends IJobHandler {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.ExaminationPaperRandomAllocation";

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
    private ExaminationPaperService examinationPaperService;

    @Autowired
    private RedisCacheUtil redisCacheUtil;

    @Override
    public ReturnT<String> execute(String param) throws Exception {
        XxlJobLogger.log("随机分配考试人员试卷]定时任务，开始执行！时间:{}",
                DateUtils.getCurrentDateFormatStr());
        // Taken once at the start, so every exam key in this run uses the same date even if the
        // run crosses midnight.
        String currentDate = DateUtils.getCurrentDateWithoutSplit();
        // 1.获取到今天的的所有考试场次
        List<ExamScreenPojo> sessionList = iExamScreenService.queryExamSessionByCurrentDate();
        if (sessionList != null && sessionList.size() > 0) {
            // 如果今天的考试场次大于0
            Map<String, List<ExamScreenPojo>> examSessionMap = new LinkedHashMap<>();
            // 定义一个按照考试归类的考试场次map
            for (ExamScreenPojo session : sessionList) {
                //2.将场次放在redis里面
                String sessionkey = "EX_SE_" + session.getId();
                // An existing entry is deleted before the set, so each run replaces the cached
                // session with the current one.
                if (redisCacheUtil.exists(sessionkey)) {
                    redisCacheUtil.delete(sessionkey);
                }
                redisCacheUtil.set(sessionkey, session);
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
            //随机数
            Random random = new Random();
            // 遍历今天所有的考试
            Set<String> set = examSessionMap.keySet();
            Iterator<String> it = set.iterator();
            while (it.hasNext()) {
                // 遍历不同的考试，为每个考试的考生分配试卷
                String exam_id = it.next();
                List<ExamScreenPojo> list_session = examSessionMap.get(exam_id);
                // The key joins EX_, the current date without separators and the exam id. It maps
                // to the list of that exam's sessions today.
                String key = "EX_" + currentDate + "_" + exam_id;
                if (redisCacheUtil.exists(key)) {
                    redisCacheUtil.delete(key);
                }
                //3.将同一考试的场次集合放在redis里面
                redisCacheUtil.set(key, list_session);

                // Same quoted, comma-separated id list as the session grouping builds. Each list
                // holds at least one session, so the trim never meets an empty string.
                String sessionIDs = "";
                for (ExamScreenPojo pojo : list_session) {
                    sessionIDs = sessionIDs + "\"" + pojo.getId() + "\",";
                }
                sessionIDs = sessionIDs.substring(0, sessionIDs.length() - 1);
                // 根据考试ID和场次ID，查询出所有参加考试的人
                List<ExamPersonDetailPojo> personList = examPersonDetailService.findPersonByExamIDAndSessionID(exam_id,
                        sessionIDs);
                //查询当前考试所有的试卷
                List<LpPaper> paperList = examinationPaperService.findByExaminationId(exam_id);
                // If either the candidate list or the paper list is null or empty, the exam gets
                // no assignments and a log line is written.
                if (personList != null && personList.size() > 0 && paperList != null && paperList.size() > 0) {
                    XxlJobLogger.log("随机分配考试人员试卷]定时任务，当天参加此次考试考生人数:{}", personList.size());
                    // 遍历所有的考生，对每个考生分配试卷
                    for (ExamPersonDetailPojo person : personList) {
                        // nextInt(n) returns 0 to n-1 with equal chance, so with three papers the
                        // index is 0, 1 or 2.
                        int randomIdx = random.nextInt(paperList.size());
                        LpPaper rdmPaper = paperList.get(randomIdx);
                        //更新考试人员试卷
                        examPersonDetailService.updatePersonPaper(person.getId(), rdmPaper.getId());
                        XxlJobLogger.log("随机分配考试人员试卷]定时任务，分配考生试卷");
                    }
                } else {
                    XxlJobLogger.log("随机分配考试人员试卷]定时任务，当天考试的所有场次报名人员为空");
                }
            }
        } else {
            XxlJobLogger.log("随机分配考试人员试卷]定时任务，当天考试场次为空");
        }
        XxlJobLogger.log("随机分配考试人员试卷]定时任务，执行完毕！时间:{}", DateUtils.getCurrentDateFormatStr());
        // Success is returned regardless of how many exams were skipped.
        return ReturnT.SUCCESS;
    }
}
