/*
 * Scores an exam submission. It builds a map from question type to points out of the exam's
 * question settings and a map from question number to normalised answer out of the submitted JSON.
 * It then walks the paper's questions, looks each one up, and adds that type's points when the
 * normalised correct answer equals the submitted one. The three injected services supply the
 * settings, the paper details and the questions.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.alibaba.fastjson.JSONArray;
import com.bradeno.rufa.common.core.pojo.legalpublicity.AnswerData;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionSetting;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationResultsCalculateService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;

/**
 * 考试考题计算成绩
 */
@Service(ExaminationResultsCalculateService.BEAN_NAME)
public class ExaminationResultsCalculateServiceImpl implements ExaminationResultsCalculateService {

    @Resource(name = IExamQuestionSettingService.BEAN_NAME)
    private IExamQuestionSettingService iExamQuestionSettingService;

    @Resource(name = ExaminationPaperDetailService.BEAN_NAME)
    private ExaminationPaperDetailService examinationPaperDetailService;

    @Resource(name = LpQuestionService.BEAN_NAME)
    private LpQuestionService lpQuestionService;

    /**
     * 逐题把考生答案与标准答案比较（不计逗号与选项顺序），全对的题得该考试题型设置（单选、多选）的分值，否则 0 分
     *
     * @param examineesAnswers 考生答案：[{"number":题号,"answer":"A,C"}]
     * @param detailId 考生考试明细ID，计分用不到
     * @return 总分
     */
    @Override
    public double calculating(String examId, String paperId, String personId, String examineesAnswers, String detailId) {
        // If two settings share a question type, the later one overwrites the earlier one.
        Map<String, Double> typeScores = new HashMap<>();
        for (Object setting : iExamQuestionSettingService.queryExamQuestionSettingByExamId4New(examId)) {
            // Elements arrive as Object and are cast; an element of any other type throws
            // ClassCastException.
            typeScores.put(((MtLpExamQuestionSetting) setting).getQuestionType(), ((MtLpExamQuestionSetting) setting).getScore());
        }
        Map<String, String> answers = new HashMap<>();
        // Keys use String.valueOf on the number so they match the paper detail's num text, e.g.
        // number 3 becomes "3"; a repeated number keeps the last answer.
        for (AnswerData data : JSONArray.parseArray(examineesAnswers, AnswerData.class)) {
            answers.put(String.valueOf(data.getNumber()), sorted(data.getAnswer()));
        }
        double score = 0;
        // The paper details decide which questions count, so an answer for a number that is not on
        // the paper is ignored.
        for (MtLpPaperDetail detail : examinationPaperDetailService.findByPaperId4New(paperId)) {
            LpQuestion question = lpQuestionService.findById4New(detail.getQuestionId());
            // A missing question or an unanswered number, where answers.get gives null, scores
            // nothing because equals(null) is false.
            if (question != null && sorted(question.getTrueAnswer()).equals(answers.get(detail.getNum()))) {
                // A question type with no setting adds 0.
                score += typeScores.getOrDefault(question.getQuestionType(), 0d);
            }
        }
        return score;
    }

    /** 去掉逗号后按字母排序的答案 */
    private static String sorted(String answer) {
        // Null becomes "" so answerSort always gets a string; e.g. " A,C " loses its commas to
        // become " AC " and is trimmed to "AC" before sorting.
        return StringUtils.answerSort(answer == null ? "" : answer.replaceAll(",", "").trim());
    }
}
