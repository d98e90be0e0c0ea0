/*
 * Runs as a scheduled XXL-JOB handler that asks the exam service for the exams it reports as
 * finished, then writes status "2" to each one by id. Each exam is updated separately, so a failed
 * update is logged and the loop moves on. The job returns SUCCESS either way, so failures show
 * only in the job log.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;

import java.sql.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * Function:找出已经发布了的考试是否已经结束，并更新状态
 *
 */
@JobHandler(value="com.bradeno.rufa.subsystem.legalpublicity.examination.task.UpdateExamStatusTask")
@Component( UpdateExamStatusTask.BEAN_NAME )
public class UpdateExamStatusTask extends IJobHandler {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.UpdateExamStatusTask";

    /**
     * Injected by bean name, so a service bean must be registered under exactly this string.
     */
    @Resource( name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService" )
    private IQueryExamInfoService iQueryExamInfoService;

    /**
     * 找出已经发布了的考试是否已经结束，并更新状态
     */
    @Override
    public ReturnT<String> execute(String s) throws Exception {
        //定义当前系统时间
        Date date = new Date(System.currentTimeMillis());
        // The time taken above is used only in log lines. The query below takes no date argument.
        XxlJobLogger.log( "每天凌晨12点，找出已经发布了的考试是否已经结束，并更新状态, {}", date );

        //找出已结束的考试
        List<ExamInfoPojo> list = iQueryExamInfoService.queryExamInfoByCurrentDate();

        //循环处理，更新状态为已结束
        if(ValidateUtil.isNotEmptyCollection(list)) {
            for(int i=0; i<list.size(); i++) {
                // A fresh object with only the id and status set is sent, not the row that the
                // query returned.
                ExamInfoPojo examInfoPojo = new ExamInfoPojo();
                String examId = list.get(i).getId();
                examInfoPojo.setId(examId);
                examInfoPojo.setStatus("2");
                int updateFlag = iQueryExamInfoService.updateExamInfo(examInfoPojo);
                //更新失败，打上log
                if(updateFlag<=0) {
                    // An update count of zero or less counts as a failure for this exam.
                    XxlJobLogger.log("{}:考试状态更新失败，更新时间：{}",examId, date);
                }
            }
        }
        else {
            XxlJobLogger.log("更新时间：{}，前一天没有结束的考试",date);
        }

        return ReturnT.SUCCESS;
    }



}
