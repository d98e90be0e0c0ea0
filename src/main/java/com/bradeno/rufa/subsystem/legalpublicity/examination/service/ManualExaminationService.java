/*
 * Declares exam maintenance operations that take no arguments and each report only a boolean.
 * Since callers pass no exam, session or person, each method must find its own target records. The
 * caller gets a success flag but no count or detail of what changed.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

/**
 * 手动考试接口
 */
public interface ManualExaminationService {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ManualExaminationService";

    /**
     * 根据场次进行排考，将场次下所有人员进行排考
     *
     * @return
     */
    public boolean insertLpExamPersonDetailTask();

    /**
     * 根据考生进行排考，将指定考生进行排考
     *
     * @return
     */
    public boolean insertLpExamPersonDetailByPersonTask();

    /**
     * 试题试卷随机分配
     *
     * @return
     */
    public boolean examinationPaperRandomAllocation();

    /**
     * 同步考生答题结果
     *
     * @return
     */
    public boolean synchExaminationRealDataTask();

    /**
     * 对正在进行中的考试进行强制结束，同时对应试卷进行计分
     *
     * @return
     */
    public boolean manualExamination();

    /***
     * 考生在手机端上进行考试，当到考试时间考试结束，定时将考试状态进行处理
     * @return
     */
    boolean updateExamFinshed();

}
