package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamDefine;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoRequest;

import java.util.List;

/**
 * LP_EXAM_DEFINE 接口
 */
public interface IQueryExamInfoService {
    /**
     * Kept equal to the interface's fully qualified name. listExamInfoByPage filters by
     * ExamInfoPojo and queryExamInfoByparams by ExamInfoRequest, and the two are not
     * interchangeable. showExamBasicInfo and generatePaper return raw lists that callers must
     * cast. showExamBasicInfo4New returns MtLpExamDefine for the same argument.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService";

    /**
     * 分页查询考试信息
     *
     * @param pageNo
     * @param pageSize
     * @param examInfo 查询条件
     */
    public Pager<ExamInfoPojo> listExamInfoByPage(Integer pageNo, Integer pageSize, ExamInfoPojo examInfo);

    /**
     * 条件查询查询考试信息分页
     *
     * @param pageNo
     * @param pageSize
     * @param examInfo
     * @return
     */
    public Pager<ExamInfoPojo> queryExamInfoByparams(Integer pageNo, Integer pageSize, ExamInfoRequest examInfo);

    /**
     * 保存考试设置到  LP_EXAM_INFO
     *
     * @param examInfo
     * @return
     */
    public String saveExamInfo(ExamInfoPojo examInfo);

    /**
     * 根据id删除考试
     *
     * @param id 考试id
     * @return
     */
    public int deleteExamInfoById(String id);

    /**
     * 根据考试id更改考试状态
     *
     * @param id 考试id
     * @return
     */
    public int publicExamInfoById(String id);

    /**
     * 展示选中考试的信息。
     *
     * @param examInfo
     * @return 考试信息
     */
    public List showExamBasicInfo(ExamInfoPojo examInfo);

    /**
     * 编辑展示选中的考试信息。
     *
     * @param examInfo
     * @return 考试信息
     */
    public int updateExamInfo(ExamInfoPojo examInfo);

    /**
     * 根据id查询考试定义
     *
     * @param examInfo
     * @return
     */
    public List generatePaper(ExamInfoPojo examInfo);

    /**
     * 根据id查询考试定义
     *
     * @param examInfo
     * @return
     */
    public ExamInfoPojo showBasicExamInfoPojo(ExamInfoPojo examInfo);

    /**
     * 根据城市编码查询考试定义
     *
     * @param examInfo
     * @return
     */
    public List<ExamInfoPojo> getExaminationByCityCode(ExamInfoPojo examInfo);

    /**
     * 根据组织机构性质代码查询考试信息。
     *
     * @param examInfo
     * @return 考试信息
     */
    public List<ExamInfoPojo> listExamInfoByOrgProperty(ExamInfoPojo examInfo, String orgPropertyCode);

    /**
     * 根据组织机构性质代码查询考试信息。
     *
     * @param examInfo
     * @return 考试信息
     */
    public List<ExamInfoPojo> queryExamInfoByOrgProperty(ExamInfoRequest examInfo, String orgPropertyCode);

    /**
     * 查询各地区主动报名参加考试单位统计信息
     *
     * @param examInfo 考试定义请求实体
     * @return 各地区的统计结果
     */
    public List<ExamInfoPojo> examStatisticByArea(ExamInfoPojo examInfo);

    /**
     * 查询定时任务需要自动执行的考试
     *
     * @return
     */
    public List<ExamInfoPojo> queryExamInfoByCurrentDate();

    /**
     * 展示选中考试的信息。
     *
     * @param examInfo 考试定义对象
     * @return 考试信息
     */
    List<MtLpExamDefine> showExamBasicInfo4New(ExamInfoPojo examInfo);
}
