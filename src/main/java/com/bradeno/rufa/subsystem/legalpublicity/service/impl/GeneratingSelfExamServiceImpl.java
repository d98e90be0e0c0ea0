/*
 * Builds a randomized self-test exam from a question pool the caller has already filtered. The
 * method reads per-type question counts from rule-set entries of type "2" and splits the pool into
 * multiple-choice and single-choice lists. It then draws the configured number of distinct random
 * questions from each list and returns them numbered from 1, with single-choice questions first.
 * It returns null when the counts total zero, exceed the pool, or exceed either type's supply.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service.impl;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationQuestionType;
import com.bradeno.rufa.subsystem.legalpublicity.constants.TestQuestionData;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;
import com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingSelfExamService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingSelfExamService")
public class GeneratingSelfExamServiceImpl implements GeneratingSelfExamService {

	private static final Logger log =  LoggerFactory.getLogger(GeneratingSelfExamServiceImpl.class);

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
	private IRuleSetService iRuleSetService;
	
	@Override
	public Map<Integer, TestQuestionData> examinationQuestions(String examinationTradeType,
			String examinationDifficultyLevel, List<TestQuestionData> list) {
		log.debug("自测试题库数据初始化...");
		//获取规则配置设置数据 {需要设置的题型数-单选，多选} 
		List<RuleSetPojo> ruleSetlist  = iRuleSetService.queryRuleListByRuleType("2");
		int self_mutiple_num = 0;
		int self_radio_num = 0;
		if(ruleSetlist!=null && ruleSetlist.size()>0){
			for(RuleSetPojo rule : ruleSetlist){
				if("SELF_MUTIPLE_NUM".equals(rule.getRuleKey())){
					self_mutiple_num = Integer.parseInt(rule.getRuleValue());
				}else if ("SELF_RADIO_NUM".equals(rule.getRuleKey())) {
					self_radio_num = Integer.parseInt(rule.getRuleValue());
				}
			}
		}
		int questionNumbers = self_mutiple_num+self_radio_num;
		// This checks only the total; a shortfall within one type is caught at the check on both
		// type counts further down. For example, 3 single-choice plus 2 multiple-choice questions
		// need a pool of at least 5.
		if(questionNumbers ==0 || questionNumbers >list.size()){
			log.error("出题数量而配置为0 或 试题库中条件过滤数据少于需要出题数量，自测考试无法生成.");
			return null;
		}
		
		int multi_num=0;
		int radio_num = 0;
		List<TestQuestionData> radioQuestionList = new ArrayList<TestQuestionData>();
		List<TestQuestionData> multiQuestionList = new ArrayList<TestQuestionData>();
		// Questions of any other type count toward list.size() above but are never selected.
		for (TestQuestionData data : list) {
			if (data.getQuestionType().equals(ExaminationQuestionType.MULTISELECT.name())) {
				multi_num++;
				multiQuestionList.add(data);
			}else {
				if (data.getQuestionType().equals(ExaminationQuestionType.RADIO.name())) {
					radio_num++;
					radioQuestionList.add(data);
				}
			}
		}
		
		if(multi_num>=self_mutiple_num && radio_num>=self_radio_num){
			List<TestQuestionData> questionslist = new ArrayList<TestQuestionData>();
			Random random = new Random();
			List<Integer> indexes = new ArrayList<Integer>();
			for (int i = 0; i < self_radio_num; i++) {
				// A taken index moves forward and wraps around; with 4 questions and index 3
				// taken, it tries 0 next. There is always a free slot, because the number of picks
				// never exceeds the list size. When the configured count is 0, nextInt is never
				// called with 0.
				int index = random.nextInt(radio_num);
				// 已选中的题目顺延到下一个未选中的位置
				while (indexes.contains(index)) {
					index = (index + 1) % radio_num;
				}
				indexes.add(index);
				questionslist.add(radioQuestionList.get(index));
			}
			
			// The multiple-choice draw reuses this list, because its indexes point into a
			// different list.
			indexes.clear();
			
			for (int i = 0; i < self_mutiple_num; i++) {
				int index = random.nextInt(multi_num);
				while (indexes.contains(index)) {
					index = (index + 1) % multi_num;
				}
				indexes.add(index);
				questionslist.add(multiQuestionList.get(index));
			}
			
			indexes.clear();
			
			/*
			 * 按试题插入顺序排序MAP
			 */
			Map<Integer,TestQuestionData> selfExam = new TreeMap<Integer,TestQuestionData>(new Comparator<Integer>(){
					@Override
					public int compare(Integer o1, Integer o2) {
						return o1.compareTo(o2);
					}
			});
			
			for (int i = 0; i<questionslist.size(); i++) {
				selfExam.put(i+1, questionslist.get(i));
			}
			
			return selfExam;
		}else {
			log.error("试卷出题题型数量大于试题库中题型数量，自测考试无法生成.");
			return null;
		}
	}
}
