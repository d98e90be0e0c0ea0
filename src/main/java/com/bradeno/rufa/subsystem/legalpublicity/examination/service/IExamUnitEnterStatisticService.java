package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterStatisticPojo;

import java.util.List;

/**
 * 考试报名情况统计接口
 */
public interface IExamUnitEnterStatisticService {
    /**
     * Kept equal to the interface's fully qualified name. Both methods take page arguments but
     * return a plain List, so no total count comes back.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterStatisticService";

    /**
     * 分页查询对单位的报名参加考试情况
     *
     * @param pageNo
     * @param pageSize
     * @param examId
     * @param screenId
     * @return
     */
    List<ExamUnitEnterStatisticPojo> listUnitEnterInfoByPage(Integer pageNo, Integer pageSize, String examId, String screenId);

    /**
     * 分页查对员工的参加考试情况
     *
     * @param pageNo
     * @param pageSize
     * @param examId
     * @param screenId
     * @return
     */
    List<ExamUnitEnterStatisticPojo> listPersonEnterInfoByPage(Integer pageNo, Integer pageSize, String examId, String screenId);
}
