package com.bradeno.rufa.subsystem.legalpublicity.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationDifficultyLevel;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationQuestionType;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.common.core.pojo.legalpublicity.ExaminationPaperFullInfoData;
import com.bradeno.rufa.common.core.pojo.legalpublicity.ExaminationQuestionAnswerData;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.redis.RedisCacheUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LearningTasksPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.LearningTasksService;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;
import com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingPapersService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * @Description: (学习试卷自动生成实现类)
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingPapersService")
public class GeneratingPapersServiceImpl implements GeneratingPapersService {

	private static final Logger log = LoggerFactory.getLogger(GeneratingPapersServiceImpl.class);

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
	private LpQuestionService lpQuestionService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
	private ExaminationPaperService examinationPaperService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService")
	private ExaminationPaperDetailService examinationPaperDetailService;
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.LearningTasksService")
	private LearningTasksService learningTasksService;

	@Autowired
	private RedisCacheUtil redisCacheUtil;

	/**
	* @param examEntity 考试实体
	* @param examinationType 考试类型
	* @param industryClassi 行业类型
	* @param difficultyLevelParams 题型、难度、数量
	* @param ratio 行业、省级各占比例
	* @param questionTypeScore 题型分数
	* @return 试卷ID
	 */
	@Override
	public String examinationQuestions(ExamInfoPojo examEntity, ExaminationType examinationType, String industryClassi, Map<String, Map<String, Integer>> difficultyLevelParams, Map<String, Integer> ratio, Map<String, Double> questionTypeScore) {

		// A null return means no paper was generated. Every branch that cannot draw or save a
		// complete paper also ends in null.
		if (examEntity == null || examinationType == null || difficultyLevelParams== null) {
			return null;
		}
		LpQuestion entity = null;
		List<LearningTasksPojo> list_d;
		List<LearningTasksPojo> list_city;
		LearningTasksPojo lt_county;
		LearningTasksPojo lt_entity = new LearningTasksPojo();
		LearningTasksPojo ltsk;

		String examID = examEntity.getId(); // 考试ID
		List<LpQuestion> questoinList = null; // 通过考试的属性省，市，县，以及行业类型去试题库里查询
		// 行业考试特殊处理：按省、地市、区县层级分别组卷
		if (ExaminationType.TRADE.equals(examinationType) && "0".equals(industryClassi)) {
			// "0", an empty string and a single space count as no city, the same as null. In that
			// case only province-level questions are used.
			if (validateIsNullOrSpaceOrZero(examEntity.getCityCode())) { // 地市code为空，只取省级试题
				// 从试题库选题
				entity = new LpQuestion();
				entity.setDepTypeCode(industryClassi); // 行业code
				entity.setProvinceCode(examEntity.getProvinceCode()); // 省级code
				entity.setCreateLevel("organization_property_province"); // 省级的
				questoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.TRADE); // 通过考试的属性去试题库里查询
				questoinList = filterQuestion(entity.getCreateLevel(), questoinList); // 决定要去掉的题库对象

				// 1. 调用组卷
				List<LpQuestion> examPaperQuestionList = examinationQuestions(difficultyLevelParams, questoinList);
				// 2. 保存试卷
				if (examPaperQuestionList != null && examPaperQuestionList.size() > 0) {
					return saveExaminationPaperAndQuestions(examID, examinationType, examPaperQuestionList);
				}
			} else { // 地市code不为空
				if (validateIsNullOrSpaceOrZero(examEntity.getCountyCode())) {
					// 根据行业code、等级、省市code 获得学习任务设置
					lt_entity.setExamType(ExaminationType.LEARNING_TASKS_C.getValue());
					lt_entity.setIndustryCode(industryClassi);
					lt_entity.setProvinceCode(examEntity.getProvinceCode());
					lt_entity.setCityCode(examEntity.getCityCode());

					list_d = learningTasksService.findListByCond(lt_entity);

					if (list_d != null && list_d.size() > 0) {
						// Only the first matching task setting is used.
						ltsk = list_d.get(0);
						/**
						 * 根据这个比例算出相应的题数
						 */
						int pro_score = ltsk.getScoreProvince();
						int city_score = ltsk.getScoreCity();

						Map<String, Map<String, Integer>> city_map = new HashMap<String, Map<String, Integer>>();
						Map<String, Map<String, Integer>> province_map = new HashMap<String, Map<String, Integer>>();

						Set<String> set = difficultyLevelParams.keySet();
						Iterator<String> it = set.iterator();

						while (it.hasNext()) {
							Map<String, Integer> mcity_map = new HashMap<String, Integer>();
							Map<String, Integer> mprovince_map = new HashMap<String, Integer>();
							String key = it.next();

							Map<String, Integer> mmap = difficultyLevelParams.get(key);

							Set<String> mset = mmap.keySet();
							Iterator<String> mit = mset.iterator();

							while (mit.hasNext()) {
								String mkey = mit.next();
								Integer mval = mmap.get(mkey);
								// The city share is rounded and the province gets the rest, so
								// both parts always sum to mval. Example: mval 5 with city 40 and
								// province 60 gives city 2, province 3; mval 3 with 50 and 50
								// gives city round(1.5)=2, province 1.
								int val = Math.round(mval * ((float) city_score / (city_score + pro_score)));

								mcity_map.put(mkey, val); // 地市
								mprovince_map.put(mkey, mval - val); // 省级部门

							}
							city_map.put(key, mcity_map);
							province_map.put(key, mprovince_map);

						}

						entity = new LpQuestion();
						entity.setDepTypeCode(industryClassi); // 行业code
						entity.setCreateLevel("organization_property_city_state");
						entity.setProvinceCode(examEntity.getProvinceCode()); // 省级code
						entity.setCityCode(examEntity.getCityCode()); // 地市code
						questoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);

						questoinList = filterQuestion(entity.getCreateLevel(), questoinList);
						List<LpQuestion> cityPaperQuestionList = examinationQuestions(city_map, questoinList);

						entity.setDepTypeCode(industryClassi);// 行业code
						entity.setCreateLevel("organization_property_province");
						// Without clearing the city code the query would stay restricted to that
						// city. filterQuestion then keeps only rows with no city or county code.
						entity.setCityCode(null); // 地市code,置空，同时查出省级部门的试题
						List<LpQuestion> provincequestoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);

						provincequestoinList = filterQuestion(entity.getCreateLevel(), provincequestoinList);
						List<LpQuestion> proviPaperQuestionList = examinationQuestions(province_map, provincequestoinList);

						// Both parts must have been drawn. Otherwise control falls through to the
						// null return at the end and no paper is saved. City questions come first
						// in the saved numbering.
						if (proviPaperQuestionList != null && cityPaperQuestionList != null) {
							boolean isOK = cityPaperQuestionList.addAll(proviPaperQuestionList);
							log.info("考试试题合并是否成功！" + isOK);
							return saveExaminationPaperAndQuestions(examID, examinationType, cityPaperQuestionList);
						}
					} else {

						// 没有学习任务设置，只取省级试题
						entity = new LpQuestion();
						entity.setDepTypeCode(industryClassi); // 行业code
						entity.setProvinceCode(examEntity.getProvinceCode()); // 省级code
						entity.setCreateLevel("organization_property_province"); // 省级的
						questoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.TRADE); // 通过考试的属性去试题库里查询
						questoinList = filterQuestion(entity.getCreateLevel(), questoinList); // 决定要去掉的题库对象

						// 1. 调用组卷
						List<LpQuestion> examPaperQuestionList = examinationQuestions(difficultyLevelParams, questoinList);
						// 2. 保存试卷
						if (examPaperQuestionList != null && examPaperQuestionList.size() > 0) {
							return saveExaminationPaperAndQuestions(examID, examinationType, examPaperQuestionList);
						}

					}
				} else {
					lt_entity = new LearningTasksPojo();
					lt_entity.setExamType(ExaminationType.LEARNING_TASKS_B.getValue());
					lt_entity.setIndustryCode(industryClassi);
					lt_entity.setProvinceCode(examEntity.getProvinceCode());
					lt_entity.setCityCode(examEntity.getCityCode());
					lt_entity.setCountyCode(examEntity.getCountyCode());
					list_d = learningTasksService.findListByCond(lt_entity);

					if (list_d != null && list_d.size() > 0) {
						/**
						 * 根据这个比例算出相应的题数
						 */
						lt_county = list_d.get(0);
						int pro_score = lt_county.getScoreProvince();
						int city_score = lt_county.getScoreCity();
						int coun_score = lt_county.getScoreCounty();
						Map<String, Map<String, Integer>> county_map = new HashMap<String, Map<String, Integer>>();
						Map<String, Map<String, Integer>> city_map = new HashMap<String, Map<String, Integer>>();
						Map<String, Map<String, Integer>> province_map = new HashMap<String, Map<String, Integer>>();
						Set<String> set = difficultyLevelParams.keySet();
						Iterator<String> it = set.iterator();

						while (it.hasNext()) {
							Map<String, Integer> mcounty_map = new HashMap<String, Integer>();
							Map<String, Integer> mcity_map = new HashMap<String, Integer>();
							Map<String, Integer> mprovince_map = new HashMap<String, Integer>();
							String key = it.next();
							Map<String, Integer> mmap = difficultyLevelParams.get(key);
							Set<String> mset = mmap.keySet();
							Iterator<String> mit = mset.iterator();

							while (mit.hasNext()) {
								String mkey = mit.next();
								Integer mval = mmap.get(mkey);
								int val = Math.round(mval * ((float) pro_score / (coun_score + city_score + pro_score)));
								mprovince_map.put(mkey, val); // 省级部门
								// The province takes its rounded share first. The city share is
								// then capped at what is left, and the county gets the remainder,
								// so the three parts always add up to mval and none goes negative.
								// Example: mval 3 with scores 50, 50, 0 gives province
								// round(1.5)=2, city min(round(1.5)=2, 1)=1, county 0.
								int cval = Math.min(Math.round(mval * ((float) city_score / (coun_score + city_score + pro_score))), mval - val); // 省、市两项都进位时不超过余下的题数
								mcity_map.put(mkey, cval); // 市级
								mcounty_map.put(mkey, mval - val - cval); // 区县
							}
							province_map.put(key, mprovince_map);
							city_map.put(key, mcity_map);
							county_map.put(key, mcounty_map);
						}

						entity = new LpQuestion();
						entity.setDepTypeCode(industryClassi);// 行业code
						entity.setCreateLevel("organization_property_province");
						entity.setProvinceCode(examEntity.getProvinceCode());
						entity.setCityCode(null);
						entity.setCountyCode(null);
						List<LpQuestion> provincequestoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);
						provincequestoinList = filterQuestion(entity.getCreateLevel(), provincequestoinList);
						List<LpQuestion> proviPaperQuestionList = examinationQuestions(province_map, provincequestoinList);

						entity.setDepTypeCode(industryClassi);// 行业code
						entity.setCreateLevel("organization_property_city_state");
						entity.setProvinceCode(examEntity.getProvinceCode());
						entity.setCityCode(examEntity.getCityCode());
						entity.setCountyCode(null);
						List<LpQuestion> questoinList1 = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);
						questoinList1 = filterQuestion(entity.getCreateLevel(), questoinList1);
						List<LpQuestion> cityPaperQuestionList = examinationQuestions(city_map, questoinList1);

						entity.setDepTypeCode(industryClassi);// 行业code
						entity.setCreateLevel("organization_property_county");
						entity.setProvinceCode(examEntity.getProvinceCode());
						entity.setCityCode(examEntity.getCityCode());
						entity.setCountyCode(examEntity.getCountyCode());
						List<LpQuestion> countyquestoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);
						countyquestoinList = filterQuestion(entity.getCreateLevel(), countyquestoinList);
						List<LpQuestion> countyPaperQuestionList = examinationQuestions(county_map, countyquestoinList);

						// All three parts must have been drawn, or no paper is saved.
						if (proviPaperQuestionList != null && cityPaperQuestionList != null && countyPaperQuestionList != null) {
							// County questions come first, then province, then city; this order
							// becomes the question numbering.
							boolean isOK = countyPaperQuestionList.addAll(proviPaperQuestionList);
							isOK = countyPaperQuestionList.addAll(cityPaperQuestionList);
							log.info("考试试题合并是否成功！" + isOK);
							return saveExaminationPaperAndQuestions(examID, examinationType, countyPaperQuestionList);
						}
					} else {
						lt_entity.setExamType(ExaminationType.LEARNING_TASKS_C.getValue());
						lt_entity.setIndustryCode(industryClassi);
						lt_entity.setProvinceCode(examEntity.getProvinceCode());
						lt_entity.setCityCode(examEntity.getCityCode());
						// Clears the county code left over from the LEARNING_TASKS_B lookup, so
						// the retry looks for a city-level LEARNING_TASKS_C setting.
						lt_entity.setCountyCode(null);
						list_city = learningTasksService.findListByCond(lt_entity);

						if (list_city != null && list_city.size() > 0) {
							ltsk = list_city.get(0);
							/**
							 * 根据这个比例算出相应的题数
							 */
							int pro_score = ltsk.getScoreProvince();
							int city_score = ltsk.getScoreCity();

							Map<String, Map<String, Integer>> city_map = new HashMap<String, Map<String, Integer>>();
							Map<String, Map<String, Integer>> province_map = new HashMap<String, Map<String, Integer>>();

							Set<String> set = difficultyLevelParams.keySet();
							Iterator<String> it = set.iterator();

							while (it.hasNext()) {
								Map<String, Integer> mcity_map = new HashMap<String, Integer>();
								Map<String, Integer> mprovince_map = new HashMap<String, Integer>();
								String key = it.next();

								Map<String, Integer> mmap = difficultyLevelParams.get(key);

								Set<String> mset = mmap.keySet();
								Iterator<String> mit = mset.iterator();

								while (mit.hasNext()) {
									String mkey = mit.next();
									Integer mval = mmap.get(mkey);
									int val = Math.round(mval * ((float) city_score / (city_score + pro_score)));
									mcity_map.put(mkey, val); // 地市
									mprovince_map.put(mkey, mval - val); // 省级部门
								}
								city_map.put(key, mcity_map);
								province_map.put(key, mprovince_map);
							}

							entity = new LpQuestion();
							entity.setDepTypeCode(industryClassi); // 行业code
							entity.setCreateLevel("organization_property_city_state");
							entity.setProvinceCode(examEntity.getProvinceCode()); // 省级code
							entity.setCityCode(examEntity.getCityCode()); // 地市code
							questoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);
							questoinList = filterQuestion(entity.getCreateLevel(), questoinList);
							List<LpQuestion> cityPaperQuestionList = examinationQuestions(city_map, questoinList);

							entity.setDepTypeCode(industryClassi); // 行业code
							entity.setCreateLevel("organization_property_province");
							entity.setProvinceCode(examEntity.getProvinceCode()); // 省级code
							entity.setCityCode(null); // 地市code,置空，同时查出省级部门的试题
							List<LpQuestion> provincequestoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);
							provincequestoinList = filterQuestion(entity.getCreateLevel(), provincequestoinList);
							List<LpQuestion> proviPaperQuestionList = examinationQuestions(province_map, provincequestoinList);

							if (proviPaperQuestionList != null && cityPaperQuestionList != null) {
								boolean isOK = cityPaperQuestionList.addAll(proviPaperQuestionList);
								log.info("考试试题合并是否成功！" + isOK);
								return saveExaminationPaperAndQuestions(examID, examinationType, cityPaperQuestionList);
							}
						} else {
							entity = new LpQuestion();
							entity.setDepTypeCode(industryClassi);// 行业code
							entity.setCreateLevel("organization_property_province");
							entity.setProvinceCode(examEntity.getProvinceCode());
							questoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.TRADE);
							questoinList = filterQuestion(entity.getCreateLevel(), questoinList);

							// 1. 调用组卷
							List<LpQuestion> examPaperQuestionList = examinationQuestions(difficultyLevelParams, questoinList);
							// 2. 保存试卷
							if (examPaperQuestionList != null && examPaperQuestionList.size() > 0) {
								return saveExaminationPaperAndQuestions(examID, examinationType, examPaperQuestionList);
							}
						}
					}
				}
			}
		} else { // 其他考试
			entity = new LpQuestion();
			entity.setDepTypeCode(industryClassi); // 行业code
			questoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.TRADE); // 按行业code查询试题
			// 生成省级考试
			if (ExaminationType.PROVINCE.equals(examinationType)) {
				if (ratio != null && ratio.size() > 0) {
					Map<String, Map<String, Integer>> trade_map = new HashMap<String, Map<String, Integer>>();
					Map<String, Map<String, Integer>> province_map = new HashMap<String, Map<String, Integer>>();
					Integer trade_ratio = ratio.get(ExaminationType.TRADE.name()); // 行业
					Integer province_ratio = ratio.get(ExaminationType.PROVINCE.name()); // 省级行业部门

					Set<String> set = difficultyLevelParams.keySet();
					Iterator<String> it = set.iterator();

					while (it.hasNext()) {
						Map<String, Integer> mtrade_map = new HashMap<String, Integer>();
						Map<String, Integer> mprovince_map = new HashMap<String, Integer>();
						String key = it.next();

						Map<String, Integer> mmap = difficultyLevelParams.get(key);

						Set<String> mset = mmap.keySet();
						Iterator<String> mit = mset.iterator();

						while (mit.hasNext()) {
							String mkey = mit.next();
							Integer mval = mmap.get(mkey);
							// Same split for the trade part and the provincial department part.
							// Example: mval 10 with trade 30 and province 70 gives 3 trade
							// questions and 7 province questions.
							int val = Math.round(mval * ((float) trade_ratio / (trade_ratio + province_ratio))); // val是行业试题的数量
							mtrade_map.put(mkey, val); // 行业
							mprovince_map.put(mkey, mval - val); // 省级部门
						}

						trade_map.put(key, mtrade_map);
						province_map.put(key, mprovince_map);
					}

					// The trade part draws from the industry query above, without filterQuestion.
					List<LpQuestion> tradePaperQuestionList = examinationQuestions(trade_map, questoinList);

					// Dropping the industry code lets the query return provincial department
					// questions of any industry.
					entity.setDepTypeCode(null); // 行业code,置空，同时查出省级部门的试题
					entity.setCreateLevel("organization_property_province");
					List<LpQuestion> provincequestoinList = lpQuestionService.queryQuestionsByCond(entity, ExaminationType.PROVINCE);
					List<LpQuestion> proviPaperQuestionList = examinationQuestions(province_map, provincequestoinList);

					if (proviPaperQuestionList != null && tradePaperQuestionList != null) {
						boolean isOK = tradePaperQuestionList.addAll(proviPaperQuestionList);
						log.info("行业考试试题合并是否成功！" + isOK);
						return saveExaminationPaperAndQuestions(examID, examinationType, tradePaperQuestionList);
					}
				}
			} else if (ExaminationType.TRADE.equals(examinationType)) {
				// 调用试题自动生成接口
				List<LpQuestion> examPaperQuestionList = examinationQuestions(difficultyLevelParams, questoinList);
				// 试卷保存
				if (examPaperQuestionList != null && examPaperQuestionList.size() > 0) {
					return saveExaminationPaperAndQuestions(examID, examinationType, examPaperQuestionList);
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * 
	 * @Title: filterQuestion @Description:
	 * (根据试题的出题单位，决定过滤掉哪些题库) @param createLevel 试题的出题单位 @param questoinList @return
	 * List<LpQuestion> 返回类型
	 */
	private List<LpQuestion> filterQuestion(String createLevel, List<LpQuestion> questoinList) {
		// Empty or null input gives null rather than an empty list. That makes
		// examinationQuestions return null, so a level with no questions in the bank fails the
		// whole paper even when its share is zero.
		if (ValidateUtil.isEmptyCollection(questoinList)) {
			return null;
		}
		List<LpQuestion> qstList = new ArrayList<LpQuestion>();
		// Province keeps rows with neither a city nor a county code. City keeps rows with a city
		// code but no county code. County keeps rows with both. Any other createLevel keeps
		// nothing.
		for (LpQuestion qt : questoinList) {
			if ("organization_property_province".equals(createLevel)) {
				if (ValidateUtil.isEmptyString(qt.getCityCode()) && ValidateUtil.isEmptyString(qt.getCountyCode())) {
					qstList.add(qt);
				}
			} else if ("organization_property_city_state".equals(createLevel)) {
				if (!ValidateUtil.isEmptyString(qt.getCityCode()) && ValidateUtil.isEmptyString(qt.getCountyCode())) {
					qstList.add(qt);
				}
			} else if ("organization_property_county".equals(createLevel)) {
				if (!ValidateUtil.isEmptyString(qt.getCityCode()) && !ValidateUtil.isEmptyString(qt.getCountyCode())) {
					qstList.add(qt);
				}
			}
		}
		return qstList;
	}

	/**
	 * 
	 * @Description: 试题自动生成接口
	 * @param difficultyLevelParams
	 *            题型、难度对应的数量，必须满足传递 多选、单选 题型
	 * @param questionsList
	 *            题库中的试题
	 * @return 试题信息
	 */
	private List<LpQuestion> examinationQuestions(Map<String, Map<String, Integer>> difficultyLevelParams, List<LpQuestion> questionsList) {

		// 一、验证请求参数
		if (questionsList == null || difficultyLevelParams == null) {
			return null;
		}

		int multi_num = 0, radio_num = 0;
		Map<String, Integer> radioMap = new HashMap<String, Integer>();
		Map<String, Integer> multiMap = new HashMap<String, Integer>();
		int multi_easy = 0, multi_general = 0, multi_difficult = 0, radio_easy = 0, radio_general = 0, radio_difficult = 0;
		Map<String, Map<String, List<LpQuestion>>> questionTypeQuestionsMap = new HashMap<String, Map<String, List<LpQuestion>>>();
		Map<String, List<LpQuestion>> radioQuestionMap = new HashMap<String, List<LpQuestion>>();
		Map<String, List<LpQuestion>> multiQuestionMap = new HashMap<String, List<LpQuestion>>();
		List<LpQuestion> multiEasy = new ArrayList<LpQuestion>();
		List<LpQuestion> multiGeneral = new ArrayList<LpQuestion>();
		List<LpQuestion> multiDifficult = new ArrayList<LpQuestion>();
		List<LpQuestion> radioEasy = new ArrayList<LpQuestion>();
		List<LpQuestion> radioGeneral = new ArrayList<LpQuestion>();
		List<LpQuestion> radioDifficult = new ArrayList<LpQuestion>();
		// Questions with any other type or difficulty value are ignored and count toward no
		// bucket.
		for (LpQuestion data : questionsList) {

			if (ExaminationQuestionType.MULTISELECT.getValue().equals(data.getQuestionType())) {
				multi_num++;

				if (ExaminationDifficultyLevel.EASY.getValue().equals(data.getQuestionDifficulty())) {
					multi_easy++;
					multiEasy.add(data);
				} else if (ExaminationDifficultyLevel.GENERAL.getValue().equals(data.getQuestionDifficulty())) {
					multi_general++;
					multiGeneral.add(data);
				} else if (ExaminationDifficultyLevel.DIFFICULT.getValue().equals(data.getQuestionDifficulty())) {
					multi_difficult++;
					multiDifficult.add(data);
				}
			} else if (ExaminationQuestionType.RADIO.getValue().equals(data.getQuestionType())) {
				radio_num++;
				if (ExaminationDifficultyLevel.EASY.getValue().equals(data.getQuestionDifficulty())) {
					radio_easy++;
					radioEasy.add(data);
				} else if (ExaminationDifficultyLevel.GENERAL.getValue().equals(data.getQuestionDifficulty())) {
					radio_general++;
					radioGeneral.add(data);
				} else if (ExaminationDifficultyLevel.DIFFICULT.getValue().equals(data.getQuestionDifficulty())) {
					radio_difficult++;
					radioDifficult.add(data);
				}
			}
		}
		log.debug("试题库统计，多选题数量：" + multi_num + " 单选题数量：" + radio_num);
		multiMap.put(ExaminationDifficultyLevel.EASY.name(), multi_easy);
		multiMap.put(ExaminationDifficultyLevel.GENERAL.name(), multi_general);
		multiMap.put(ExaminationDifficultyLevel.DIFFICULT.name(), multi_difficult);
		radioMap.put(ExaminationDifficultyLevel.EASY.name(), radio_easy);
		radioMap.put(ExaminationDifficultyLevel.GENERAL.name(), radio_general);
		radioMap.put(ExaminationDifficultyLevel.DIFFICULT.name(), radio_difficult);

		multiQuestionMap.put(ExaminationDifficultyLevel.EASY.name(), multiEasy);
		multiQuestionMap.put(ExaminationDifficultyLevel.GENERAL.name(), multiGeneral);
		multiQuestionMap.put(ExaminationDifficultyLevel.DIFFICULT.name(), multiDifficult);

		radioQuestionMap.put(ExaminationDifficultyLevel.EASY.name(), radioEasy);
		radioQuestionMap.put(ExaminationDifficultyLevel.GENERAL.name(), radioGeneral);
		radioQuestionMap.put(ExaminationDifficultyLevel.DIFFICULT.name(), radioDifficult);

		questionTypeQuestionsMap.put(ExaminationQuestionType.MULTISELECT.name(), multiQuestionMap);
		questionTypeQuestionsMap.put(ExaminationQuestionType.RADIO.name(), radioQuestionMap);

		// 1. 验证题库中的试题总数与请求参与数中的试题总数关系，理论上题库中的试题总数大于请求中的试题总数
		// 获取请求参数中的试题总数
		Map<String, Integer> multiselectCountMap = difficultyLevelParams.get(ExaminationQuestionType.MULTISELECT.name());
		// Both MULTISELECT and RADIO must be present, each with EASY, GENERAL and DIFFICULT
		// counts. A missing entry unboxes null and throws NullPointerException.
		int multiselectSum = multiselectCountMap.get(ExaminationDifficultyLevel.EASY.name());
		multiselectSum += multiselectCountMap.get(ExaminationDifficultyLevel.GENERAL.name());
		multiselectSum += multiselectCountMap.get(ExaminationDifficultyLevel.DIFFICULT.name());

		Map<String, Integer> radioCountMap = difficultyLevelParams.get((ExaminationQuestionType.RADIO).name());
		int radioSum = radioCountMap.get(ExaminationDifficultyLevel.EASY.name());
		radioSum += radioCountMap.get(ExaminationDifficultyLevel.GENERAL.name());
		radioSum += radioCountMap.get(ExaminationDifficultyLevel.DIFFICULT.name());

		// Only per-type totals are checked here. A shortage inside one difficulty is covered by
		// lower difficulties: DIFFICULT from GENERAL then EASY, and GENERAL from EASY. EASY has no
		// fallback, so a shortage there is caught only by the count check at the end.
		if (multiselectSum > multi_num || radioSum > radio_num) {
			log.debug("题库中数量少于设置的数量，试卷生成失败！");
			return null;
		}

		// 二、 组装试题
		// 1. 题库取数据，根据 试题类型、以及难度，随机取题库中的试题，难度不足时用较低难度补上
		// 2. 按照试题类型、难度，填充试题卷
		// 3. 返回试题
		List<LpQuestion> examinationPaper = new LinkedList<>();

		List<Integer> indexes = new ArrayList<Integer>();
		int incress = 0;

		// 单选题组装
		if (difficultyLevelParams.containsKey(ExaminationQuestionType.RADIO.name())) {
			Map<String, Integer> radioParams = difficultyLevelParams.get(ExaminationQuestionType.RADIO.name());

			// 1.1单选 DIFFICULT 级别难度的
			int radio_difficult_param = radioParams.get(ExaminationDifficultyLevel.DIFFICULT.name());
			if (radio_difficult_param > 0) {
				// Capped at the bucket size because randomArray returns nothing when asked for
				// more than the bucket holds; the missing part is filled from lower difficulties
				// below.
				incress = radio_difficult_param;
				if (radio_difficult_param > radio_difficult) {
					incress = radio_difficult;
				}
				indexes = randomArray(0, radio_difficult - 1, incress);
				if (indexes.size() > 0) {
					for (Integer idx : indexes) {
						examinationPaper.add(radioDifficult.get(idx));
					}
					indexes.clear();
				}
				if (radio_difficult_param > radio_difficult) {
					// 不足的部分
					int less = radio_difficult_param - radio_difficult;
					incress = less;
					if (less > radio_general) {
						// 需要更新最新的有效数量
						incress = radio_general;
					}
					indexes = randomArray(0, radio_general - 1, incress);
					if (indexes.size() > 0) {
						indexes.sort(Collections.reverseOrder()); // 从大的下标起移除，未取的下标不变
						for (Integer idx : indexes) {
							LpQuestion question = radioGeneral.get(idx);
							// The filler is removed from the GENERAL list so step 1.2 cannot draw
							// the same question a second time. radio_general is refreshed
							// afterwards so the index range matches the shrunk list.
							radioGeneral.remove(idx.intValue());
							examinationPaper.add(question);
						}
						indexes.clear();
					}

					if (less > radio_general) {
						// 单选 DIFFICULT 差 EASY补上
						int less_es = less - radio_general;
						incress = less_es;
						indexes = randomArray(0, radio_easy - 1, incress);
						if (indexes.size() > 0) {
							indexes.sort(Collections.reverseOrder());
							for (Integer idx : indexes) {
								LpQuestion question = radioEasy.get(idx);
								radioEasy.remove(idx.intValue());
								examinationPaper.add(question);
							}
							indexes.clear();
						}
					}
					// 补上的试题已移出，更新剩余的有效数量
					radio_general = radioGeneral.size();
					radio_easy = radioEasy.size();
				}
			} else {
				log.debug("请求参数中 DIFFICULT 级别的数量为0");
			}

			// 1.2单选 GENERAL 级别难度的
			int radio_general_param = radioParams.get(ExaminationDifficultyLevel.GENERAL.name());
			incress = radio_general_param;
			// radio_general here is already reduced by any GENERAL questions used to fill
			// DIFFICULT.
			if (radio_general_param > radio_general) {
				// 需要更新最新的有效数量
				incress = radio_general;
			}
			indexes = randomArray(0, radio_general - 1, incress);
			if (indexes.size() > 0) {
				for (Integer idx : indexes) {
					examinationPaper.add(radioGeneral.get(idx));
				}
				indexes.clear();
			}
			if (radio_general_param > radio_general) {
				int less = radio_general_param - radio_general;
				// 单选 GENERAL 差 EASY补上
				indexes = randomArray(0, radio_easy - 1, less);
				if (indexes.size() > 0) {
					indexes.sort(Collections.reverseOrder());
					for (Integer idx : indexes) {
						LpQuestion question = radioEasy.get(idx);
						radioEasy.remove(idx.intValue());
						examinationPaper.add(question);
					}
					indexes.clear();
				}
				radio_easy = radioEasy.size();
			}

			// 1.3单选 EASY 级别难度的 ，上步骤已经补充，这里直接取值
			int radio_easy_param = radioParams.get(ExaminationDifficultyLevel.EASY.name());
			// EASY has no fallback. Asking for more than remain gives an empty draw, and the final
			// check then rejects the paper.
			indexes = randomArray(0, radio_easy - 1, radio_easy_param);
			if (indexes.size() > 0) {
				for (Integer idx : indexes) {
					LpQuestion question = radioEasy.get(idx);
					radioEasy.remove(idx);
					examinationPaper.add(question);
				}
				indexes.clear();
			}
		}

		// 多选题组装
		if (difficultyLevelParams.containsKey(ExaminationQuestionType.MULTISELECT.name())) {

			Map<String, Integer> multiselectParams = difficultyLevelParams.get(ExaminationQuestionType.MULTISELECT.name());

			// 1.1多选 DIFFICULT 级别难度的
			int multi_difficult_param = multiselectParams.get(ExaminationDifficultyLevel.DIFFICULT.name());
			if (multi_difficult_param > 0) {
				// Capped at the bucket size because randomArray returns nothing when asked for
				// more than the bucket holds; the missing part is filled from lower difficulties
				// below.
				incress = multi_difficult_param;
				if (multi_difficult_param > multi_difficult) {
					incress = multi_difficult;
				}
				indexes = randomArray(0, multi_difficult - 1, incress);
				if (indexes.size() > 0) {
					for (Integer idx : indexes) {
						examinationPaper.add(multiDifficult.get(idx));
					}
					indexes.clear();
				}
				if (multi_difficult_param > multi_difficult) {
					// 不足的部分
					int less = multi_difficult_param - multi_difficult;
					incress = less;
					if (less > multi_general) {
						// 需要更新最新的有效数量
						incress = multi_general;
					}
					indexes = randomArray(0, multi_general - 1, incress);
					if (indexes.size() > 0) {
						indexes.sort(Collections.reverseOrder()); // 从大的下标起移除，未取的下标不变
						for (Integer idx : indexes) {
							LpQuestion question = multiGeneral.get(idx);
							// The filler is removed from the GENERAL list so step 1.2 cannot draw
							// the same question a second time. multi_general is refreshed
							// afterwards so the index range matches the shrunk list.
							multiGeneral.remove(idx.intValue());
							examinationPaper.add(question);
						}
						indexes.clear();
					}

					if (less > multi_general) {
						// 多选 DIFFICULT 差 EASY补上
						int less_es = less - multi_general;
						incress = less_es;
						indexes = randomArray(0, multi_easy - 1, incress);
						if (indexes.size() > 0) {
							indexes.sort(Collections.reverseOrder());
							for (Integer idx : indexes) {
								LpQuestion question = multiEasy.get(idx);
								multiEasy.remove(idx.intValue());
								examinationPaper.add(question);
							}
							indexes.clear();
						}
					}
					// 补上的试题已移出，更新剩余的有效数量
					multi_general = multiGeneral.size();
					multi_easy = multiEasy.size();
				}
			} else {
				log.debug("请求参数中 DIFFICULT 级别的数量为0");
			}

			// 1.2多选 GENERAL 级别难度的

			int multi_general_param = multiselectParams.get(ExaminationDifficultyLevel.GENERAL.name());
			incress = multi_general_param;
			if (multi_general_param > multi_general) {
				// 需要更新最新的有效数量
				incress = multi_general;
			}
			indexes = randomArray(0, multi_general - 1, incress);
			if (indexes.size() > 0) {
				for (Integer idx : indexes) {
					examinationPaper.add(multiGeneral.get(idx));
				}
				indexes.clear();
			}
			if (multi_general_param > multi_general) {
				int less = multi_general_param - multi_general;
				// 多选 GENERAL 差 EASY补上
				incress = less;
				indexes = randomArray(0, multi_easy - 1, incress);
				if (indexes.size() > 0) {
					indexes.sort(Collections.reverseOrder());
					for (Integer idx : indexes) {
						LpQuestion question = multiEasy.get(idx);
						multiEasy.remove(idx.intValue());
						examinationPaper.add(question);
					}
					indexes.clear();
				}
				multi_easy = multiEasy.size();
			}
			// 1.3多选 EASY 级别难度的 ，上步骤已经补充，这里直接取值
			int multi_easy_param = multiselectParams.get(ExaminationDifficultyLevel.EASY.name());
			// EASY has no fallback. Asking for more than remain gives an empty draw, and the final
			// check then rejects the paper.
			indexes = randomArray(0, multi_easy - 1, multi_easy_param);
			if (indexes.size() > 0) {
				for (Integer idx : indexes) {
					LpQuestion question = multiEasy.get(idx);
					multiEasy.remove(idx);
					examinationPaper.add(question);
				}
				indexes.clear();
			}
		}

		// A paper is returned only when every requested question was drawn; any cap or empty draw
		// above leaves it short and yields null. Order is all single-choice before multi-choice,
		// each as DIFFICULT, GENERAL, EASY, with fillers placed right after the bucket they stand
		// in for. The save step numbers questions in this order.
		if (examinationPaper.size() == multiselectSum + radioSum) {
			return examinationPaper;
		} else {
			log.debug("题库中数量少于设置的数量，试卷生成失败！");
		}
		return null;
	}

	/**
	 *
	 * @Description:保存试卷，和解析试卷
	 * @param examID
	 *            考试id <br/>
	 * @param type
	 *            试卷类型
	 * @param examPaperQuestionList
	 *            试题
	 * @return 试卷id
	 */
	private String saveExaminationPaperAndQuestions(String examID, ExaminationType type, List<LpQuestion> examPaperQuestionList) {
		// For a null or empty list nothing is inserted.
		if (examPaperQuestionList == null || examPaperQuestionList.size() <= 0) {
			return null;
		}

		/* 1.1 组建试卷信息 */
		LpPaper paper = new LpPaper();
		paper.setBusiType(type.getValue());// 试卷类型type
		paper.setExamId(examID);
		paper.setCreateTime(DateUtils.getCurrentDateFormatStr()); // 试卷生成时间
		paper.setNum(examPaperQuestionList.size()); // 试卷中的考题数量
		paper.setPaperType("0");

		String paperId = examinationPaperService.insert(paper);
		// The cache entry is written only when insert returned a non-blank id, but that id is
		// returned either way.
		if (StringUtils.isNotBlank(paperId)) {
			// cache key

			String paperkey = "EX_PA_" + paperId;
			// cache value
			List<ExaminationPaperFullInfoData> fullInfoDatalst = new LinkedList<ExaminationPaperFullInfoData>();

			for (int i = 0; i < examPaperQuestionList.size(); i++) {
				LpQuestion paperQuestion = examPaperQuestionList.get(i);
				/* 保存试卷详情 */
				LpPaperDetail paperdetail = new LpPaperDetail();
				paperdetail.setPaperId(paperId);
				paperdetail.setQuestionId(paperQuestion.getId());
				paperdetail.setQuestionType(paperQuestion.getQuestionType());
				// 1-based position in the merged list; the cached entry gets the same number.
				paperdetail.setNum((i + 1) + "");

				examinationPaperDetailService.insert(paperdetail);
				try {
					// 封装 试卷的解析数据 到 redis

					QuestionDTO question = new QuestionDTO();

					BeanUtils.copyProperties(paperQuestion, question);
					List<LpQuestionAnswer> optionsList = new ArrayList<>();
					List<LpQuestionAnswer> aswlst = this.lpQuestionService.queryQuestionanswer(paperQuestion.getId());
					if (aswlst != null && aswlst.size() > 0) {
						for (LpQuestionAnswer asw : aswlst) {
							LpQuestionAnswer opt = new LpQuestionAnswer();
							BeanUtils.copyProperties(asw, opt);
							optionsList.add(opt);
						}
					}
					question.setLpQuestionAnswerList(optionsList);

					ExaminationPaperFullInfoData data = examinationPaperQuestionCached(paperQuestion, aswlst);
					// 试题的编号
					data.setNum(String.valueOf((i + 1)));

					fullInfoDatalst.add(data);
				} catch (BeansException e) {
					log.error("BeansException:" + e.getMessage());
				}
			}

			// 封装试卷详情数据到缓存
			redisCacheUtil.set(paperkey, JSONArray.toJSONString(fullInfoDatalst));
		}

		return paperId;
	}

	/*
	 * 试题(单选，多选)数据 组装成缓存对象
	 */
	private ExaminationPaperFullInfoData examinationPaperQuestionCached(LpQuestion question, List<LpQuestionAnswer> aswlst) {
		ExaminationPaperFullInfoData fullData = new ExaminationPaperFullInfoData();
		// A null question or answer list yields an empty object, which still gets a number and is
		// cached.
		if (question == null || aswlst == null) {
			return fullData;
		}

		List<ExaminationQuestionAnswerData> qaswlst = new ArrayList<ExaminationQuestionAnswerData>();
		fullData.setId(question.getId());
		fullData.setQuestion(question.getQuestion());
		fullData.setContentType(question.getContentType());
		fullData.setQuestionType(question.getQuestionType());
		fullData.setQuestionDifficulty(question.getQuestionDifficulty());
		fullData.setDepTypeCode(question.getDepTypeCode());
		fullData.setDepTypeName(question.getDepTypeName());
		fullData.setTrueAnswer(question.getTrueAnswer());

		for (LpQuestionAnswer asw : aswlst) {
			ExaminationQuestionAnswerData sw = new ExaminationQuestionAnswerData();
			sw.setId(asw.getId());
			sw.setOptionNum(asw.getOptionNum());
			sw.setContentType(asw.getContentType());
			sw.setIsCorrect(asw.getIsCorrect());
			qaswlst.add(sw);
		}
		fullData.setLpQuestionAnswerList(qaswlst);

		return fullData;
	}

	/**
	 * 
	 *
	 * @Description: (获取指定数目的不重复的随机数)
	 * @param min
	 *            随机数的下限
	 * @param max
	 *            随机数的上限
	 * @param n
	 *            随机数的个数
	 * @return: 一个包含n个不重复的随机数的列表，参数不合法时为空列表
	 */
	public static List<Integer> randomArray(int min, int max, int n) {
		List<Integer> indexes = new ArrayList<Integer>();
		int len = max - min + 1;

		// An empty list is the only signal for "cannot draw": either max is below min (callers
		// pass size - 1, so an empty bucket lands here) or n is larger than the range. Callers cap
		// n beforehand where they can; otherwise the shortfall shows up in the final size check of
		// the generator. An n of 0 also yields an empty list.
		if (max < min || n > len) {
			return indexes;
		}

		// 初始化给定范围的待选数组
		int[] source = new int[len];
		for (int i = min; i < min + len; i++) {
			source[i - min] = i;
		}

		int[] result = new int[n];
		Random rd = new Random();
		int index = 0;
		for (int i = 0; i < result.length; i++) {
			// 在待选数组中随机一个数组下标。（中间值）
			index = Math.abs(rd.nextInt() % len--);
			// 取出中间值，并用待选数组末尾的数覆盖该位置。
			indexes.add(source[index]);
			source[index] = source[len];
		}
		// Values come back in random order, not sorted, which is why callers that remove by index
		// sort them descending first.
		return indexes;
	}

	/**
	 * 
	 * @Title: validateIsNullOrSpaceOrZero @Description: 判断字符串是否为null、空串、单个空格或"0" @param
	 * str @return boolean 返回类型
	 */
	private static boolean validateIsNullOrSpaceOrZero(String str) {
		// Only a single space counts as blank; other whitespace strings are treated as real codes.
		return (null == str || "".equals(str) || " ".equals(str) || "0".equals(str));
	}
}
