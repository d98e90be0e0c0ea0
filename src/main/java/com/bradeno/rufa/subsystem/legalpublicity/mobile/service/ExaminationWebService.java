/*
 * Declares a self-exam workflow addressed by string ids: generate an exam from request parameters,
 * fetch a paper's questions and answers, submit answers, and look up one question.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.common.core.pojo.ResponseObject;
import com.bradeno.rufa.common.core.pojo.legalpublicity.SelfExamRequestParam;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.SelfExamQuestionsAndAnswertInfo;

public interface ExaminationWebService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExaminationWebService";

    String generateSelfExam(SelfExamRequestParam requestParam);

    SelfExamQuestionsAndAnswertInfo examDetail(String paperId);

    /**
     * Answers arrive as a single String, alongside the paper id and the person id.
     */
    ResponseObject submitSelfPaper(String paperId, String answers, String personId);

    ResponseObject questionDetail(String questionId);
}
