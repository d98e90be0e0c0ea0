package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;

import java.util.List;

/**
 * LP_EXAM_PERSON_ENTER接口
 */
public interface ExamPersonEnterService {
    /**
     * Must equal this interface's fully qualified name. The string is not changed by a rename or
     * package move, so edit it with the interface.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService";

    /**
     * 按考试定义查询到考试定义ID、场次id、单位id
     *
     * @param examPersonEnter 查询条件
     * @return
     */
    public List<ExamPersonEnter> queryPersonEnterByExamSection(ExamPersonEnter examPersonEnter);

    /**
     * 新增  LP_EXAM_PERSON_ENTER
     *
     * @param examPersonEnter 新增录入员
     * @return
     */
    public String insert(ExamPersonEnter examPersonEnter);

    /**
     * 删除录入人员记录
     *
     * @param examPersonEnter
     * @return
     */
    public int delete(ExamPersonEnter examPersonEnter);

    /**
     * 根据考试时间查询场次、单位id、录入人员
     *
     * @param examPersonEnter
     * @return
     */
    public List<ExamPersonEnter> queryPersonEnterByExamTime(ExamPersonEnter examPersonEnter);

    /**
     * 根据录入员id修改数据
     *
     * @param examPersonEnter
     * @return
     */
    public int update(ExamPersonEnter examPersonEnter);
}
