/*
 * Spring service that looks up a single question by filtering through the question DAO and keeping
 * only the first match.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionService")
public class QuestionServiceImpl implements QuestionService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionDao")
    private QuestionDao questionDao;
    @Override
    public LpQuestion queryQuestionList(LpQuestion lpQuestion) {
        // An empty list returns null rather than throwing; with several matches, every row after
        // the first one the DAO returns is dropped.
        List<LpQuestion> list = this.questionDao.list(lpQuestion);

        if (list.size() != 0) {
            return list.get(0);
        }
        return null;
    }
}
