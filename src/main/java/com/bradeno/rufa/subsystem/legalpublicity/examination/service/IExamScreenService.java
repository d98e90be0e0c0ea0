package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * LP_EXAM_SCREEN（考试场次）接口
 */
public interface IExamScreenService {
    /**
     * Kept equal to the interface's fully qualified name. getById returns ExamScreenPojo while
     * getById4New returns ExamSession for the same id. queryExamScreenByExamId and
     * queryExamScreenById return raw lists that callers must cast.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService";

    /**
     * 保存考试场次设置  LP_EXAM_SCREEN
     *
     * @param examScreen
     * @return
     */
    public String saveExamScreen(ExamScreenPojo examScreen);

    /**
     * 根据考试定义id查询考试场次
     *
     * @param examScreen
     * @return
     */
    public List queryExamScreenByExamId(ExamScreenPojo examScreen);

    /**
     * 编辑修改考试场次
     *
     * @param examScreen
     * @return
     */
    public int updateExamScreen(ExamScreenPojo examScreen);

    /**
     * 根据id删除考试场次
     *
     * @param id
     * @return
     */
    public int deleteExamScreenById(String id);

    /**
     * 根据id查询考试场次
     *
     * @param examScreen
     * @return
     */
    public List queryExamScreenById(ExamScreenPojo examScreen);

    /**
     * 根据考试定义id删除考试场次信息
     *
     * @param id 考试定义id
     * @return
     */
    public int deleteExamScreenByExamId(String id);

    /**
     * 查询当前时间前两个小时的考试场次
     *
     * @return
     */
    public List<ExamScreenPojo> queryExamSessionByCurrentDate();

    /**
     * 根据考试定义id和考试场次id查询场次所包含的人员范围id
     *
     * @param map
     * @return
     */
    public List<HashMap> getAllowPeople(Map<String, Object> map);

    /**
     * 根据考试场次id查询单场次考试时长
     *
     * @param id
     * @return
     */
    public ExamScreenPojo getById(String id);

    /**
     * 根据考试定义id、考试场次id、单位id查询所有满足条件人员
     *
     * @param map
     * @return
     */
    public List<HashMap> getSatisfyConditionPeople(Map<String, Object> map);

    /**
     * 根据场次id获取场次
     *
     * @param id 场次id
     * @return 场次
     */
    ExamSession getById4New(String id);
}
