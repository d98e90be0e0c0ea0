/*
 * Scheduled job that sends a reminder to candidates whose exam session today starts within the
 * next two minutes. For each of today's sessions it parses the start time and skips sessions that
 * have already started or are more than two minutes away. For the remaining sessions it loads the
 * candidates and their person records, then sends an HTTP GET to a push endpoint whose base URL
 * comes from a system parameter. A session is picked up by every run that falls inside its
 * two-minute window.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.common.sysparam.domain.MtSysParam;
import com.bradeno.rufa.common.sysparam.service.ISysParamService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.xiaoleilu.hutool.http.HttpUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Component;

/**
 * @ClassName: ExamBeforeNoticeTask <br>
 * @Description: 考试前消息推送<br>
 */
@Component("com.bradeno.rufa.subsystem.legalpublicity.examination.task.ExamBeforeNoticeTask")
@JobHandler("com.bradeno.rufa.subsystem.legalpublicity.examination.task.ExamBeforeNoticeTask")
public class ExamBeforeNoticeTask extends IJobHandler {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.ExamBeforeNoticeTask";

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService")
    private ExamunitPersonsService examunitPersonsService;
    @Resource(name = "com.bradeno.rufa.common.sysparam.service")
    private ISysParamService iSysParamService;

    /**
     * Window length in milliseconds: 1000 × 60 × 2 = 120000.
     */
    private static final long min = 1000 * 60 * 2;

    /**
     * Group and key pair passed to the system parameter lookup to get the push service base URL.
     */
    private static final String SYS_PARAM_WEBURL = "weburl.config";
    private static final String SYS_PARAM_RUFACHAT = "rufachat.path";


    @Override
    public ReturnT<String> execute(String param) throws Exception {
        //1.查询所有考试场次
        List<ExamScreenPojo> sessionList = iExamScreenService.queryExamSessionByCurrentDate();
        if (CollectionUtils.isEmpty(sessionList)) {
            XxlJobLogger.log("当天没有考试不需要推送消息");
            return ReturnT.SUCCESS;
        }
        for (ExamScreenPojo examScreenPojo : sessionList) {
            String startTime = examScreenPojo.getStartTime();
            // Timestamp.valueOf needs the form yyyy-[m]m-[d]d hh:mm:ss[.f…]. Any other form throws
            // IllegalArgumentException and ends the whole run.
            long parse = Timestamp.valueOf(startTime).getTime();
            long time = System.currentTimeMillis();
            long l = parse - time;
            // Example: for a 10:00:00 start, a run at 09:59:00 gives 60000 and is kept. A run at
            // 09:57:00 gives 180000, and a run at 10:00:30 gives a negative value; both are
            // skipped. The bounds themselves, 0 and 120000, are kept.
            if (l > min || l < 0) {
                continue;
            }
            //2.根据场次查询所对应的学员
            String examId = examScreenPojo.getExamId();

            // The single session id is wrapped in single quotes to form a one-element id list.
            List<ExamPersonDetailPojo> personList = examPersonDetailService.findPersonByExamIDAndSessionID(examId, "'" + examScreenPojo.getId() + "'");
            if (CollectionUtils.isEmpty(personList)) {
                XxlJobLogger.log("该场考试没有学员");
                continue;
            }

            for (ExamPersonDetailPojo examPersonDetailPojo : personList) {
                ExamPersonPojo examPersonPojo = examunitPersonsService.PersonId(examPersonDetailPojo.getPersonId());
                //3.遍历推送消息
                String mobile = examPersonPojo.getMobile();
                // Looked up inside the loop, so once per candidate rather than once per run.
                MtSysParam mtSysParam = iSysParamService.quaryByKey(SYS_PARAM_WEBURL, SYS_PARAM_RUFACHAT);
                //调用消息推送接口，向该手机号推送消息
                String url = mtSysParam.getParamValue() + "abutment/pushMsg?mobile=" + mobile + "&msg=您预约的考试就要开始了，请及时进入考试!";
                String s = HttpUtil.get(url);
                // The raw response body is logged for each candidate.
                XxlJobLogger.log("消息推送完成{}", s);
            }
        }

        return ReturnT.SUCCESS;
    }

}
