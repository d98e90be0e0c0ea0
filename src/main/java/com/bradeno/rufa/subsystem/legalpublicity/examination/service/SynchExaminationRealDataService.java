/*
 * Declares data synchronization between the exam side and the management side, plus exam-side
 * login checks. checkUserLogin returns a LoginUser, while checkPersonLogin returns only a String
 * and needs an ID card number, a personal code and a unitId. The session and paper sync methods
 * work on one examId, and the two daily sync methods take no arguments.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.common.core.pojo.LoginUser;

/**
 * 考试端同步数据接口
 */
public interface SynchExaminationRealDataService {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService";

    /**
     * 同步答题结果动态数据和最终数据和考试结束的场次当做备份
     */
    public void synchExamDailyData();

    /**
     * 同考试端同步场次下信息
     */
    public void synchExamDefineAndExamSession(String examId);

    /***
     * 同步考试的试卷
     */
    public void synchExamPaperAndPaperDetail(String examId);

    /**
     * 用户登陆
     *
     * @param userNumber 登陆账号
     * @return
     */
    public LoginUser checkUserLogin(String userNumber);

    /**
     * 考生登陆
     *
     * @param idCard 身份证号
     * @param enCode 个人随机码
     * @return
     */
    public String checkPersonLogin(String idCard, String enCode, String unitId);

    /**
     * 同步答题结果动态数据和最终数据和考试结束的场次当做备份
     */
    public void synchExamDailyDataWithNoBakUp();
}
