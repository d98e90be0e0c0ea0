/*
 * Spring service that fetches question answer records matching a filter object, passing each query
 * straight to the question answer DAO together with a fixed option_num argument.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionAnswerDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionAnswerService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionAnswerService")
public class QuestionAnswerServiceImpl implements QuestionAnswerService {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl.QuestionAnswerServiceImpl";

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionAnswerDao")
    private QuestionAnswerDao questionAnswerDao;

    /**
     * Handed to the DAO list call as its second argument on every query, so all lookups share this
     * one value.
     */
    private final static String OPTION_NUM = "option_num";

    @Override
    public List<LpQuestionAnswer> queryQuestionAnswer(LpQuestionAnswer lpQuestionAnswer) {
        return questionAnswerDao.list(lpQuestionAnswer,OPTION_NUM);
    }


}
