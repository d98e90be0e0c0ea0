/*
 * Scores one submitted exam. Per-question points for single- and multi-select questions come from
 * the type-2 rules SELF_RADIO_SCORE and SELF_MUTIPLE_SCORE. Each question in the supplied map that
 * the user answered exactly right adds the points for its type. The total and a map of question ID
 * to raw standard answer are written onto the same pojo, which is returned.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service.impl;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationEscape;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationQuestionType;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExaminationPerformancePojo;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;
import com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPerformanceService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 考试计算分值接口实现
 *
 */
@Service(ExaminationPerformanceServiceImpl.BEAN_NAME)
public class ExaminationPerformanceServiceImpl implements
        ExaminationPerformanceService {

    private final static Logger LOGGER = LoggerFactory
            .getLogger(ExaminationPerformanceServiceImpl.class);
    
    @Resource(name = IRuleSetService.BEAN_NAME)
    private IRuleSetService iRuleSetService;

    @Override
    public ExaminationPerformancePojo calculating(
            ExaminationPerformancePojo pojo, 
            Map<Integer, LpQuestion> map) {
        // A null pojo yields null; a null question map yields a score of 0 and an empty
        // standard-answer map.
        if(pojo == null){
            return null;
        }
        
        double score = 0.0;
        
        //获取单选，多选分数
        double multiselect_per = 0;
        double radio_per = 0;
        // If a rule is missing, its per-question score stays 0; a non-numeric rule value throws
        // NumberFormatException, which this method does not catch.
        List<RuleSetPojo> ruleSetlist = iRuleSetService.queryRuleListByRuleType("2");
        if(ruleSetlist != null && ruleSetlist.size() > 0){
            for(RuleSetPojo rule : ruleSetlist){
                if("SELF_RADIO_SCORE".equals(rule.getRuleKey())){
                    radio_per = Double.parseDouble(rule.getRuleValue());
                } else if("SELF_MUTIPLE_SCORE".equals(rule.getRuleKey())){
                    multiselect_per = Double.parseDouble(rule.getRuleValue());
                }
            }
        }
        
        //标准答案    <题目ID,答案> 
        Map<Integer, String> standardAnswer = new HashMap<Integer, String>();

        if (map != null) {
            Set<Integer> set = map.keySet();
            Iterator<Integer> it = set.iterator();

            while (it.hasNext()) {

                Integer key = it.next();
                String answer = null;

                //存在回答的答案的时候才进行解析
                if (pojo.getQuestionsAnswer().containsKey(key)) {
                    //用户答案
                    answer = pojo.getQuestionsAnswer().get(key);
                    
                    //判断和标准答案判断是否是否相等
                    LpQuestion question = map.get(key);
                    // This writes an empty string back onto the caller's question object, so later
                    // steps and the standard-answer map see "" instead of null.
                    if(question.getTrueAnswer() == null){
                        question.setTrueAnswer("");
                    }
                    //标准答案
                    String standasw = question.getTrueAnswer().replaceAll(",", "").trim();
                    //标准答案多选进行排序
                    standasw = StringUtils.answerSort(standasw);
                    if(standasw.equals(answer)){
                        // ExaminationEscape.examinationQuestionType maps the question's type code
                        // to an enum name; a correct answer of any other type adds nothing.
                        // Example: three right single-selects at 2.0 and one right multi-select at
                        // 4.0 total 10.0.
                        if(ExaminationQuestionType.MULTISELECT.name().equals(ExaminationEscape.examinationQuestionType.get(question.getQuestionType()))){
                            score += multiselect_per;
                        } else if(ExaminationQuestionType.RADIO.name().equals(ExaminationEscape.examinationQuestionType.get(question.getQuestionType()))){
                            score += radio_per;
                        }
                    }
                }
                // Recorded for every question, answered or not, using the unnormalised true
                // answer; unanswered questions with no true answer are recorded as null.
                standardAnswer.put(key, map.get(key).getTrueAnswer());
            }
        }
        LOGGER.info("考试得分：" + score);

        pojo.setScore(score);
        pojo.setStandardAnswer(standardAnswer);
        return pojo;
    }

}
