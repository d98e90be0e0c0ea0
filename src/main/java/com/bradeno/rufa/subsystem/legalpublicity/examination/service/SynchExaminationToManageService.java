/*
 * Declares one operation that copies exam session status to the management side. It takes no
 * arguments and returns nothing, so no outcome or failure is reported to the caller.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

/**
 * Job2：考试定义和场次（包括场次报名单位）
 * Job7：更新LP_EXAM_DEFINE、LP_COC_INFORMATION(排除对应人数)
 * Job8：更新 LP_EXAM_INFORMATION
 * Job3：更新LP_EXAM_DEFINE、LP_COC_INFORMATION(排除对应人数)
 * Job4：更新LP_EXAM_SCREEN
 * Job1：更新LP_EXAM_DEFINE2012
 */
public interface SynchExaminationToManageService {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationToManageService";

    /**
     * 1、定时同步考试端的场次状态LP_EXAM_SCREEN，用于管理端后续删除（只传递考试已发布的考试）
     */
    public void synchExaminationToManage();
}
