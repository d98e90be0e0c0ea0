/*
 * Spring service for content-to-question relation records that passes list, add and update calls
 * unchanged to the relation DAO, adding no checks or transformation of its own.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentQuestionRela;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionRelaService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionRelaService")
public class QusetionRelaServiceImpl implements QuestionRelaService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.QuestionRelaDao")
    private QuestionRelaDao questionRelaDao;

    @Override
    public List<LpContentQuestionRela> queryQuestionRelaList(LpContentQuestionRela lpContentQuestionRela) {
        // Returns the whole DAO result, not just its first row as the question and score lookups
        // do.
        return this.questionRelaDao.list(lpContentQuestionRela);
    }

    @Override
    public String addQuestionRela(LpContentQuestionRela lpContentQuestionRela) {
        // The String the DAO returns for the new record is passed back unchanged.
        return this.questionRelaDao.add(lpContentQuestionRela);
    }

    @Override
    public int updateQuestionRela(LpContentQuestionRela lpContentQuestionRela) {
        return this.questionRelaDao.update(lpContentQuestionRela);
    }
}
