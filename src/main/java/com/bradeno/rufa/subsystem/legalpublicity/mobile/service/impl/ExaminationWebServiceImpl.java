/*
 * Builds a self-test paper, serves it, and grades it. generateSelfExam filters the question bank
 * by range and difficulty, and examinationQuestions randomly picks distinct single-choice and
 * multi-choice questions in the counts set by rule type "2". It then saves a test record, a paper
 * and one detail row per question, and caches the numbered paper and each question with its
 * options in Redis. examDetail, submitSelfPaper and questionDetail work from the paperId or
 * question ids that generation produced. submitSelfPaper scores the normalized answers, stores
 * per-question answers and a result, and writes the score and converted points back onto the test
 * record.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationEscape;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationQuestionType;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.common.core.pojo.ResponseObject;
import com.bradeno.rufa.common.core.pojo.legalpublicity.AnswerData;
import com.bradeno.rufa.common.core.pojo.legalpublicity.SelfExamRequestParam;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.common.redis.RedisCacheUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExaminationPerformancePojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.SelfExamQuestionsAndAnswertInfo;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExaminationWebService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;
import com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPerformanceService;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * web端Service接口实现类
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExaminationWebService")
public class ExaminationWebServiceImpl implements ExaminationWebService {
	private static final Logger log = LoggerFactory.getLogger(ExaminationWebServiceImpl.class);

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService")
	private SelfExaminationPaperTestService selfExaminationPaperTestService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
	private LpQuestionService lpQuestionService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
	private ExaminationPaperService examinationPaperService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService")
	private ExaminationPaperDetailService examinationPaperDetailService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPerformanceService")
	private ExaminationPerformanceService examinationPerformanceService;
	
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
	private IRuleSetService iRuleSetService;
	
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService")
	private ExamQuestionDetailService examQuestionDetailService;
	
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService")
	private ExamResultService examResultService;
	
	@Autowired
	private RedisCacheUtil redisCacheUtil;

	@Override
	public String generateSelfExam(SelfExamRequestParam param) {
		
		log.info("生成自测考试试卷. generateSelfExam");
		
		/** 根据请求参数从试题库中获取到条目. */
		LpQuestion entity = new LpQuestion();
		// The range value is used three ways: as the bank filter here, as the test record's
		// business type, and as the paper's business type.
		entity.setDepTypeCode(param.getRange());// 业务类型

		entity.setQuestionDifficulty(param.getDifficultLevel());// 题库难度等级
		/**
		 * 获取自考试题和答案详情参数.
		 */
		List<LpQuestion> list = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.TRADE);
		
		
		// If this rule is missing, the test record gets the 60 minute default set below.
		RuleSetPojo testTimelst = iRuleSetService.getRuleValueByRuleKey("SELF_TEST_TIME");
		
		// examinationQuestions returns null when the configured counts are zero or the bank is too
		// small; nothing is saved in that case and the caller receives null.
		Map<Integer, LpQuestion> selfExam =  examinationQuestions(list);
		if (selfExam == null) {
			return null;
		}
		
		// 生成自测考试试卷
		String paperId = null;
		// Any exception from the saving steps is logged and turns the result into null.
		try {
			// 保存自测考试试卷信息
			LpTestDetail ent = new LpTestDetail();
			// Generation writes placeholder person fields; submitSelfPaper later updates this same
			// record with the score but does not set its person.
			ent.setPersonId("default");
			ent.setName("default");
			ent.setDepType(param.getRange());// 设置业务类型
			ent.setLevel(param.getDifficultLevel());
			ent.setTestTime(DateUtils.getCurrentDateFormatStr());
			if(testTimelst!=null){
				try{
					// A rule value of "45" gives a 45 minute exam, while a non-numeric value such
					// as "abc" falls back to 60.
					ent.setExamDuration(Integer.parseInt(testTimelst.getRuleValue()));// 考试时长
				}catch(NumberFormatException e){
					log.error(e.getMessage());
					e.printStackTrace();
					ent.setExamDuration(60);
				}
			}else{
				ent.setExamDuration(60);
			}
			
			// The insert returns the new record id; a blank id skips the paper and its details and
			// leaves paperId null.
			String selfExId = selfExaminationPaperTestService.insert(ent);
			
			if (StringUtils.isNotBlank(selfExId)) {
				// 生成测试试卷试题信息
				LpPaper paper = new LpPaper();
				paper.setBusiType(param.getRange()); // 业务类型.
				paper.setExamId(selfExId); // 考试Id
				paper.setCreateTime(DateUtils.getCurrentDateFormatStr()); // 创建时间.
				// The count equals the selected questions, so 10 single-choice plus 5 multi-choice
				// gives 15.
				paper.setNum(selfExam.size()); // 试题数量
				paper.setPaperType("1");// 试卷类型
				paperId = examinationPaperService.insert(paper);
				// 更新自测试卷测试详情
				ent.setPaperId(paperId);
				ent.setId(selfExId);

				// The update runs before the paperId check, so a blank paperId is also written
				// back to the test record.
				selfExaminationPaperTestService.update(ent);
				
				if (StringUtils.isNotBlank(paperId)) {
					Set<Integer> set = selfExam.keySet();
					Iterator<Integer> it = set.iterator();
					//将生成考试试卷放入缓存
					String cacheKey = "EX_TEST_PA_" + paperId;
					redisCacheUtil.set(cacheKey, new TreeMap<Integer, LpQuestion>(selfExam));// 按自然顺序复制：匿名比较器不能序列化
					
					while (it.hasNext()) {
						Integer key = it.next();
						LpQuestion tmp = selfExam.get(key);
						LpPaperDetail paperdetail = new LpPaperDetail();
						paperdetail.setPaperId(paperId);
						paperdetail.setQuestionId(tmp.getId());
						paperdetail.setQuestionType(tmp.getQuestionType());
						// The 1-based position is stored as a string. submitSelfPaper numbers
						// questions by their position in the findByPaperId list, not by this
						// field.
						paperdetail.setNum(key + "");
						examinationPaperDetailService.insert(paperdetail);
					}
				}
			} else {
				log.error("生成自测考试试卷失败! 新增操作时返回为空!");
			}
		} catch (Exception e) {
			log.error("生成自测考试试卷异常:" + e.getMessage());
			paperId = null;
		}
		return paperId;
	}

	@Override
	public SelfExamQuestionsAndAnswertInfo examDetail(String paperId) {
		
		log.info("考试试卷详细信息. examDetail");
		LpPaper paper = examinationPaperService.findById(paperId);
		// The test record is only looked up when the paper exists; if either is missing the method
		// returns null.
		LpTestDetail  ent = paper == null ? null : selfExaminationPaperTestService.findById(paper.getExamId());
		if (paper != null && ent != null) {
			SelfExamQuestionsAndAnswertInfo rtnObject = new SelfExamQuestionsAndAnswertInfo();
			
			// The stored level code is turned into display text through the lookup map; a code not
			// in the map yields null.
			String level = (String) ExaminationEscape.examinationDifficultyLevel.get(ent.getLevel());
			rtnObject.setPaperId(paperId);
			rtnObject.setDifficultLevel(level);
			rtnObject.setQuantity(paper.getNum());
			rtnObject.setRange(ent.getDepType());
			// A missing creation time is replaced with the current time on this object only, so
			// the end time is then measured from now.
			if (paper.getCreateTime() == null){
				paper.setCreateTime(DateUtils.getCurrentDateFormatStr());
			}
				
			int selfExamDuration = ent.getExamDuration();//考试时长
			// The end time is the creation time plus the duration, so a paper created at 10:00
			// with 60 minutes ends at 11:00.
			String newEndTime = DateUtils.getCurrentTimeAddMinutes(paper.getCreateTime(),selfExamDuration);
			rtnObject.setSelfExamDuration(""+selfExamDuration);//考试持续分钟数
			rtnObject.setSelfExamEndTime(newEndTime);
			List<LpPaperDetail> list = examinationPaperDetailService.findByPaperId(paper.getId());
			rtnObject.setPaperDetaillist(list);//试卷的题目和问题的Id
			// Only the first question is loaded with its answers; the client gets the other ids
			// from the detail list and can fetch them through questionDetail.
			if(list.size() > 0){
				LpPaperDetail dtl = list.get(0);
				QuestionDTO qi =new QuestionDTO();
				qi.setId(dtl.getQuestionId());
				List<QuestionDTO> qlist = lpQuestionService.queryQuestionAndanswer(qi);
				rtnObject.setQuestionlist(qlist);
			}
			return rtnObject;
		}

		return null;
	}


	@Override
	public ResponseObject submitSelfPaper(String paperId, String answers, String personId) {
		
		log.info("提交考试试卷. submitSelfPaper");
		
		ResponseObject respObj = new ResponseObject();

		// The answers string must be a JSON array whose elements map onto AnswerData, each
		// carrying a question number and an answer.
		JSONArray jsonArray = JSONArray.fromObject(answers);

		List<AnswerData> list = JSONArray.toList(jsonArray, AnswerData.class);

		// 调用成绩计算的方法
		ExaminationPerformancePojo pojo = new ExaminationPerformancePojo();
		pojo.setPaperId(paperId);
		pojo.setExamineeId(personId);

		Map<Integer, String> questionsAnswer = new HashMap<Integer, String>();
		// 将list 转化 map
		for (AnswerData data : list) {
			String answer = data.getAnswer();
			if (answer != null && !"".equals(answer)) {
				// A raw answer of " B,A " becomes "BA" after comma removal and trimming, before
				// answerSort runs.
				answer = data.getAnswer().replaceAll(",", "");
				// 若答题时选项顺序不一致，如 B,A 和 A,B 均视为 A,B
				answer = answer.trim();
				answer = StringUtils.answerSort(answer);
			}
			// Null or empty answers are stored unchanged, and a repeated number overwrites the
			// earlier entry.
			questionsAnswer.put(data.getNumber(), answer);
		}

		pojo.setQuestionsAnswer(questionsAnswer);

		Map<Integer, LpQuestion> map = new TreeMap<Integer, LpQuestion>(new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				
				return o1.compareTo(o2);
			}
		});

		List<LpPaperDetail> paperDetaillist = examinationPaperDetailService.findByPaperId(paperId);
		// Questions are keyed 1..n in the order the detail rows come back, and these keys must
		// match the numbers the client sent in its answers.
		for(int i = 0; i<paperDetaillist.size() ; i++){
			LpQuestion qst = lpQuestionService.findById(paperDetaillist.get(i).getQuestionId());
			map.put(i+1, qst);
		}

		// Scoring runs before the paper is checked, so a missing paper still returns a 500
		// response with the score already in the body.
		ExaminationPerformancePojo exam = examinationPerformanceService.calculating(pojo, map);
		respObj.setResponseBody(exam);
		double score = exam.getScore();

		LpPaper paper = examinationPaperService.findById(paperId);
		if (paper == null) {
			respObj.setMsgCode(500);
			respObj.setMsg("试卷不存在");
			return respObj;
		}


		// Answers are stored only when their count equals the paper's question count. They are
		// paired with detail rows by list index, not by number, and the stored value is the raw
		// answer rather than the normalized one.
		if(paperDetaillist!=null&&paperDetaillist.size()==list.size()){

			for(int index = 0;index<list.size();index++){
				AnswerData data = list.get(index);
				LpPaperDetail detail = paperDetaillist.get(index);

				LpExamQuestionDetail lpExamQuestionDetail = new LpExamQuestionDetail();
				lpExamQuestionDetail.setExamId(paper.getExamId());
				lpExamQuestionDetail.setQuestionId(detail.getQuestionId());
				lpExamQuestionDetail.setPaperId(paperId);
				lpExamQuestionDetail.setPersonId(personId);
				lpExamQuestionDetail.setNumIndex(data.getNumber());
				lpExamQuestionDetail.setAnswer(data.getAnswer());

				examQuestionDetailService.addExamQuestionDetail(lpExamQuestionDetail);
			}
		}
		//从规则配置中读取及格分数和积分换算比例
		ExamResultPojo enti = new ExamResultPojo();
		// The rule type "2" group also supplies the question counts in examinationQuestions.
		List<RuleSetPojo> ruleSetlist = iRuleSetService.queryRuleListByRuleType("2");
		// Both settings default to 0 when their rule is absent, so any score of 0 or more passes
		// and no points are awarded.
		double passScore  = 0; //SELF_TOTLE_SCORE
		double selfConvertRatio = 0; //SELF_CONVERT_RATIO
		if(ruleSetlist!=null&&ruleSetlist.size()>0){
			for(RuleSetPojo rule : ruleSetlist){
				try{
					if("SELF_TOTLE_SCORE".equals(rule.getRuleKey())){
						passScore =  Double.parseDouble(rule.getRuleValue());
					}else if("SELF_CONVERT_RATIO".equals(rule.getRuleKey())){
						selfConvertRatio = Double.parseDouble(rule.getRuleValue());
					}
				}catch(NumberFormatException e){
					log.error("NumberFormatException: " + e.getMessage());
					e.printStackTrace();
				}
			}
		}
		if(score>=passScore){
			enti.setIspass("1");
		}else{
			enti.setIspass("0");
		}
		enti.setExamId(paper.getExamId());
		enti.setPersonId(personId);
		enti.setScore(score);
		enti.setHandinTime(DateUtils.getCurrentTimestamp());
		enti.setExamtype("0");
		examResultService.addExamResult(enti);
		
		//更新自测试卷测试详情
		LpTestDetail testDetail = selfExaminationPaperTestService.findById(paper.getExamId());
		testDetail.setScore(score);//设置试卷的分数信息
		//换算成积分
		testDetail.setGetScore(score*selfConvertRatio/100);
		testDetail.setPaperId(paperId);
		int effects = selfExaminationPaperTestService.update(testDetail);

		log.info("selfExaminationPaperTestService.update 更新受影响的行数:"+effects);
		return respObj;
	}

	@Override
	public ResponseObject questionDetail(String questionId) {
		log.info("考试试卷题目详情. questionDetail");
		ResponseObject respons = new ResponseObject();
		QuestionDTO qi =new QuestionDTO();
		qi.setId(questionId);
		List<QuestionDTO> qlist = lpQuestionService.queryQuestionAndanswer(qi);
		// When no question matches, the response body and message code are left unset.
		if(!qlist.isEmpty()){
			respons.setResponseBody(qlist.get(0));
			respons.setMsgCode(200);
		}
		return respons;
	}
	
	/**
	 * 自测试题库数据初始化
	 */
	private Map<Integer, LpQuestion>  examinationQuestions(List<LpQuestion> list) {
		log.debug("自测试题库数据初始化...");
		// These values are parsed with no catch, so a non-numeric rule throws out of
		// generateSelfExam, whose call to this method sits outside its try block.
		List<RuleSetPojo> ruleSetlist = iRuleSetService.queryRuleListByRuleType("2");
		int self_mutiple_num = 0;
		int self_radio_num = 0;
		if(ruleSetlist!=null&&ruleSetlist.size()>0){
			for(RuleSetPojo rule : ruleSetlist){
				//试卷中多选题数量
			    if("SELF_MUTIPLE_NUM".equals(rule.getRuleKey())){
			    	self_mutiple_num = Integer.parseInt(rule.getRuleValue());
			    	//试卷中单选题数量
			    }else if("SELF_RADIO_NUM".equals(rule.getRuleKey())){
			    	self_radio_num = Integer.parseInt(rule.getRuleValue());
			    }
			    
			}
		}
		
		/**
		 * 出题数量而配置为 0 或 试题库中条件过滤数据少于需要出题数量，自测考试无法生成.
		 */
		int questionNumbers = self_mutiple_num+self_radio_num;
		// With 10 single-choice and 5 multi-choice questions configured, the filtered bank needs
		// at least 15 entries; the per-type check below may still fail.
		if (questionNumbers == 0 || questionNumbers > list.size()) {
			  log.error("出题数量而配置为 0 或 试题库中条件过滤数据少于需要出题数量，自测考试无法生成.");
		      return null;
		}
		
		int multi_num = 0;
		int radio_num = 0;

		List<LpQuestion> radioQuestionList = new ArrayList<LpQuestion>();
		List<LpQuestion> multiQuestionList = new ArrayList<LpQuestion>();

		for (LpQuestion data : list) {
			// Questions whose type maps to neither MULTISELECT nor RADIO are dropped here, so they
			// count toward the total above but never toward either type.
			if (ExaminationQuestionType.MULTISELECT.name().equals(ExaminationEscape.examinationQuestionType.get(data.getQuestionType()))) {
				++multi_num;
				multiQuestionList.add(data);
			} else if (ExaminationQuestionType.RADIO.name().equals(ExaminationEscape.examinationQuestionType.get(data.getQuestionType()))) {
				++radio_num;
				radioQuestionList.add(data);
			}
		}
		/**
		 * 多选题 或 单选题 数据量 少于 自测配置出题数量，则自测考试生成失败.
		 */
		if (multi_num < self_mutiple_num || radio_num < self_radio_num) {
			log.error("试卷出题题型数量大于试题库中题型数量，自测考试无法生成.");
			return null;
		}

		List<LpQuestion> questionslist = new ArrayList<LpQuestion>();
		// 通过随机数生成需要的试题
		Random random = new Random();
		List<Integer> indexes = new ArrayList<Integer>();
		// 生成单选题
		for (int i = 0; i < self_radio_num; i++) {
			// If index 4 of 5 is already taken, the probe wraps to 0 and moves on. The loop always
			// ends because the check above guarantees self_radio_num ≤ radio_num.
			int index = random.nextInt(radio_num);
			// 已选中的题目顺延到下一个未选中的位置
			while (indexes.contains(index)) {
				index = (index + 1) % radio_num;
			}
			indexes.add(index);
			// Single-choice questions are added first, so they take numbers 1..self_radio_num and
			// the multi-choice questions follow.
			questionslist.add(radioQuestionList.get(index));
		}
		indexes.clear();
		// 生成多选题
		for (int i = 0; i < self_mutiple_num; i++) {
			int index = random.nextInt(multi_num);
			// 已选中的题目顺延到下一个未选中的位置
			while (indexes.contains(index)) {
				index = (index + 1) % multi_num;
			}
			indexes.add(index);
			questionslist.add(multiQuestionList.get(index));
		}

		indexes.clear();
		Map<Integer, LpQuestion> selfExam = new TreeMap<Integer, LpQuestion>(new Comparator<Integer>() {
			@Override
			public int compare(Integer o1, Integer o2) {
				return o1.compareTo(o2);
			}
		});
		for (int i = 0; i < questionslist.size(); i++) {
			LpQuestion tmp = questionslist.get(i);
			// The keys start at 1, which matches the paper numbering that generateSelfExam stores
			// and that submitSelfPaper rebuilds.
			selfExam.put(i + 1, tmp);
			//将试题及其选项放入缓存
			try{
				// Each question and a copy of its options is cached under its own id. Only
				// BeansException is caught, so a failing option query propagates.
				String questionkey = "EX_QS_"+tmp.getId();
				QuestionDTO question = new QuestionDTO();
				BeanUtils.copyProperties(tmp, question);
				List<LpQuestionAnswer> optionsList = new ArrayList<LpQuestionAnswer>();
				List<LpQuestionAnswer> aswlst = lpQuestionService.queryQuestionanswer(tmp.getId());
				if(aswlst!=null&&aswlst.size()>0){
					LpQuestionAnswer opt ;
					for(LpQuestionAnswer asw : aswlst){
						opt = new LpQuestionAnswer();
						BeanUtils.copyProperties(asw, opt);
						optionsList.add(opt);
					}
				}
				question.setLpQuestionAnswerList(optionsList);
				redisCacheUtil.set(questionkey, question);
			}catch(BeansException e){
				log.error("BeansException:" + e.getMessage());
			}
			
		}
		return selfExam;
	}
}
