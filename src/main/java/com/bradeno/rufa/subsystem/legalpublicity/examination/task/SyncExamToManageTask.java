/*
 * Scheduled job that makes one service call to sync exam data from the exam system back to the
 * management system, with a log line before and after it.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import com.xxl.job.core.biz.model.ReturnT;
import com.xxl.job.core.handler.IJobHandler;
import com.xxl.job.core.handler.annotation.JobHandler;
import com.xxl.job.core.log.XxlJobLogger;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationToManageService;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

/**
 * @classname : SyncExamToManageTask
 * @description : 同步考试系统的考试相关数据到管理系统
 */
@JobHandler(value = SyncExamToManageTask.BEAN_NAME)
@Component(SyncExamToManageTask.BEAN_NAME)
public class SyncExamToManageTask extends IJobHandler {

    /**
     * Serves as both the scheduler handler name and the Spring bean name, so the job configured in
     * the scheduler must use this exact string.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.task.SyncExamToManageTask";

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationToManageService")
    private SynchExaminationToManageService synchExaminationToManageService;

    @Override
    public ReturnT<String> execute(String s) throws Exception {
        XxlJobLogger.log("【同步考试系统的考试相关数据到管理系统】开始执行");
        // All sync work happens inside this call; if it throws, the exception leaves execute, the
        // finish log is not written and SUCCESS is not returned.
        synchExaminationToManageService.synchExaminationToManage();
        XxlJobLogger.log("【同步考试系统的考试相关数据到管理系统】执行完毕");
        return ReturnT.SUCCESS;
    }
}
