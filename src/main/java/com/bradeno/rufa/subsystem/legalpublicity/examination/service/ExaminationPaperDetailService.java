package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;

import java.util.List;

/**
 * LP_PAPER_DETAIL 接口
 */
public interface ExaminationPaperDetailService {
    /**
     * Kept equal to the interface's fully qualified name. The 4New methods return the domain type
     * MtLpPaperDetail instead of the LpPaperDetail pojo, so their results cannot be passed to
     * insert.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService";

    /**
     * 更新或者增加试卷详细试题关系
     *
     * @param paperDetail 试卷详细题目关系
     * @return 试卷题目关系ID
     */
    public String insert(LpPaperDetail paperDetail);

    /**
     * 根据试卷获取题目
     *
     * @param paperId 试卷ID
     * @return 试卷题目关系
     */
    public List<LpPaperDetail> findByPaperId(String paperId);

    /**
     * 根据题目ID查询详细试卷关系
     *
     * @param paperDetail 试卷题目关系
     * @return 试卷题目关系
     */
    List<LpPaperDetail> queryPaperQuestionRelaByQId(LpPaperDetail paperDetail);

    /**
     * 根据试卷ID获取指定数量的试题
     *
     * @param paperId 试卷ID
     * @param num     题目数量
     * @return 试卷题目关系
     */
    public List<LpPaperDetail> findByPaperIdAndNum(String paperId, Integer num);

    /**
     * 根据试卷获取题目
     *
     * @param paperId 试卷ID
     * @return 试卷题目关系
     */
    List<MtLpPaperDetail> findByPaperId4New(String paperId);

    /**
     * 根据试卷ID获取指定数量的试题
     *
     * @param paperId 试卷ID
     * @param num     题目数量
     * @return 试卷题目关系
     */
    List<MtLpPaperDetail> findByPaperIdAndNum4New(String paperId, Integer num);
}
