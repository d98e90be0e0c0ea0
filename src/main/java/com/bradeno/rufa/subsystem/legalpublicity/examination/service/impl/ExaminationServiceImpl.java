/*
 * Serves the examinee side of an exam: saving each answer with an immediate per-question score,
 * loading a person's paper with the answers already saved, and submitting it to total the score
 * and record pass or fail. Lookups go through static maps on ExaminationCacheKEYPrefix, filled on
 * a miss from the services, and the paper data and per-type points also sit in the store behind
 * redisCacheUtil. getPaperByUserId seeds those points, so it must run for a paper before answers
 * on it are scored. At startup localCacheControl starts a loop that publishes local map sizes per
 * server and clears maps flagged "true".
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.alibaba.fastjson.JSONArray;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationQuestionType;
import com.bradeno.rufa.common.core.pojo.legalpublicity.AnswerData;
import com.bradeno.rufa.common.core.pojo.legalpublicity.ExaminationPaperFullInfoData;
import com.bradeno.rufa.common.core.pojo.legalpublicity.ExaminationQuestionAnswerData;
import com.bradeno.rufa.common.core.utils.SequenceUtil;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.person.dao.UsUserMapper;
import com.bradeno.rufa.common.redis.RedisCacheUtil;
import com.bradeno.rufa.common.redis.constant.ExaminationCacheKEYPrefix;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPerson;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.examination.data.ExamQuestionsAndAnswertInfo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamDefine;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionSetting;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.examination.param.ExamineeAnswerVO;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamSession;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationResultsCalculateService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;
import com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPerformanceService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 考生端考试系统考生相关业务的实际处理实现类
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationService")
public class ExaminationServiceImpl implements ExaminationService {
    Logger logger = LoggerFactory.getLogger(ExaminationServiceImpl.class);

    /**
     * Second cache tier shared across calls: it holds the paper JSON under "EX_PA_" keys, the
     * per-type points under "EX_SCORE_" keys, the hand-in flag set on submission and the
     * "EXAM_LOCAL_CACHE:" control keys read by the background loop.
     */
    @Autowired
    private RedisCacheUtil redisCacheUtil;

    /**
     * Used only by checkUserLogin.
     */
    @Autowired
    private UsUserMapper usUserMapper;

    /**
     * 主数据：考生详情数据
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;

    /**
     * 主数据：用户人员的相关信息
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService")
    private ExamunitPersonsService examunitPersonsService;

    /**
     * 通过ID查询考试定义的相关信息（查询考试的基本信息查询service）
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
    private IQueryExamInfoService iQueryExamInfoService;

    /**
     * Source of a paper's question list, read through findByPaperId4NewLocalCache.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService")
    private ExaminationPaperDetailService examinationPaperDetailService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
    private ExaminationPaperService examinationPaperService;

    /**
     * Loads questions, their options and question-with-answer lists for the three matching
     * read-through loaders below.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
    private LpQuestionService lpQuestionService;

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationResultsCalculateService")
    private ExaminationResultsCalculateService examinationResultsCalculateService;
    
    /**
     * Reads and writes the per-question answer rows: saveExamineeAnswerToDB writes them, and
     * getPaperByUserId and calculateScore read them back by exam, paper and person.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService")
    private ExamQuestionDetailService examQuestionDetailService;
    
    /**
     * Supplies an exam's per-question-type point settings to setRadioAndMutilKeyToRedisCache.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService")
    private IExamQuestionSettingService iExamQuestionSettingService;
    
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService")
    private SelfExaminationPaperTestService selfExaminationPaperTestService;
    
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPerformanceService")
    private ExaminationPerformanceService examinationPerformanceService;
    
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
    private IRuleSetService iRuleSetService;
    
    /**
     * Receives the result row written on submission.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService")
    private ExamResultService examResultService;
    
    /**
     * Loads exam sessions on a miss in getExamSessionById4NewLocalCache.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private  IExamScreenService iExamScreenService;
    
    /**
     * 保存考生答题(APP端）
     * 
     * @param answer 要保存的考生答题内容
     * @return true 标识保存成功， false 标识保存失败！
     */
    @Override
    public boolean saveExamineeAnswer(ExamineeAnswerVO answer) {
        // A null request is rejected before any lookup, so nothing is written.
        if (answer == null) {//参数空判断
            logger.info("::saveExamineeAnswer-1::保存考生答题,请求参数为空!");
            return false;
        } else {
            String asw = answer.getAnswer();
            // An empty answer also returns false, so clearing an answer cannot be stored through
            // this method.
            if (ValidateUtil.isEmptyString(asw)) {//空判断
                logger.info("::saveExamineeAnswer-2::保存考生答题,答题答案为空!", answer.getPersonId());
                return false;
            } else {
                // Only one trailing comma is cut here, and opRepeatStr's split drops any further
                // trailing empties. Example: "A,C,A," becomes "A,C,A", then "A,C". Both branches
                // store the cleaned value back on the request, so the caller also sees the
                // normalised answer.
                if (asw.lastIndexOf(",") == (asw.length() - 1)) {//当答案结尾是逗号的时候的处理
                    asw = asw.substring(0, asw.length() - 1);
                    asw = opRepeatStr(asw);
                    answer.setAnswer(asw);
                } else {
                    asw = opRepeatStr(asw);
                    answer.setAnswer(asw);
                }

                // "APP" ends up in the detail row's state field and tells which client last saved
                // this question. Any count of 0 or less from the service is reported as failure.
                int saveExamineeAnswerToDBTag = saveExamineeAnswerToDB(answer, asw, "APP");//保存考生提交的答案到数据库
                if (saveExamineeAnswerToDBTag <= 0) {
                    logger.info("::saveExamineeAnswer-3::保存考生答题,数据保存数据库失败!", answer.getPersonId());
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * 保存考生答题(PC端）
     * 
     * @param answer 要保存的考生答题内容
     * @return true 标识保存成功， false 标识保存失败！
     */
    @Override
    public boolean saveExamineeAnswerForPC(ExamineeAnswerVO answer) {
        // Same flow as saveExamineeAnswer. Only the log tags and the source written with the row
        // ("PC") differ.
        if (answer == null) {//参数空判断
            logger.info("::saveExamineeAnswerForPC-1::保存考生答题,请求参数为空!");
            return false;
        } else {
            String asw = answer.getAnswer();
            if (ValidateUtil.isEmptyString(asw)) {//空判断
                logger.info("::saveExamineeAnswerForPC-1::保存考生答题,答题答案为空!", answer.getPersonId());
                return false;
            } else {
                if (asw.lastIndexOf(",") == (asw.length() - 1)) {//当答案结尾是逗号的时候的处理
                    asw = asw.substring(0, asw.length() - 1);
                    asw = opRepeatStr(asw);
                    answer.setAnswer(asw);
                } else {
                    asw = opRepeatStr(asw);
                    answer.setAnswer(asw);
                }

                int saveExamineeAnswerToDBTag = saveExamineeAnswerToDB(answer, asw, "PC");//保存考生提交的答案到数据库
                if (saveExamineeAnswerToDBTag <= 0) {
                    logger.info("::saveExamineeAnswerForPC-3::保存考生答题,数据保存数据库失败!", answer.getPersonId());
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * 保存考生提交的答案到数据库（同时计算该题得分）
     * 
     * @param answer 考生答题数据
     * @param asw 去重后以","分隔的考生答案
     * @param answerSource 答案来源，是APP还是PC的标识
     * @return 影响的行数，小于等于0表示失败
     */
    private int saveExamineeAnswerToDB(ExamineeAnswerVO answer, String asw, String answerSource) {
        // Finds the row for this exam, paper, person and question and scores the answer against
        // the cached true answer. It then updates that row or inserts a new one, and the returned
        // count comes straight from the update or insert call.
        String paperId = answer.getPaperId();
        String num = answer.getNumber();
        String personId = answer.getPersonId();
        String examId = answer.getExaminationId();
        String questionId = answer.getQuestionId();
        // These keys must match the ones setRadioAndMutilKeyToRedisCache writes. Points are stored
        // per paper, so paper "P1" gives "EX_SCORE_RADIO_P1".
        String paperradiokey = "EX_SCORE_RADIO_" + answer.getPaperId();
        String papermutilkey = "EX_SCORE_MUTIL_" + answer.getPaperId();
        MtLpExamQuestionDetail lpExamQuestionDetail = new MtLpExamQuestionDetail();
        lpExamQuestionDetail.setPaperId(paperId);
        lpExamQuestionDetail.setPersonId(personId);
        lpExamQuestionDetail.setQuestionId(questionId);
        lpExamQuestionDetail.setExamId(examId);
        List<MtLpExamQuestionDetail> lpExamQuestionDetails = examQuestionDetailService.queryExamQuestionDetail4New(lpExamQuestionDetail);
        // Score stays 0 for a wrong answer. It also stays 0 for any question type other than
        // single or multiple choice, even when the answer is correct.
        int score = 0;

        LpQuestion lpQuestion = findLpQuestionById4NewLocalCache(questionId);
        // The true answer and the submitted one both lose their commas, are trimmed and pass
        // through StringUtils.answerSort. The comparison therefore ignores the separators and
        // whatever answerSort normalises. Example: a true "A,B,D" and a submitted "A,B,D" both
        // become "ABD" before sorting.
        String standasw = lpQuestion.getTrueAnswer().replaceAll(",", "").trim();
        String aswss = StringUtils.answerSort(asw.replaceAll(",", "").trim());
        standasw = StringUtils.answerSort(standasw);

        // Scoring is all or nothing. A multiple-choice answer "A,B" against a true answer "A,B,C"
        // compares "AB" with "ABC" and scores 0, so there is no partial credit.
        if (standasw.equals(aswss)) {
            if (ExaminationQuestionType.MULTISELECT.getValue().equals(lpQuestion.getQuestionType())) {
                // getLocalCache checks the local score map, then the store. The value must already
                // have been seeded by getPaperByUserId, because it is parsed with Integer.valueOf
                // through toString.
                score = Integer.valueOf(getLocalCache(papermutilkey, ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_MUTIL_MAP).toString());
            } else if (ExaminationQuestionType.RADIO.getValue().equals(lpQuestion.getQuestionType())) {
            	score = Integer.valueOf(getLocalCache(paperradiokey, ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_RADIO_MAP).toString());
            }
        }

        // When rows already exist, only the first one is changed. Answering a question again
        // therefore overwrites its answer, score and source rather than adding a row.
        if (lpExamQuestionDetails != null && lpExamQuestionDetails.size() > 0) {
            MtLpExamQuestionDetail dtl = lpExamQuestionDetails.get(0);
            dtl.setAnswer(asw);
            dtl.setScore(score);
            dtl.setState(answerSource);
            return examQuestionDetailService.updateExamQuestionDetail4New(dtl);
        } else {
            lpExamQuestionDetail.setExamId(examId);
            // New rows carry exam type "1", the same code submitPaperScoreToDB writes into the
            // result row.
            lpExamQuestionDetail.setExamType("1");
            lpExamQuestionDetail.setQuestionId(questionId);
            lpExamQuestionDetail.setPaperId(paperId);
            lpExamQuestionDetail.setPersonId(personId);
            // The question number arrives as a string, and Integer.parseInt throws
            // NumberFormatException on a non-numeric value before anything is inserted.
            // getPaperByUserId later returns this index as AnswerData.number.
            lpExamQuestionDetail.setNumIndex(Integer.parseInt(num));
            lpExamQuestionDetail.setAnswer(asw);
            lpExamQuestionDetail.setScore(score);
            lpExamQuestionDetail.setState(answerSource);
            // The row id comes from SequenceUtil.getTimeSequnce.
            lpExamQuestionDetail.setId(SequenceUtil.getTimeSequnce());
            return examQuestionDetailService.addExamQuestionDetail4New(lpExamQuestionDetail);
        }
        

    }

    /**
     * 通过用户ID，获取试卷以及用户的考试状态和试卷填写状态数据
     * 
     * @param userid 用户ID，personId标识
     * @return 用户试卷数据以及考试状态数据
     */
    @Override
	public ExamQuestionsAndAnswertInfo getPaperByUserId(String userid) {
		// Returns null, not a partial response, on each failed check below: empty user id, no exam
		// person, no detail row for the current date, paper already handed in, no paper assigned,
		// or paper not found.
		ExamQuestionsAndAnswertInfo response = new ExamQuestionsAndAnswertInfo();
		if (ValidateUtil.isEmptyString(userid)) {
			logger.info("************************getPaperByUserId-1:userId=", userid, "; userid is null！");
			return null;
		}
		// 解析userId
		LpExamPerson examPerson = findByUserId4NewLocalCache(userid);
		if (examPerson == null) {
			logger.info("************************getPaperByUserId-2:userId=", userid, "; examPerson is null！");
			return null;
		}
		// Only the detail for the current date is used, so a person with no sitting today gets
		// null.
		LpExamPersonDetail dtl = examPersonDetailService.getByPersonIdWithCurrentDate4New(examPerson.getId());
		if (dtl == null) {
			logger.info("************************getPaperByUserId-3:userId=", userid, "; LpExamPersonDetail is null！");
			return null;
		}
		// A hand-in time is set by submitPaperScoreToDB, and once it is present the paper is no
		// longer served.
		if (null != dtl.getHandinTime()) {
			logger.info("************************getPaperByUserId-4:userId=", userid, "; 如果交卷试卷不为空，则意思为已交卷！");
			return null;
		}
		if (ValidateUtil.isEmptyString(dtl.getPaperId())) {
			logger.info("************************getPaperByUserId-5:userId=", userid, "; 考试试卷为空！");
			return null;
		}
		// Key of the full paper data in both EXAM_PAPER_MAP and the store; exampaperCached writes
		// under the same key.
		String paperkey = "EX_PA_" + dtl.getPaperId();
		String nowStr = DateUtils.getCurrentDateFormatStr();
		// Once a login time exists it is reported, so reloading the paper keeps showing the
		// original start. On a first load the current time from DateUtils is used, and the login
		// time is saved further down.
		if (null != dtl.getLoginTime()) {
			nowStr = DateUtils.formatDate(dtl.getLoginTime(), "yyyy-MM-dd HH:mm:ss");
		}
		// 考生的答题答案
		MtLpExamQuestionDetail lpExamQuestionDetail = new MtLpExamQuestionDetail();

		lpExamQuestionDetail.setExamId(dtl.getExamId());
		lpExamQuestionDetail.setPaperId(dtl.getPaperId());
		lpExamQuestionDetail.setPersonId(examPerson.getId());
		// No question id is set, so this returns every saved answer of the person on this paper.
		// Each row becomes an AnswerData of question number and answer.
		List<MtLpExamQuestionDetail> mtLpExamQuestionDetails = examQuestionDetailService
				.queryExamQuestionDetail4New(lpExamQuestionDetail);

		if (mtLpExamQuestionDetails != null && mtLpExamQuestionDetails.size() > 0) {
			List<AnswerData> list = new LinkedList<AnswerData>();
			for (MtLpExamQuestionDetail dt : mtLpExamQuestionDetails) {
				AnswerData da = new AnswerData();
				da.setNumber(dt.getNumIndex().intValue());
				da.setAnswer(dt.getAnswer());
				list.add(da);
			}
			// answerDataList is left unset when nothing has been answered yet.
			if (list.size() > 0) {
				response.setAnswerDataList(list);
			}
		}

		ExamInfoPojo examPojo = new ExamInfoPojo();
		// 考试主键ID
		examPojo.setId(dtl.getExamId());
		// 考试定义数据集合
		List<MtLpExamDefine> examDefinelst = showExamBasicInfo4NewLocalCache(examPojo);
		MtLpPaper paper = findById4NewLocalCache(dtl);
		if (paper == null) {
			logger.info("************************getPaperByUserId-6:userId=", userid, "; MtLpPaper is null！");
			return null;
		}
		// get(0) assumes the exam lookup found at least one definition, and the first one is used.
		MtLpExamDefine exam = examDefinelst.get(0);
		// The paper's detail list is returned as paperDetaillist. Its first entry also picks the
		// single question whose question-and-answer data fills questionlist.
		List<MtLpPaperDetail> list = findByPaperId4NewLocalCache(paper.getId());
		// 试卷明细数据集合
		MtLpPaperDetail dtlt = list.get(0);
		QuestionDTO qi = new QuestionDTO();
		qi.setId(dtlt.getQuestionId());
		List<QuestionDTO> qlist = queryQuestionAndanswer4NewLocalCache(qi);
		response.setQuestionlist(qlist);
		// 考试场次
		ExamSession examSession = getExamSessionById4NewLocalCache(dtl.getSectionId());
		String startStr = DateUtils.formatDate(examSession.getStartTime(), "yyyy-MM-dd HH:mm:ss");
		String endStr = DateUtils.formatDate(examSession.getEndTime(), "yyyy-MM-dd HH:mm:ss");
		response.setSelfExamBeginTime(startStr);
		response.setSelfExamEndTime(endStr);

		// The login time is written only on the first load. nowStr was already fixed above, so
		// that first response reports the time read from DateUtils.
		if (null == dtl.getLoginTime()) {
			dtl.setLoginTime(new Date());
			// 更新考生考试相关信息数据
			examPersonDetailService.updateLoginTime4New(dtl);
		}
		response.setLoginTime(nowStr);
		response.setExaminationId(exam.getId());
		response.setExamSession(dtl.getSectionId());
		response.setExaminationName(exam.getExamName());
		response.setPaperDetaillist(list);
		response.setPaperId(dtl.getPaperId());
		response.setQuantity(paper.getNum());
		response.setSelfExamDuration(exam.getDuration() + "");
		// Full paper data is looked up locally first, then as JSON in the store, and is only built
		// from the services when neither has it. A store hit is parsed but not put into
		// EXAM_PAPER_MAP.
		Object cachedPaper = ExaminationCacheKEYPrefix.EXAM_PAPER_MAP.get(paperkey);
		if (cachedPaper != null) {
			List<ExaminationPaperFullInfoData> arraylist = (List<ExaminationPaperFullInfoData>) cachedPaper;
			response.setFullInfoDatalst(arraylist);
			response.setFullInfoDataStr(JSONArray.toJSONString(arraylist));
		} else {
			if (redisCacheUtil.exists(paperkey)) {
				Object paperObject = redisCacheUtil.get(paperkey);
				List<ExaminationPaperFullInfoData> arraylist = JSONArray.parseArray(paperObject.toString(),
						ExaminationPaperFullInfoData.class);
				response.setFullInfoDatalst(arraylist);
				response.setFullInfoDataStr(JSONArray.toJSONString(arraylist));
			} else {
				// exampaperCached fills both tiers, so the next call for this paper is served from
				// EXAM_PAPER_MAP.
				List<ExaminationPaperFullInfoData> arraylist = exampaperCached(paperkey, paper.getId());
                response.setFullInfoDatalst(arraylist);
                response.setFullInfoDataStr(JSONArray.toJSONString(arraylist));
			}
		}
		// Runs last, on every successful load, so the point values are in place before the
		// examinee saves answers for this paper.
		setRadioAndMutilKeyToRedisCache(dtl.getPaperId(), exam.getId());
		return response;
	}

    
    /**
     * 将单选题以及多选题的分数放到缓存中
     * @param paperId 试卷id
     * @param examId 考试id
     */
    private void setRadioAndMutilKeyToRedisCache(String paperId, String examId) {
    	// Seeds per-paper points for single- and multiple-choice questions from the exam's
    	// settings. Each value goes into both the local score map and the store under the same
    	// key, which is what getLocalCache in saveExamineeAnswerToDB reads.
    	String paperradiokey = "EX_SCORE_RADIO_" + paperId;
		String papermutilkey = "EX_SCORE_MUTIL_" + paperId;
		// Skipped once both keys exist in the store. If only one is missing, the settings are read
		// again and both are rewritten.
		if (!redisCacheUtil.exists(paperradiokey) || !redisCacheUtil.exists(papermutilkey)) {
			List<MtLpExamQuestionSetting> settingList = iExamQuestionSettingService
					.queryExamQuestionSettingByExamId4New(examId);
			if (settingList != null && settingList.size() > 0) {
				for (MtLpExamQuestionSetting rule : settingList) {
					// Settings of other types are ignored. If an exam has several settings of one
					// type, the last one in the list wins: radio settings of 2 then 3 points leave
					// 3 under the radio key.
					if (ExaminationQuestionType.RADIO.getValue().equals(rule.getQuestionType())) {
						ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_RADIO_MAP.put(paperradiokey, rule.getScore().intValue());
						redisCacheUtil.set(paperradiokey, rule.getScore().intValue());
					} else if (ExaminationQuestionType.MULTISELECT.getValue().equals(rule.getQuestionType())) {
						ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_MUTIL_MAP.put(papermutilkey, rule.getScore().intValue());
						redisCacheUtil.set(papermutilkey, rule.getScore().intValue());
					}
				}
			}
		}
    }
    
    /**
     * Reads a session by id through EXAM_SESSION_TABLE_MAP under "EXAM:SESSION_" plus the id. A
     * session that is not found is not cached, so later calls query iExamScreenService again.
     */
    @Override
    public ExamSession getExamSessionById4NewLocalCache(String sectionId) {
		String examSessionTableKey = "EXAM:SESSION_" + sectionId;
		ExamSession examSession;
		examSession = (ExamSession) ExaminationCacheKEYPrefix.EXAM_SESSION_TABLE_MAP.get(examSessionTableKey);
		if (examSession == null) {
			examSession = iExamScreenService.getById4New(sectionId);
			if (examSession != null) {
				ExaminationCacheKEYPrefix.EXAM_SESSION_TABLE_MAP.put(examSessionTableKey, examSession);
			}
		}
		return examSession;
	}
    
    /**
     * Same read-through pattern on EXAM_NEW_QUESTION_MAP, keyed by the question id. A null or
     * empty result is returned but not cached.
     */
    private List<QuestionDTO> queryQuestionAndanswer4NewLocalCache(QuestionDTO qi) {
		String examNewQuestionKey = "EXAM:NEW_QUESTION_" + qi.getId();
		List<QuestionDTO> qlist;
		qlist = (List<QuestionDTO>) ExaminationCacheKEYPrefix.EXAM_NEW_QUESTION_MAP.get(examNewQuestionKey);
		if (qlist == null) {
			qlist = lpQuestionService.queryQuestionAndanswer4New(qi);
			if (qlist != null && qlist.size() > 0) {
				ExaminationCacheKEYPrefix.EXAM_NEW_QUESTION_MAP.put(examNewQuestionKey, qlist);
			}
		}
		return qlist;
	}
    
    /**
     * Read-through on EXAM_NEW_PAPER_DETAIL_MAP by paper id. Empty lists are not cached, so a
     * paper without details is queried again on each call.
     */
    private List<MtLpPaperDetail> findByPaperId4NewLocalCache(String paperId) {
		String examNewPaperDetailKey = "EXAM:NEW_PAPER_DETAIL_" + paperId;
		List<MtLpPaperDetail> list;
		list = (List<MtLpPaperDetail>) ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_DETAIL_MAP.get(examNewPaperDetailKey);
		if (list == null) {
			list = examinationPaperDetailService.findByPaperId4New(paperId);
			if (list != null && list.size() > 0) {
				ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_DETAIL_MAP.put(examNewPaperDetailKey, list);
			}
		}
		return list;
	}
    
    /**
     * Read-through on EXAM_NEW_PAPER_ID_MAP by the detail's paper id. When the paper does not
     * exist, null is returned and nothing is cached.
     */
    private MtLpPaper findById4NewLocalCache(LpExamPersonDetail dtl) {
		String examNewPaperIdKey = "EXAM:NEW_PAPER_ID_" + dtl.getPaperId();
		MtLpPaper paper;
		paper = (MtLpPaper) ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_ID_MAP.get(examNewPaperIdKey);
		if (paper == null) {
			paper = examinationPaperService.findById4New(dtl.getPaperId());
			if (paper != null) {
				ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_ID_MAP.put(examNewPaperIdKey, paper);
			}
		}
		return paper;
	}
    
    /**
     * Read-through on EXAM_NEW_EXAMINFO_MAP by exam id. The ExamInfoPojo goes to the service as
     * given, and only its id forms the key.
     */
    private List<MtLpExamDefine> showExamBasicInfo4NewLocalCache(ExamInfoPojo examPojo) {
		String examNewExaminfoKey = "EXAM:NEW_EXAMINFO_" + examPojo.getId();
		List<MtLpExamDefine> examDefinelst;
		examDefinelst = (List<MtLpExamDefine>) ExaminationCacheKEYPrefix.EXAM_NEW_EXAMINFO_MAP.get(examNewExaminfoKey);
		if (examDefinelst == null) {
			examDefinelst = iQueryExamInfoService.showExamBasicInfo4New(examPojo);
			if (examDefinelst != null && examDefinelst.size() > 0) {
				ExaminationCacheKEYPrefix.EXAM_NEW_EXAMINFO_MAP.put(examNewExaminfoKey, examDefinelst);
			}
		}
		return examDefinelst;
	}

    
    /**
     * Read-through on EXAM_NEW_PERSON_MAP by user id, shared by getPaperByUserId and submitPaper.
     * Unknown users are not cached.
     */
    @Override
    public LpExamPerson findByUserId4NewLocalCache(String userid) {
		String examNewPersonKey = "EXAM:NEW_PERSON_" + userid;
		LpExamPerson examPerson;
		examPerson = (LpExamPerson) ExaminationCacheKEYPrefix.EXAM_NEW_PERSON_MAP.get(examNewPersonKey);
		if (examPerson == null) {
			examPerson = examunitPersonsService.findByUserId4New(userid);// 查询用户数据
			if (examPerson != null) {
				ExaminationCacheKEYPrefix.EXAM_NEW_PERSON_MAP.put(examNewPersonKey, examPerson);
			}
		}
		return examPerson;
	}
    
    
    /**
     * 缓存组装考试的完整试题数据结构
     * @param question 试题数据接口
     * @param aswlst 试题答题数据集合
     * @return 完整的试题数据组合
     */
    private ExaminationPaperFullInfoData examinationPaperQuestionCached(LpQuestion question, List<MtLpQuestionAnswer> aswlst) {
        // Builds the examinee-facing form of one question: the question fields plus one entry per
        // option, each marked as not selected.
        ExaminationPaperFullInfoData fullData = new ExaminationPaperFullInfoData();
        List<ExaminationQuestionAnswerData> qaswlst = new LinkedList<ExaminationQuestionAnswerData>();
        fullData.setId(question.getId());
        fullData.setQuestion(question.getQuestion());
        fullData.setImgJson(question.getImgJson());
        fullData.setContentType(question.getContentType());
        fullData.setQuestionType(question.getQuestionType());
        fullData.setQuestionDifficulty(question.getQuestionDifficulty());
        fullData.setDepTypeCode(question.getDepTypeCode());
        fullData.setDepTypeName(question.getDepTypeName());
        // The true answer is copied as given. exampaperCached passes a clone whose true answer is
        // already blank.
        fullData.setTrueAnswer(question.getTrueAnswer());

        for (MtLpQuestionAnswer asw : aswlst) {
            ExaminationQuestionAnswerData sw = new ExaminationQuestionAnswerData();
            sw.setId(asw.getId());
            sw.setOptionNum(asw.getOptionNum());
            sw.setContentType(asw.getContentType());
            sw.setImgJson(asw.getImgJson());
            // Options carry no correctness flag here. isCorrect is reused as a selection marker
            // and starts at "0" for every option.
            sw.setIsCorrect("0");// 0 没有被选中， 1 已经被选中。 初始化时都赋值为0
            qaswlst.add(sw);
        }
        fullData.setLpQuestionAnswerList(qaswlst);
        return fullData;
    }
    
    /**
     * Builds the full paper in paper-detail order. It stores the result under paperkey in
     * EXAM_PAPER_MAP and, as JSON, in the store; both must stay in step because getPaperByUserId
     * reads either one.
     */
    private List<ExaminationPaperFullInfoData> exampaperCached(String paperkey, String paperId) {
        List<MtLpPaperDetail> list = findByPaperId4NewLocalCache(paperId);
        List<ExaminationPaperFullInfoData> fullInfoDatalst = new LinkedList<ExaminationPaperFullInfoData>();

        for (int i = 0; i < list.size(); i++) {
            MtLpPaperDetail paperDtl = list.get(i);

            // Questions that are not found are skipped, but i still advances, so numbers follow
            // detail positions. With three details and the second missing, the result holds
            // numbers "1" and "3".
            LpQuestion tmp = findLpQuestionById4NewLocalCache(paperDtl.getQuestionId());
            if (tmp != null) {
                // Works on a clone so that blanking the true answer for the examinee leaves the
                // LpQuestion in EXAM_QUESTION_TABLE_MAP unchanged. saveExamineeAnswerToDB reads
                // the true answer from that map for scoring.
                tmp = tmp.clone();
                tmp.setTrueAnswer("");

                List<MtLpQuestionAnswer> aswlst = queryQuestionanswer4NewLocalCache(tmp);
                ExaminationPaperFullInfoData data = examinationPaperQuestionCached(tmp, aswlst);
                data.setNum("" + (i + 1));
                fullInfoDatalst.add(data);
            }
        }

        ExaminationCacheKEYPrefix.EXAM_PAPER_MAP.put(paperkey, fullInfoDatalst);
        redisCacheUtil.set(paperkey, JSONArray.toJSONString(fullInfoDatalst));
        return fullInfoDatalst;
    }
    
    /**
     * Reads a question's options through EXAM_QUESTION_ANSWERS_MAP, keyed by question id. Empty
     * results are not cached.
     */
    private List<MtLpQuestionAnswer> queryQuestionanswer4NewLocalCache(LpQuestion tmp) {
		String examQuestionAnswersKey = "EXAM:QUESTION_ANSWERS_" + tmp.getId();
		List<MtLpQuestionAnswer> aswlst;
		aswlst = (List<MtLpQuestionAnswer>) ExaminationCacheKEYPrefix.EXAM_QUESTION_ANSWERS_MAP.get(examQuestionAnswersKey);
		if (aswlst == null) {
			aswlst = lpQuestionService.queryQuestionanswer4New(tmp.getId());
			if (aswlst != null && aswlst.size() > 0) {
				ExaminationCacheKEYPrefix.EXAM_QUESTION_ANSWERS_MAP.put(examQuestionAnswersKey, aswlst);
			}
		}
		return aswlst;
	}
    
    /**
     * Read-through on EXAM_QUESTION_TABLE_MAP. Its entries keep the true answer and serve both
     * scoring and paper building.
     */
    private LpQuestion findLpQuestionById4NewLocalCache(String questionId) {
        String examQuestionTableKey = "EXAM:QUESTION_" + questionId;
        LpQuestion tmp;
        tmp = (LpQuestion) ExaminationCacheKEYPrefix.EXAM_QUESTION_TABLE_MAP.get(examQuestionTableKey);
        if (tmp == null) {
            tmp = lpQuestionService.findById4New(questionId);
            if (tmp != null) {
                ExaminationCacheKEYPrefix.EXAM_QUESTION_TABLE_MAP.put(examQuestionTableKey, tmp);
            }
        }
        return tmp;
    }
    
    /**
     * Returns the total score or a negative code. -1 means missing parameters or no detail row, -2
     * means the paper was already handed in, and -3 means the person is unknown or the session
     * ended more than two minutes ago.
     */
    @Override
    public double submitPaper(String userId, String paperId, String examsession, String examID, String answer) {
        // The time is taken on entry, so the grace check below uses the moment of the request.
        Date nowTime = DateUtils.getCurrentTime();
        if ((!ValidateUtil.isEmptyString(userId)) && (!ValidateUtil.isEmptyString(paperId))
                && (!ValidateUtil.isEmptyString(examsession)) && (!ValidateUtil.isEmptyString(examID))) {
            // An unknown user yields -3 here, not the -1 used for missing parameters.
            LpExamPerson examPerson = findByUserId4NewLocalCache(userId);
            if (examPerson == null) {
                logger.info("************************submitPaper-6:paperId=", paperId, ";userId=", userId, ";examsession=", examsession,
                        ";examID=", examID, ";answer=", answer, "; -3d 考试已结束！");
                return -3d;
            }
            String personid = examPerson.getId();
            // 用于判断不能重复交卷的逻辑使用的。
            List<LpExamPersonDetail> listPsonDtl = examPersonDetailService.getByExamIDPaperPerson4New(examID, paperId, personid);
            if (listPsonDtl == null || listPsonDtl.size() <= 0) {
                logger.info("************************submitPaper-3:paperId=", paperId, ";userId=", userId, ";examsession=", examsession,
                        ";examID=", examID, ";answer=", answer, "; -1d 无考试资格！");
                return -1d;
            } else {
                LpExamPersonDetail psonDtl = listPsonDtl.get(0);
                // psonDtl.getScore() + "" is never an empty string, since a null score gives
                // "null". This check therefore turns on handinType, which submitPaperScoreToDB
                // sets to "正常交卷".
                if ((ValidateUtil.isNotEmptyString(psonDtl.getHandinType()))
                        && (ValidateUtil.isNotEmptyString(psonDtl.getScore() + ""))) {
                    logger.info("************************submitPaper-2:paperId=", paperId, ";userId=", userId, ";examsession=",
                            examsession, ";examID=", examID, ";answer=", answer, "; -2d 已经交过试卷-重复交卷！");
                    return -2d;
                }
                // When the session is not found, the time check is skipped and the paper is
                // accepted.
                ExamSession examSession = getExamSessionById4NewLocalCache(examsession);
                if (examSession != null) {
                    Date endTime = examSession.getEndTime();
                    // 120000 ms gives a two-minute grace after the session end. With an end of
                    // 10:00:00, a request at 10:01:59 is scored and one at 10:02:01 returns -3.
                    if (nowTime.getTime() > (endTime.getTime() + 120000L)) {
                        logger.info("************************submitPaper-4:paperId=", paperId, ";userId=", userId, ";examsession=",
                                examsession, ";examID=", examID, ";answer=", answer, "; -3d 考试已经结束!");
                        return -3d;
                    }
                }
                // 计算全部分数
                int score = 0;
                // The total is the sum of the per-question scores saved while answering; the
                // submitted answer string plays no part in it.
                score = calculateScore(paperId, examID, personid, score);
                submitPaperScoreToDB(userId, paperId, examsession, examID, answer, examPerson, personid, score);
                // The int total is widened to double. The return value does not depend on whether
                // the writes in submitPaperScoreToDB succeeded.
                return score;
            }
        } else {
            logger.info("************************submitPaper-1:paperId=", paperId, ";userId=", userId, ";examsession=", examsession,
                    ";examID=", examID, ";answer=", answer, "; -1d 无考试资格！");
            return -1d;
        }

    }
    
    /**
     * PC variant of submitPaper: the caller supplies the exam person and the session object, and
     * this method does not look them up. Return codes and the grace window are the same.
     */
    @Override
    public double submitPaperForPC(String userId, String paperId, String examsession, String examID, String answer, LpExamPerson examPerson, ExamSession examSessionObj) {
        Date nowTime = DateUtils.getCurrentTime();
        if ((!ValidateUtil.isEmptyString(userId)) && (!ValidateUtil.isEmptyString(paperId)) && (!ValidateUtil.isEmptyString(examsession)) && (!ValidateUtil.isEmptyString(examID))) {
            // A null person gives -3, as an unknown user does in submitPaper.
            if (examPerson == null) {
                logger.info("************************submitPaper-6:paperId=", paperId, ";userId=", userId, ";examsession=", examsession, ";examID=", examID, ";answer=", answer, "; -3d 考试已结束！");
                return -3d;
            }
            String personid = examPerson.getId();
            // 用于判断不能重复交卷的逻辑使用的。
            List<LpExamPersonDetail> listPsonDtl = examPersonDetailService.getByExamIDPaperPerson4New(examID, paperId, personid);
            if (listPsonDtl == null || listPsonDtl.size() <= 0) {
                logger.info("************************submitPaper-3:paperId=", paperId, ";userId=", userId, ";examsession=", examsession, ";examID=", examID, ";answer=", answer, "; -1d 无考试资格！");
                return -1d;
            } else {
                LpExamPersonDetail psonDtl = listPsonDtl.get(0);
                if ((ValidateUtil.isNotEmptyString(psonDtl.getHandinType())) && (ValidateUtil.isNotEmptyString(psonDtl.getScore() + ""))) {
                    logger.info("************************submitPaper-2:paperId=", paperId, ";userId=", userId, ";examsession=", examsession, ";examID=", examID, ";answer=", answer, "; -2d 已经交过试卷-重复交卷！");
                    return -2d;
                }
                // A null session object skips the time limit, just as a missing session does in
                // submitPaper.
                if (examSessionObj != null) {
                    Date endTime = examSessionObj.getEndTime();
                    if(nowTime.getTime() > (endTime.getTime() + 120000L)) {
                        logger.info("************************submitPaper-4:paperId=", paperId, ";userId=", userId, ";examsession=", examsession, ";examID=", examID, ";answer=", answer, "; -3d 考试已经结束!");
                        return -3d;
                    }
                    
                }
                // 计算全部分数
                int score = 0;
                score = calculateScore(paperId, examID, personid, score);
                submitPaperScoreToDB(userId, paperId, examsession, examID, answer, examPerson, personid, score);
                return score;
            }
        } else {
            logger.info("************************submitPaper-1:paperId=", paperId, ";userId=", userId, ";examsession=", examsession, ";examID=", examID, ";answer=", answer, "; -1d 无考试资格！");
            return -1d;
        }

    }
    
    /**
     * Records a submission in order: result row, person, then detail row and the hand-in flag in
     * the store. Each step runs only when the previous one reported success, and nothing here
     * undoes an earlier write when a later one fails.
     */
    private void submitPaperScoreToDB(String userId, String paperId, String examsession, String examID, String answer,
			LpExamPerson examPerson, String personid, int score) {
		// 交卷的时候，就必须把成绩记录到结果表中
		ExamResultPojo enti = new ExamResultPojo();

		// 考试基本信息，从基本信息查询接口获得。
		ExamInfoPojo exam_info = new ExamInfoPojo();
		// Starts as an empty definition and is replaced by the first cached definition when the
		// exam is found.
		MtLpExamDefine examinfo = new MtLpExamDefine();
		exam_info.setId(examID);
		List<MtLpExamDefine> examList = showExamBasicInfo4NewLocalCache(exam_info);
		if (examList != null && examList.size() > 0) {
			examinfo = examList.get(0);
		}

		// The total passes when it reaches the pass mark, compared as double: against 60, a total
		// of 60 passes and 59 fails. The person's province state takes the same 1 or 0.
		if (score >= examinfo.getPassDefaultScore().doubleValue()) {
			// ispass,是否通过。0、未通过，1、通过
			enti.setIspass("1");
			examPerson.setProvinceState("1");// 省级通过状态（0不通过，1通过）。
		} else {
			enti.setIspass("0");
			examPerson.setProvinceState("0");// 省级通过状态（0不通过，1通过）。
		}
		examPerson.setScore(score);
		enti.setExamId(examID);
		enti.setPersonId(personid);
		enti.setScore(score);
		enti.setHandinTime(DateUtils.getCurrentTimestamp());
		enti.setSysCreatetime(DateUtils.getCurrentTimestamp());
		enti.setExamtype("1");
		enti.setSysIsdeleted(0);

		// A non-empty key from the result insert is taken as success.
		String pk = examResultService.addExamResult4New(enti);
		if (!ValidateUtil.isEmptyString(pk)) {
			// The person carries the new score and province state set above.
			int rows = examunitPersonsService.update4New(examPerson);
			if (rows > 0) {
				// The detail row is fetched again with the same exam, paper and person that the
				// caller's duplicate check used.
				List<LpExamPersonDetail> examPersonlst = examPersonDetailService.getByExamIDPaperPerson4New(examID, paperId,
						personid);
				if (examPersonlst != null && examPersonlst.size() > 0) {
					LpExamPersonDetail dtl = examPersonlst.get(0);
					// Setting the score, hand-in time and hand-in type here makes a later
					// submitPaper return -2 and getPaperByUserId return null.
					dtl.setScore(score * 1d);// 成绩
					// Compared with the pass mark's intValue, so a mark of 60.5 counts as 60 for
					// this flag.
					if (score >= examinfo.getPassDefaultScore().intValue()) {
						dtl.setIspass("1");
					} else {
						dtl.setIspass("0");
					}
					dtl.setHandinTime(new Date());// 答卷处理时间
					dtl.setHandinType("正常交卷");// 答卷处理方式。“正常交卷”为手动提交的
					// The detail's sysCreated field holds the submitted answer string, or "APP"
					// when none was sent.
					if (answer == null) {// 答案为空的
						dtl.setSysCreated("APP");
					} else {
						// Answer text longer than 3900 characters is cut to its first 3900.
						if (answer.length() > 3900) {
							answer = answer.substring(0, 3900);
						}
						dtl.setSysCreated(answer);
					}
					rows = examPersonDetailService.update4New(dtl);
					if (rows > 0) {
						// The flag key is built per user, session and paper: user "u1", session
						// "s1" and paper "p1" give "EXAM_END:EXAM_HANDINTIME_u1_s1_p1". It is set
						// to "true" only after the detail update succeeded.
						String examHandinTimeKey = "EXAM_END:EXAM_HANDINTIME_" + userId + "_"
								+ examsession + "_" + paperId;
						redisCacheUtil.set(examHandinTimeKey, "true");
					} else {
						logger.info("************************submitPaperScoreToDB-1:userId=", userId,
                                ";paperId=", paperId, ";examsession=" + examsession, ";examID=", examID, ";answer=", answer,
                                "; 更新mt_lp_exam_person_detail失败！");
					}

				}

			}
		}
	}
	
	/**
	 * Adds every saved per-question score of this person on this exam and paper to the starting
	 * value passed in. Callers pass 0, so rows worth 2, 0 and 3 give 5. With no rows, the start
	 * value comes back.
	 */
	private int calculateScore(String paperId, String examID, String personid, int score) {
		MtLpExamQuestionDetail lpExamQuestionDetail =new MtLpExamQuestionDetail();
        lpExamQuestionDetail.setExamId(examID);
        lpExamQuestionDetail.setPaperId(paperId);
        lpExamQuestionDetail.setPersonId(personid);
        List<MtLpExamQuestionDetail> examQuestiondtl = examQuestionDetailService.queryExamQuestionDetail4New(lpExamQuestionDetail);
        if(examQuestiondtl!=null && examQuestiondtl.size()>0) {
            for(MtLpExamQuestionDetail dtl:examQuestiondtl) {
                score = score + dtl.getScore().intValue();
            }
            
        }
		return score;
	}

	/**
     * 处理字符串中的重复项
     * 
     * @param str 字符串
     * @return 处理后的字符串
     */
    private static String opRepeatStr(String str) {
        // Empty or null input is returned as is.
        if (ValidateUtil.isEmptyString(str)) {
            return str;
        } else {
            // String.split drops trailing empty pieces, so "A,B," splits into "A" and "B". Empty
            // pieces in the middle stay, so "A,,B" comes back unchanged.
            String[] strs = str.split(",");
            ArrayList<String> list = new ArrayList<String>();
            for (int i = 0; i < strs.length; i++) {
                // Keeps each piece's first occurrence in input order, so "B,A,B" becomes "B,A".
                if (!list.contains(strs[i])) {
                    list.add(strs[i]);
                }
            }
            String returnStr = "";
            for (String st : list) {
                returnStr = returnStr + st + ",";
            }
            // Removes the comma appended after the last kept piece.
            returnStr = returnStr.substring(0, returnStr.length() - 1);
            return returnStr;
        }
    }

    /**
     * 检查用户登陆
     * 
     * @param username 用户名
     * @param password 密码
     * @return String userId
     */
    @Override
    public String checkUserLogin(String username, String password) {
        // Passes both values to usUserMapper.recordCount and returns its String result unchanged.
        return usUserMapper.recordCount(username, password);
    }

    @Override
    public Object getLocalCache(String key,Map<Object,Object> localCacheMap) {
        // Checks the given local map first, then the store. A store hit is put into the local map
        // so later calls stay local, and when both miss the result is null.
        Object object = localCacheMap != null ? localCacheMap.get(key) : null;
        if(object == null) {
            object = redisCacheUtil.get(key);
            if(object != null)
            localCacheMap.put(key, object);
        }
        return object;
    }

    /**
     * 类完成初始化以后，调用本方法，初始化本地缓存在redis中的计数标识。
     */
    @PostConstruct
    public void localCacheControl() {
        // Runs once after injection. Any exception is logged and swallowed, so bean creation goes
        // on without the background loop.
        try {
            // One minute is the base unit; the loop multiplies it by the configured factor.
            long timeInterval = 60000l;// 时间间隔
            String localCacheKeyPrefix = "EXAM_LOCAL_CACHE:";
            // Keys are made per server through the rufa.server.address system property. When the
            // property is unset, string concatenation gives the suffix ":null".
            String localCachekeySuffix = ":" + System.getProperty("rufa.server.address");
            String timeIntervalConfigKey = localCacheKeyPrefix + "TIMEINTERVAL";
            String localCacheAllCleanKey = localCacheKeyPrefix + "ALLCLEAN" + localCachekeySuffix;
            String localCacheBeanInitKey = localCacheKeyPrefix + "BEANINIT" + localCachekeySuffix;
            String nowTime = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss");
            // The init key acts as a guard: if it still exists for this server, setup stops and no
            // second loop starts. The loop deletes the key at the end of each pass, so a later
            // start can proceed.
            if (!redisCacheUtil.exists(localCacheBeanInitKey)) {
                redisCacheUtil.set(localCacheBeanInitKey, nowTime);
                System.out.println("**********************ExaminationServiceImpl.localCacheContro init **********************"
                        + nowTime);
            } else {
                System.out.println("**********************ExaminationServiceImpl.localCacheContro reinit **********************"
                        + nowTime);
                return;
            }
            // The map's keys name the local caches the loop handles. localCacheAllResume and
            // localCacheAllClean must know each name, so a new cache has to be added in all three
            // places.
            Map<String, String> localCacheMap = new HashMap<String, String>();
            // localCacheKeyPrefix+key+localCachekeySuffix 配合起来是参数的缓存，并且是String或者是整形的操作。
            // 存入localCacheMap 是按照参数类型存入的
            initLocalCacheMap(localCacheKeyPrefix, localCachekeySuffix, localCacheAllCleanKey, nowTime, localCacheMap);
            localCacheThread(timeInterval, localCacheKeyPrefix, localCachekeySuffix, timeIntervalConfigKey, localCacheAllCleanKey, localCacheBeanInitKey, localCacheMap);
        }
        catch (Exception ex) {
            logger.error("afterPropertiesSet:", ex);
        }
    }

    /**
     * 本地定时缓存线程
     * 
     * @param timeInterval 间隔时间
     * @param localCacheKeyPrefix key前缀
     * @param localCachekeySuffix key后缀
     * @param timeIntervalConfigKey 间隔时间key
     * @param localCacheAllCleanKey 全部清空key
     * @param localCacheBeanInitKey 初始化状态key
     * @param localCacheMap 本地map集合
     */
    private void localCacheThread(long timeInterval, String localCacheKeyPrefix, String localCachekeySuffix, String timeIntervalConfigKey,
            String localCacheAllCleanKey, String localCacheBeanInitKey, Map<String, String> localCacheMap) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The loop has no exit condition. An exception inside a pass is logged, and the
                // next pass then starts.
                while (true) {
                    try {
                        // Wait factor: on the first pass there is no config key yet, so this pass
                        // writes "10" but waits 5 minutes; later passes read the stored value.
                        // Example: "3" gives 60000 × 3 ms, three minutes.
                        long timeIntervalConfig = 5;// 时间间隔配置。
                        if (!redisCacheUtil.exists(timeIntervalConfigKey)) {
                            redisCacheUtil.set(timeIntervalConfigKey, "10");
                        } else {
                            timeIntervalConfig = Long.parseLong(redisCacheUtil.get(timeIntervalConfigKey).toString());
                        }
                        // Values below 1 fall back to 10, which means ten minutes.
                        timeIntervalConfig = timeIntervalConfig < 1 ? 10 : timeIntervalConfig;// 配置小于1时按10倍间隔处理。

                        try {
                            // An interrupt is logged, and the pass goes on without the full wait.
                            Thread.sleep(timeInterval * timeIntervalConfig);
                        }
                        catch (InterruptedException e) {
                            logger.error("afterPropertiesSet.thread:", e);
                        }
                        String nowTime = DateUtils.formatDate(DateUtils.getCurrentTime(), "yyyy-MM-dd HH:mm:ss");
                        // 判断集体清空标识。
                        String localCacheAllClean = redisCacheUtil.get(localCacheAllCleanKey) + "";
                        System.out.println("*******************localCacheThread*******************" + System.currentTimeMillis()
                                + "*************************localCacheThread***********************");
                        for (Map.Entry<String, String> entry : localCacheMap.entrySet()) {
                            String key = entry.getKey();
                            // Setting the all-clean key to "true" clears every listed local map on
                            // the next pass. The key is overwritten with a timestamp at the end of
                            // the pass, so the request acts once.
                            if ("true".equals(localCacheAllClean)) {
                                localCacheAllClean(localCacheKeyPrefix, localCachekeySuffix, key);
                            } else {
                                // This server's per-map key. "true" asks to clear only that map;
                                // anything else makes the loop publish the map's current size
                                // there.
                                String localCacheSize = redisCacheUtil.get(localCacheKeyPrefix + key + localCachekeySuffix) + "";
                                if ("true".equals(localCacheSize)) {
                                    localCacheAllClean(localCacheKeyPrefix, localCachekeySuffix, key);
                                } else {
                                    localCacheAllResume(localCacheKeyPrefix, localCachekeySuffix, key);
                                }
                            }
                        }
                        // Resets the all-clean key to this pass's time, so a "true" written before
                        // this line is consumed.
                        redisCacheUtil.set(localCacheAllCleanKey, nowTime);// 标识最新修改时间
                        // Deleting the init key lets a later localCacheControl on this server
                        // start a new loop.
                        redisCacheUtil.delete(localCacheBeanInitKey);
                    }
                    catch (Exception ex) {
                        logger.error("afterPropertiesSet.run:", ex);
                    }
                }
            }
        };

        // The loop runs on its own thread, so its sleeps do not hold up bean startup.
        Thread thread = new Thread(runnable);
        thread.start();

    }

    /**
     * 初始化本地缓存map集合
     * 
     * @param localCacheKeyPrefix key前缀
     * @param localCachekeySuffix key后缀
     * @param localCacheAllCleanKey 全部清空标识key
     * @param nowTime 当前时间
     * @param localCacheMap 本地map数据
     */
    private void initLocalCacheMap(String localCacheKeyPrefix, String localCachekeySuffix, String localCacheAllCleanKey, String nowTime,
            Map<String, String> localCacheMap) {
        // Registers 19 local maps by name along with their current sizes.
        localCacheMap.put("EXAMINATION_MAP", "" + ExaminationCacheKEYPrefix.EXAMINATION_MAP.size());
        localCacheMap.put("EXAM_SESSION_MAP", ExaminationCacheKEYPrefix.EXAM_SESSION_MAP.size() + "");
        localCacheMap.put("EXAM_PAPER_MAP", ExaminationCacheKEYPrefix.EXAM_PAPER_MAP.size() + "");
        localCacheMap.put("EXAM_TEST_PAPER_MAP", ExaminationCacheKEYPrefix.EXAM_TEST_PAPER_MAP.size() + "");
        localCacheMap.put("EXAM_QUESTION_MAP", ExaminationCacheKEYPrefix.EXAM_QUESTION_MAP.size() + "");
        localCacheMap.put("EXAM_QUESTIONSETTING_MAP", ExaminationCacheKEYPrefix.EXAM_QUESTIONSETTING_MAP.size() + "");
        localCacheMap.put("EXAM_EXAMINEE_ANSWER_MAP", ExaminationCacheKEYPrefix.EXAM_EXAMINEE_ANSWER_MAP.size() + "");
        localCacheMap.put("EXAM_PAPER_SCORE_RADIO_MAP", ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_RADIO_MAP.size() + "");
        localCacheMap.put("EXAM_PAPER_SCORE_MUTIL_MAP", ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_MUTIL_MAP.size() + "");
        localCacheMap.put("EXAM_NEW_PERSON_MAP", ExaminationCacheKEYPrefix.EXAM_NEW_PERSON_MAP.size() + "");
        localCacheMap.put("EXAM_NEW_EXAMINFO_MAP", ExaminationCacheKEYPrefix.EXAM_NEW_EXAMINFO_MAP.size() + "");
        localCacheMap.put("EXAM_NEW_PAPER_ID_MAP", ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_ID_MAP.size() + "");
        localCacheMap.put("EXAM_NEW_PAPER_DETAIL_MAP", ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_DETAIL_MAP.size() + "");
        localCacheMap.put("EXAM_NEW_QUESTION_MAP", ExaminationCacheKEYPrefix.EXAM_NEW_QUESTION_MAP.size() + "");
        localCacheMap.put("EXAM_QUESTION_TABLE_MAP", ExaminationCacheKEYPrefix.EXAM_QUESTION_TABLE_MAP.size() + "");
        localCacheMap.put("EXAM_SESSION_TABLE_MAP", ExaminationCacheKEYPrefix.EXAM_SESSION_TABLE_MAP.size() + "");
        localCacheMap.put("EXAM_QUESTION_ANSWERS_MAP", ExaminationCacheKEYPrefix.EXAM_QUESTION_ANSWERS_MAP.size() + "");
		localCacheMap.put("EXAM_RULE_MAP", ExaminationCacheKEYPrefix.EXAM_RULE_MAP.size() + "");
		localCacheMap.put("SYSPARAM_MAP", ExaminationCacheKEYPrefix.SYSPARAM_MAP.size() + "");

        // The all-clean key starts as a timestamp, so a leftover "true" is replaced before the
        // first pass reads it.
        redisCacheUtil.set(localCacheAllCleanKey, nowTime);
        for (Map.Entry<String, String> entry : localCacheMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Each size is written under prefix, name and server suffix, e.g.
            // "EXAM_LOCAL_CACHE:EXAM_PAPER_MAP:" plus the server address. The same key is where a
            // "true" clear flag is expected.
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, value);
        }
    }

    /**
     * 将本地缓存的数据量写入redis
     * 
     * @param localCacheKeyPrefix 前缀
     * @param localCachekeySuffix 后缀
     * @param key 键
     */
    private void localCacheAllResume(String localCacheKeyPrefix, String localCachekeySuffix, String key) {
        // Writes the named map's current size to its per-server key. A name missing from this
        // chain writes nothing.
        if ("EXAMINATION_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAMINATION_MAP.size());
        } else if ("EXAM_SESSION_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_SESSION_MAP.size());
        } else if ("EXAM_PAPER_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_PAPER_MAP.size());
        } else if ("EXAM_TEST_PAPER_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_TEST_PAPER_MAP.size());
        } else if ("EXAM_QUESTION_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_QUESTION_MAP.size());
        } else if ("EXAM_QUESTIONSETTING_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_QUESTIONSETTING_MAP.size());
        } else if ("EXAM_EXAMINEE_ANSWER_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_EXAMINEE_ANSWER_MAP.size());
        } else if ("EXAM_PAPER_SCORE_RADIO_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_RADIO_MAP.size());
        } else if ("EXAM_PAPER_SCORE_MUTIL_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_MUTIL_MAP.size());
        } else if ("EXAM_NEW_PERSON_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_NEW_PERSON_MAP.size());
        } else if ("EXAM_NEW_EXAMINFO_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_NEW_EXAMINFO_MAP.size());
        } else if ("EXAM_NEW_PAPER_ID_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_ID_MAP.size());
        } else if ("EXAM_NEW_PAPER_DETAIL_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_DETAIL_MAP.size());
        } else if ("EXAM_NEW_QUESTION_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_NEW_QUESTION_MAP.size());
        } else if ("EXAM_QUESTION_TABLE_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_QUESTION_TABLE_MAP.size());
        } else if ("EXAM_SESSION_TABLE_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_SESSION_TABLE_MAP.size());
        } else if ("EXAM_QUESTION_ANSWERS_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_QUESTION_ANSWERS_MAP.size());
        } else if ("EXAM_RULE_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.EXAM_RULE_MAP.size());
        } else if ("SYSPARAM_MAP".equals(key)) {
            redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, ExaminationCacheKEYPrefix.SYSPARAM_MAP.size());
        }
    }

    /**
     * 全部清空本地内存
     * 
     * @param localCacheKeyPrefix 前缀
     * @param localCachekeySuffix 后缀
     * @param key 键
     */
    private void localCacheAllClean(String localCacheKeyPrefix, String localCachekeySuffix, String key) {
        // Clears the named map so the read-through loaders refill it from the services on later
        // misses.
        if ("EXAMINATION_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAMINATION_MAP.clear();
        } else if ("EXAM_SESSION_MAP".equals(key)) {
            ExaminationCacheKEYPrefix.EXAM_SESSION_MAP.clear();
        } else if ("EXAM_PAPER_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_PAPER_MAP.clear();
        } else if ("EXAM_TEST_PAPER_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_TEST_PAPER_MAP.clear();
        } else if ("EXAM_QUESTION_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_QUESTION_MAP.clear();
        } else if ("EXAM_QUESTIONSETTING_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_QUESTIONSETTING_MAP.clear();
        } else if ("EXAM_EXAMINEE_ANSWER_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_EXAMINEE_ANSWER_MAP.clear();
        } else if ("EXAM_PAPER_SCORE_RADIO_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_RADIO_MAP.clear();
        } else if ("EXAM_PAPER_SCORE_MUTIL_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_PAPER_SCORE_MUTIL_MAP.clear();
        } else if ("EXAM_NEW_PERSON_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_NEW_PERSON_MAP.clear();
        } else if ("EXAM_NEW_EXAMINFO_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_NEW_EXAMINFO_MAP.clear();
        } else if ("EXAM_NEW_PAPER_ID_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_ID_MAP.clear();
        } else if ("EXAM_NEW_PAPER_DETAIL_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_NEW_PAPER_DETAIL_MAP.clear();
        } else if ("EXAM_NEW_QUESTION_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_NEW_QUESTION_MAP.clear();
        } else if ("EXAM_QUESTION_TABLE_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_QUESTION_TABLE_MAP.clear();
        } else if ("EXAM_SESSION_TABLE_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_SESSION_TABLE_MAP.clear();
        } else if ("EXAM_QUESTION_ANSWERS_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_QUESTION_ANSWERS_MAP.clear();
        } else if ("EXAM_RULE_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.EXAM_RULE_MAP.clear();
        } else if ("SYSPARAM_MAP".equals(key)) {// 这个大写的key是set进去的时候，定义的名称。
            ExaminationCacheKEYPrefix.SYSPARAM_MAP.clear();
        }
        // Sets the key back to "0", so a "true" flag clears the map only once and the next pass
        // publishes sizes again.
        redisCacheUtil.set(localCacheKeyPrefix + key + localCachekeySuffix, "0");
        System.out.println("**********************localCacheAllClean**************************" + localCacheKeyPrefix + key
                + localCachekeySuffix + " : " + System.currentTimeMillis()
                + "*************************localCacheAllClean************************");
    }

}
