package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPerson;
import com.bradeno.rufa.subsystem.legalpublicity.examination.data.ExamQuestionsAndAnswertInfo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.param.ExamineeAnswerVO;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamSession;

import java.util.Map;

/**
 * 考试业务逻辑接口
 */
public interface ExaminationService {
    /**
     * Kept equal to the interface's fully qualified name. submitPaperForPC takes the same first
     * five arguments as submitPaper, plus an LpExamPerson and an ExamSession the caller has
     * already loaded. getLocalCache looks in the map given by the caller and returns Object, so
     * callers must cast the result.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationService";

    /**
     * 保存考试人员答案
     *
     * @param answerVO
     * @return
     */
    public boolean saveExamineeAnswer(ExamineeAnswerVO answerVO);

    /**
     * 为大屏端(pc端)保存考试人员答案
     *
     * @param answerVO
     * @return
     */
    public boolean saveExamineeAnswerForPC(ExamineeAnswerVO answerVO);

    /**
     * 校验手机登录用户
     *
     * @param mobile
     * @param idCard
     * @return
     */
    public String checkUserLogin(String mobile, String idCard);

    /**
     * 获取用户试卷
     *
     * @param personId 用户标识
     * @return 用户试卷
     */
    public ExamQuestionsAndAnswertInfo getPaperByUserId(String personId);

    /**
     * 提交试卷
     *
     * @param examId         场次
     * @param paperId        试卷
     * @param code           考生编码
     * @param selectedoption 所选内容
     * @param id             所回答问题
     * @return 分数
     */
    public double submitPaper(String examId, String paperId, String code, String selectedoption, String id);

    /**
     * 为大屏端提交试卷
     *
     * @param examId         场次
     * @param paperId        试卷
     * @param code           考生编码
     * @param selectedoption 所选内容
     * @param id             所回答问题
     * @return 分数
     */
    public double submitPaperForPC(String examId, String paperId, String code, String selectedoption, String id, LpExamPerson currentLpExamPersonVO, ExamSession currentExamSessionPojo);

    /**
     * 以allowPersonId为key从缓存中查询　@LpExamPerson对象
     *
     * @param allowPersonId
     * @return LpExamPerson
     */
    LpExamPerson findByUserId4NewLocalCache(String allowPersonId);

    /**
     * 根据allowPersonId查询查询SessionId
     *
     * @param sessionId
     * @return
     */
    Object getLocalCache(String sessionId, Map<Object, Object> map);

    /***
     * 以sessionId为key从缓存中查询ExamSession对象
     * @param id
     * @return
     */
    ExamSession getExamSessionById4NewLocalCache(String id);
}
