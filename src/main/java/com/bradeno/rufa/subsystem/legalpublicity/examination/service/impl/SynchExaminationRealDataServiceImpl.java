/*
 * Copies exam data from the management side into the exam system's tables. The daily job first
 * runs ten DAO table steps keyed by today's date string. Only if all of them return true does it
 * copy, in order, registration details, public users, exam–person links and type "1" rules. A
 * variant does the same four copies without the table steps. Other entry points copy one exam's
 * definition, sessions and question settings, or its papers, paper details, questions and answers.
 * They also pass two login lookups straight through to the DAO.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationRealDataDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.JawebPublicUserService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 【文件名】: SynchExaminationRealDataServiceImpl
 * 【功能模块】: 执行考试数据同步功能
 * 【功能描述】: 执行考试数据同步功能.
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationRealDataService")
public class SynchExaminationRealDataServiceImpl implements SynchExaminationRealDataService {

	private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SynchExaminationRealDataServiceImpl.class);
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationRealDataDao")
	private SynchExaminationRealDataDao synchExaminationRealDataDao;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
	private ExamPersonDetailService examPersonDetailService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService")
	private ExamunitPersonsService examunitPersonsService;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.JawebPublicUserService")
	public JawebPublicUserService jawebPublicUserService;

	// 考试定义以及排期
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
	private IQueryExamInfoService iQueryExamInfoService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
	private IExamScreenService iExamScreenService;


	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
	private ExaminationPaperService examinationPaperService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService")
	private ExaminationPaperDetailService examinationPaperDetailService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
	private LpQuestionService lpQuestionService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService")
	private IExamQuestionSettingService iExamQuestionSettingService;

	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
	private IRuleSetService iRuleSetService;

	@Override
	public void synchExamDailyData() {
		logger.info("同步每日考试用户信息报名信息同步以及备份到考试系统表...");
		// One date string without separators is computed once and passed to all ten table calls,
		// so every call uses the same key even if the job runs past midnight.
		String currentDateStr = DateUtils.getCurrentDateWithoutSplit();
		boolean isOk = false;
		try{
			// isOk starts from the first call's result, and each later call is folded in with &=.
			// For booleans this does not short-circuit, so all ten calls still run after one
			// returns false, and the copy phase needs every one to be true.
			isOk = synchExaminationRealDataDao.modifyJawebPublicUserTableName(currentDateStr);
			isOk &= synchExaminationRealDataDao.modifyExamPersonDetailTableName(currentDateStr);
			isOk &= synchExaminationRealDataDao.modifyExamQuestionDetailTableName(currentDateStr);
			isOk &= synchExaminationRealDataDao.modifyExamResultTableName(currentDateStr);
			isOk &= synchExaminationRealDataDao.modifyExamPersonTableName(currentDateStr);

			// The five create calls run after the five modify calls, each with the same date
			// string as its matching modify call.
			isOk &= synchExaminationRealDataDao.createJawebPublicUserNewTable(currentDateStr);
			isOk &= synchExaminationRealDataDao.createExamPersonDetailNewTable(currentDateStr);
			isOk &= synchExaminationRealDataDao.createExamQuestionDetailNewTable(currentDateStr);
			isOk &= synchExaminationRealDataDao.createExamResultNewTable(currentDateStr);
			isOk &= synchExaminationRealDataDao.createExamPersonNewTable(currentDateStr);
		}catch(Exception e){
			// An exception stops the remaining table calls and forces isOk to false, so the whole
			// copy phase is skipped. The error is only logged and printed, and is not rethrown to
			// the caller.
			isOk = false;
			logger.error("执行备份考试相关表异常! 错误原因:" + e.getMessage());
			e.printStackTrace();
		}

		if(isOk){
			// Each source list is copied only when it is not null; an empty list is still passed
			// to the DAO.
			List<ExamPersonDetailPojo> exPersonalDtllist = examPersonDetailService.findByCurrentDate();
			if (exPersonalDtllist!=null){
				synchExaminationRealDataDao.synchExamPersonDetail(exPersonalDtllist);
			}

			// 同步注册用户信息表
			List<JawebPublicUser> list = jawebPublicUserService.findExamPubUser();
			if ((list != null)) {
				synchExaminationRealDataDao.synchJawebPublicUser(list);
			}

			// 保存考试与人员关系表
			List<ExamPersonPojo> personlist = examunitPersonsService.findExamPerson();
			if (personlist != null) {
				synchExaminationRealDataDao.synchExamPerson(personlist);
			}

			//在同步完注册人员信息和考试人员信息后同步规范制度
			List<RuleSetPojo> rulelst=iRuleSetService.queryRuleListByRuleType("1");

			// fushExamRule is always called right before synchExamRule, and neither runs when the
			// rule query returns null.
			if(rulelst!=null){
				synchExaminationRealDataDao.fushExamRule();
				synchExaminationRealDataDao.synchExamRule(rulelst);
			}
		}
	}

	@Override
	public void synchExamDailyDataWithNoBakUp() {
		logger.info("同步每日考试用户信息报名信息同步到考试系统表...");

		// Performs the same four copies in the same order as synchExamDailyData, but with no table
		// steps, so nothing here depends on those steps succeeding.
		List<ExamPersonDetailPojo> exPersonalDtllist = examPersonDetailService.findByCurrentDate();
		if (exPersonalDtllist!=null){
			synchExaminationRealDataDao.synchExamPersonDetail(exPersonalDtllist);
		}

		// 同步注册用户信息表
		List<JawebPublicUser> list = jawebPublicUserService.findExamPubUser();
		if ((list != null)) {
			synchExaminationRealDataDao.synchJawebPublicUser(list);
		}

		// 保存考试与人员关系表
		List<ExamPersonPojo> personlist = examunitPersonsService.findExamPerson();
		if (personlist != null) {
			synchExaminationRealDataDao.synchExamPerson(personlist);
		}

		//在同步完注册人员信息和考试人员信息后同步规范制度
		List<RuleSetPojo> rulelst=iRuleSetService.queryRuleListByRuleType("1");

		if(rulelst!=null){
			synchExaminationRealDataDao.fushExamRule();
			synchExaminationRealDataDao.synchExamRule(rulelst);
		}
	}

	@Override
	public void synchExamDefineAndExamSession(String examDefinedId) {
		logger.info("同步考试定义以及场次信息...");
		if(ValidateUtil.isEmptyString(examDefinedId)){
			logger.info("同步考试定义以及场次信息方法 请求参数examDefinedId为空！");
		}

		ExamInfoPojo examPojo = new ExamInfoPojo();
		examPojo.setId(examDefinedId);
		// The definition is looked up through a probe ExamInfoPojo holding only the id. A null or
		// empty result returns with nothing copied; otherwise only the first match is used.
		List<ExamInfoPojo> list = iQueryExamInfoService.showExamBasicInfo(examPojo);
		if(list== null || list.size()<=0 ){
			return;
		}

		examPojo = list.get(0);
		try {
			ExamScreenPojo pojo = new ExamScreenPojo();
			pojo.setExamId(examDefinedId);
			List<ExamScreenPojo> sessionList = iExamScreenService.queryExamScreenByExamId(pojo);

			// records is the count the DAO returns for the definition write, and sessions are sent
			// only when it is above 0. The logged effets.length is the number of entries in the
			// returned array, not a sum of rows.
			int records = synchExaminationRealDataDao.synchExamDefineInfo(examPojo);

			// 只有当考试定义信息同步成功之后，才继续同步场次信息
			if (records > 0) {
				//同步考试定义信息成功 同步考试场次信息
				int[] effets = synchExaminationRealDataDao.synchExamSessionInfo(sessionList);
				logger.info("同步考试场次结果：" + effets.length);
			}

			//同步试题设置
            synchExamQuestionSetting(examDefinedId);
		} catch (Exception e) {
			// Any exception in the definition, session or settings steps is logged and printed,
			// and the method returns normally.
			logger.error("同步考试定义和考试场次操作异常! " + e.getMessage());
			e.printStackTrace();
		}
	}

	@Override
	public void synchExamPaperAndPaperDetail(String examId) {


		logger.info("同步考试试卷以及试卷详情数据...");
		// An empty examId returns at once without touching any table.
		if(ValidateUtil.isEmptyString(examId)){
			logger.info("同步考试试卷以及试卷详情数据，请求参为空！");
			return;
		}
		//收集去重后的题目id
		Set<String> questionSet = new HashSet<String>();
		List<LpPaper> paperlist = examinationPaperService.findByExaminationId(examId);
		if(paperlist !=null && paperlist.size() > 0){
			 //清除一个考试数据 再重新保存
			String paperIds = "";
			for (LpPaper paper : paperlist){
				// Builds a quoted, comma-separated id list: for papers p1 and p2 the loop yields
				// 'p1','p2', and the substring below drops the trailing comma. The enclosing check
				// guarantees at least one paper, so there is always a comma to drop.
				paperIds+="'" +paper.getId() +"',";
			}
			paperIds = paperIds.substring(0,paperIds.length()-1);
			// Both clear calls receive the full id list and run before synchExamPaper and before
			// any per-paper detail copy.
			synchExaminationRealDataDao.clearExamPaper(paperIds);
			synchExaminationRealDataDao.clearExamPaperDetail(paperIds);
			synchExaminationRealDataDao.synchExamPaper(paperlist);
			for (LpPaper paper : paperlist) {
				// Details are fetched and copied one paper at a time. A paper whose detail list is
				// null or empty adds nothing to questionSet.
				List<LpPaperDetail> paperdtllist = examinationPaperDetailService.findByPaperId(paper.getId());
				if(paperdtllist != null && paperdtllist.size() > 0){
					synchExaminationRealDataDao.synchExamPaperDetail(paperdtllist);
					for (LpPaperDetail dtl : paperdtllist) {
						questionSet.add(dtl.getQuestionId());
					}
				}
			}
		}

		// Runs only when at least one detail was collected. The same quoted list format is built
		// from the set, whose iteration order is unspecified.
		if (!questionSet.isEmpty()) {
			String questionIds = "";
			for (String id : questionSet) {
				questionIds += "'"+id+"',";
			}
			questionIds = questionIds.substring(0,questionIds.length()-1);
			// For questions and then answers, the source is read first, the clear call on the same
			// questionIds runs next, and the write comes last.
			List<LpQuestion> questions = lpQuestionService.queryQuestionsByIDs(questionIds);
			synchExaminationRealDataDao.clearQuestions(questionIds);
			synchExaminationRealDataDao.synchQuestions(questions);

			List<LpQuestionAnswer> answerlist = lpQuestionService.queryQuestionAnswerByQIDs(questionIds);
			synchExaminationRealDataDao.clearQuestionAnswers(questionIds);
			synchExaminationRealDataDao.synchQuestionAnswers(answerlist);
		}
	}

	/**
	 * Copies one exam's question settings. An empty id returns early; otherwise the list from the
	 * settings service goes to the DAO without a null check.
	 */
	private void synchExamQuestionSetting(String examId) {

		logger.info("同步考试试题设置数据...");
		if(ValidateUtil.isEmptyString(examId)){
			logger.info("同步考试试题设置数据，请求参为空！");
			return;
		}

		List<ExamQuestionSettingPojo> questionSettingList = iExamQuestionSettingService.queryExamQuestionSettingByExamId(examId);
		synchExaminationRealDataDao.synchExamQuestionSetting(questionSettingList);
	}

	@Override
	public LoginUser checkUserLogin(String username) {
		// The DAO result is returned unchanged, null included.
		LoginUser loginUser = synchExaminationRealDataDao.checkUserLogin(username);
		if(loginUser != null){
			return loginUser;
		}else{
			return null;
		}
	}

	@Override
	public String checkPersonLogin(String realname, String birthday, String mobile) {
		// Looks up by real name, birthday and mobile together, and returns the DAO's id string as
		// is, null included.
		String oid = synchExaminationRealDataDao.checkPersonLogin(realname, birthday, mobile);
		if(oid != null){
			return oid;
		}else{
			return null;
		}
	}

}
