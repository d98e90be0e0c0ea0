/*
 * Declares question-bank operations. These include inserting questions with their answers through
 * QuestionDTO, paged and conditional lookups of LpQuestion, answer lookups by question id, and
 * deletes of questions, answers and their relation records.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContentQuestionRela;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;

import java.util.List;

public interface LpQuestionService {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService";
    //插入试题
    public String insertquestion(QuestionDTO lpquestion);

    public Pager<LpQuestion> queryQuestion(LpRequest lp);

    public Pager<LpQuestion> queryQuestionbystk(QuestionDTO lpquestion);

    public String insertquestionbystk(QuestionDTO lpcontentquestrela);

    public List<LpQuestionAnswer> queryQuestionanswer(String id);

    public List<QuestionDTO> queryQuestionAndanswer(QuestionDTO lp);

    /**
     * Unlike the other LpQuestion lookups, this one also takes an ExaminationType next to the
     * LpQuestion filter.
     */
    public List<LpQuestion> queryQuestionsByCond(LpQuestion lpquestion, ExaminationType type);

    public void insertquestionbyBooks(QuestionDTO lpcontentquestrela);

    public Pager<LpQuestion> queryQuestionbybooks(LpRequest lp);

    /**
     * All ids arrive together in one String, as the question ids do in queryQuestionAnswerByQIDs.
     */
    public List<LpQuestion> queryQuestionsByIDs(String ids);
	
	public LpQuestion findById(String id);
	
	public QuestionDTO queryQuestionById(String id);

    //删除题目
    public void deleteAnswerByid(String id);

    //删除题目和对应的知识点关联
    public int deletesbj(String quid, String boid);

    //删除题目和答案
    public int deleteQuestionById(QuestionDTO lp);

    //根据部门及知识点ID获取该部门的试题题目数
    public int getQuestionCountByDepTypeId(LpQuestion lpQuestion);
    //根据试题Id获取关联表（LpContentQuestionRela）信息
    public List<LpContentQuestionRela> queryQuestionRelaByQId(LpContentQuestionRela lpcontentquestrela);

    //根据试题ids获取试题答案
    public List<LpQuestionAnswer> queryQuestionAnswerByQIDs(String qids);

     /**
      * The 4New methods parallel queryQuestionAndanswer, findById and queryQuestionanswer. Two of
      * them use types from other packages: the answer package's LpQuestion and the examination
      * domain's MtLpQuestionAnswer.
      */
     public List<QuestionDTO> queryQuestionAndanswer4New(QuestionDTO lp);

     /**
      * This returns the LpQuestion of the answer package, a different type from the one findById
      * returns, so it is written with its full name.
      */
     public com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion findById4New(String id);
     public List<MtLpQuestionAnswer> queryQuestionanswer4New(String id);
}
