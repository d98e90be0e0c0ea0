/*
 * Declares two operations that each take a list of answer requests plus the logged-in user and
 * return nothing.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.service;

import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.subsystem.legalpublicity.answer.domain.AnswerRequestDTO;

import java.util.List;

/**
 * 答题功能设置
 *
 */
public interface AnswerQuestionService {

    public void pubPersonAnswer(List<AnswerRequestDTO> answer, LoginUser loginUser);

    void pubStaffAnswer(List<AnswerRequestDTO> answer, LoginUser loginUser);
}
