package com.bradeno.rufa.subsystem.legalpublicity.examination.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;

import java.util.List;

/**
 * LP_PAPER 接口
 */
public interface ExaminationPaperService {
    /**
     * Kept equal to the interface's fully qualified name. findById4New returns MtLpPaper, not
     * LpPaper, so its result cannot be passed to insert.
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService";

    /**
     * 更新或者增加试卷属性
     *
     * @param paper 试卷
     * @return 试卷ID
     */
    public String insert(LpPaper paper);

    /**
     * 试卷id查询试卷
     *
     * @param id 试卷id
     * @return 试卷
     */
    public LpPaper findById(String id);

    /**
     * 根据考试定义ID获取试卷对象
     *
     * @param examinationId 考试定义ID
     * @return 试卷
     */
    public List<LpPaper> findByExaminationId(String examinationId);

    /**
     * 以试卷ID查询MtLpPaper对象
     *
     * @param paperId 试卷ID
     * @return 试卷
     */
    MtLpPaper findById4New(String paperId);
}
