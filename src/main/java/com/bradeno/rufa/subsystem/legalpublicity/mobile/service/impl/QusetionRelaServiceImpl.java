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
        List<LpContentQuestionRela> list = this.questionRelaDao.list(lpContentQuestionRela);
        return list;
    }

    @Override
    public String addQuestionRela(LpContentQuestionRela lpContentQuestionRela) {
        String id = this.questionRelaDao.add(lpContentQuestionRela);
        return id;
    }

    @Override
    public int updateQuestionRela(LpContentQuestionRela lpContentQuestionRela) {
        int id = this.questionRelaDao.update(lpContentQuestionRela);
        return id;
    }
}
