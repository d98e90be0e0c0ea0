package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * LP_EXAM_PERSON_DETAIL 接口
 */
public interface ExamPersonDetailService {
    /**
     * The literal repeats this interface's fully qualified name. A rename or package move does not
     * update it, so it has to be edited by hand to stay equal.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService";

    /**
     * 根据考试定义ID 和 场次ID 查询参与人员列表
     *
     * @param examId    考试定义ID
     * @param sessionId 场次ID
     * @return
     */
    public List<ExamPersonDetailPojo> findPersonByExamIDAndSessionID(String examId, String sessionId);

    /**
     * 根据录入员ID和试卷ID更新考生试卷
     *
     * @param personId 录入员ID
     * @param paperId  试卷ID
     * @return
     */
    public int updatePersonPaper(String personId, String paperId);

    /**
     * 增加考生到考试明细中
     *
     * @param examPersonDetail 考生对象
     * @return
     */
    public String addAllowPerson(ExamPersonDetailPojo examPersonDetail);

    /**
     * 根据考生ID查询考试明细
     *
     * @param personId 考生ID
     * @return
     */
    public List<ExamPersonDetailPojo> getByPersonId(String personId);

    /**
     * 根据考生ID查询当前时间对应的场次信息
     *
     * @param personId 考生ID
     * @return
     */
    public ExamPersonDetailPojo getByPersonIdWithCurrentDate(String personId);

    /**
     * 删除考生明细表中此单位下无需参加考试的人员
     *
     * @param personIds
     * @param examPersonDetail
     * @return
     */
    public int deleteAlEnterPersonByUnitId(ArrayList personIds, ExamPersonDetailPojo examPersonDetail);

    /**
     * 更新场次明细
     *
     * @param examPersonDetail
     * @return
     */
    public int update(ExamPersonDetailPojo examPersonDetail);

    /**
     * 所有场次列表
     *
     * @return
     */
    public List<ExamPersonDetailPojo> findAll();

    /**
     * The caller passes no date. The reference time is chosen inside the implementation, so
     * callers cannot query another moment through this method.
     */
    public List<ExamPersonDetailPojo> findByCurrentDate();

    /**
     * 根据考试获取当前的考生考试详情
     *
     * @param examId
     * @param paperId
     * @param personId
     * @return
     */
    public List<ExamPersonDetailPojo> getByExamIDPaperPerson(String examId, String paperId, String personId);

    /**
     * Returns one detail for the person, where getByPersonId returns a list. A caller that needs
     * every detail must use the list form.
     */
    ExamPersonDetailPojo getNearestByPersonId(String personId);

    /**
     * Takes examID first, though the name mentions only person and session. Callers must pass
     * exam, session and person in that order.
     */
    ExamPersonDetailPojo findPersonByPersonIDAndSessionID(String examID, String sessionId, String personID);

    /**
     * Unlike deleteAlEnterPersonByUnitId, the ID list here is typed as String. Both take an
     * ExamPersonDetailPojo next to the list.
     */
    int deleteAlEnterPersonByPersonId(ArrayList<String> personIds, ExamPersonDetailPojo examPersonDetail);


    /**
     * 根据考生ID查询当前时间对应的场次信息
     *
     * @param personId 考生ID
     * @return
     */
    public com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail getByPersonIdWithCurrentDate4New(String personId);

    /**
     * 更新场次明细
     *
     * @param examPersonDetail
     * @return
     */
    public int update4New(com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail examPersonDetail);

    /**
     * 根据考试获取当前的考生考试详情
     *
     * @param examId
     * @param paperId
     * @param personId
     * @return
     */
    public List<com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail> getByExamIDPaperPerson4New(String examId, String paperId, String personId);


    /**
     * 根据场次id修改场次的登录时间
     *
     * @param examPersonDetail
     * @return
     */
    int updateLoginTime4New(com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail examPersonDetail);

    /**
     * Returns the LpExamPersonDetail type used by the 4New methods, not ExamPersonDetailPojo. Its
     * result cannot be passed to update, only to update4New.
     */
    com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail getByPersonScoreWithCurrentDate(String personId);
}
