/*
 * Declares add, query and update for exam-paper question details in two parallel sets. One set
 * works on the mobile LpExamQuestionDetail pojo; the other, suffixed 4New, works on the
 * examination domain class MtLpExamQuestionDetail. The two adds differ in return type, String for
 * the pojo and int for the domain class, so callers switching between sets must handle results
 * differently.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionDetail;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;

import java.util.List;

public interface ExamQuestionDetailService {
    /**
     * Holds the interface's own fully qualified name as a plain string literal.
     */
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService";
    /**
     * 增加试卷详情
     * @param examQuestionDetail
     * @return
     */
    String addExamQuestionDetail(LpExamQuestionDetail examQuestionDetail);

    /**
     * 查询试卷详情
     * @param examQuestionDetail
     * @return
     */
    List<LpExamQuestionDetail> queryExamQuestionDetail(LpExamQuestionDetail examQuestionDetail);

    /**
     * 更新试卷详情
     * @param examQuestionDetail
     */
    int updateExamQuestionDetail(LpExamQuestionDetail examQuestionDetail);

    /**
     * 查询试卷详情4New
     * @param examQuestionDetail
     * @return
     */
    List<MtLpExamQuestionDetail> queryExamQuestionDetail4New(MtLpExamQuestionDetail examQuestionDetail);

    /**
     * 更新试卷详情4New
     * @param examQuestionDetail
     */
    int updateExamQuestionDetail4New(MtLpExamQuestionDetail examQuestionDetail);

    /**
     * 增加试卷详情4New
     * @param examQuestionDetail
     * @return
     */
    int addExamQuestionDetail4New(MtLpExamQuestionDetail examQuestionDetail);
}
