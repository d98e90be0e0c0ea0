package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;

import java.util.List;

/**
 * Lp_EXAM_RESULT接口
 */
public interface ExamResultService {
    /**
     * Kept equal to the interface's fully qualified name by hand. addExamResult4New takes the same
     * ExamResultPojo as addExamResult, so only the name selects the variant.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService";

    /**
     * 根据试卷id查询试卷和答案信息
     *
     * @param id 试卷id
     * @return 试卷信息和答案信息
     */
    public List<ExamResultPojo> examResultId(String id);

    /**
     * 添加员工考试结果
     *
     * @param examResult 员工考试结果
     * @return 成功
     */
    public String addExamResult(ExamResultPojo examResult);

    /**
     * 根据员工id查询考试结果
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    Pager<ExamResultPojo> findGStuyPagination(String personId, Integer pageNo, Integer pageSize);

    /**
     * 根据考试定义id查询没有考试结果的员工
     *
     * @param examResult
     * @return
     */
    public List<ExamResultPojo> queryExamRusltList(ExamResultPojo examResult);

    /**
     * 添加员工考试结果
     *
     * @param examResult 员工考试结果
     * @return 成功
     */
    String addExamResult4New(ExamResultPojo examResult);
}
