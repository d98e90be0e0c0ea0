/*
 * Manages exam sessions. Sessions are saved, updated, listed and fetched by id through
 * IExamScreenDao, while removal by exam id and getById4New go through ExamSessionMapper. Sessions
 * that start and end today, on exams with status '1', are read with raw SQL and turned into
 * ExamScreenPojo objects through JSON-lib. getAllowPeople and getSatisfyConditionPeople take score
 * thresholds from the exam definition, or else from enabled type "1" rules. They write those
 * thresholds into the caller's map and pass it to ExamunitPersonsService for counting. Two lookups
 * are cached under the "EXAM" cache, each with its own key prefix.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamSessionMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamScreenDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamSession;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamSessionExample;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * 功能 :考试场次Service实现类<br>
 * 详细描述:考试场次实现类<br>
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
public class ExamScreenServiceImpl implements IExamScreenService{
    
	/**
	 * Only getAllowPeople writes to this logger, at debug level, when it falls back to the rule
	 * table.
	 */
	public static final Logger logger = LoggerFactory.getLogger(ExamScreenServiceImpl.class);
    
    /**
     * 考试场次DAO对象
     */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamScreenDao")
    private IExamScreenDao iExamScreenDao;
	
	/**
	 * Serves deleteExamScreenByExamId and getById4New; the other lookups use iExamScreenDao.
	 */
	@Resource
    private ExamSessionMapper examSessionMapper;

	/**
	 * Supplies the logged-in staff whose name and id are stamped on rows soft-deleted by exam id.
	 */
	@Resource
	protected SessionUtil sessionUtil;
	
    /**
     * 考试参与人员Service对象
     */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService")
	private ExamunitPersonsService iEuPersonsService;
	
    /**
     * 考试信息定义Service对象
     */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
	private IQueryExamInfoService iQueryExamInfoService;
	
    /**
     * 规则设置Service对象
     */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
	private IRuleSetService iRuleSetService;
	/**
	 * 功能/用途：保存考试场次信息<br>
	 * 方法名:saveExamScreen <br>
	 * 输入参数：参照入参说明<br>
	 * @param examScreenPojo 考试场次信息对象
	 * @return String 主键
	 */
	@Override
	public String saveExamScreen(ExamScreenPojo examScreenPojo) {
		// Passes the object straight to the DAO; no deleted flag or timestamps are set here.
		return iExamScreenDao.add(examScreenPojo);
	}

	
	/**
	 * 功能/用途：根据考试id查询考试场次<br>
	 * 方法名:queryExamScreenByExamId <br>
	 * 输入参数：参照入参说明<br>
	 * @param examScreenPojo 考试场次信息对象
	 * @return List 考试场次信息集合
	 */
	@Override
	public List queryExamScreenByExamId(ExamScreenPojo examScreenPojo) {
		final String examId = examScreenPojo.getExamId();
		WhereParams params = Method.where("exam_id", C.EQ, examId);
		if(examScreenPojo.getStartTime()!=null){
			// Applied only when startTime is non-null; the value goes into the LIKE as given, with
			// no wildcards added in this method.
			params.and("start_time",C.LIKE,examScreenPojo.getStartTime());
		}
		// The deleted flag is compared with the string "0" here, and sessions come back in
		// ascending start time.
		params.and("sys_isdeleted", C.EQ, "0");
		params.orderBy("start_time",C.ASC);

		return iExamScreenDao.list(params);
	}

	/**
	 * 功能/用途：修改考试场次信息<br>
	 * 方法名:updateExamScreen <br>
	 * 输入参数：参照入参说明<br>
	 * @param examScreenPojo 考试场次信息对象
	 * @return int 数量
	 */
	@Override
	public int updateExamScreen(ExamScreenPojo examScreenPojo) {
		
		// Plain delegation; the count is whatever the DAO update reports.
		return iExamScreenDao.update(examScreenPojo);
	}

	/**
	 * 功能/用途：根据id删除考试场次信息<br>
	 * 方法名:deleteExamScreenById <br>
	 * 输入参数：参照入参说明<br>
	 * @param id 主键
	 * @return int 数量
	 */

	@Override
	public int deleteExamScreenById(String id) {
		
		// Goes through the DAO's delete by key, whereas deleteExamScreenByExamId only sets
		// sys_isdeleted on every session of an exam.
		return iExamScreenDao.delete(id);
	}


	/**
	 * 功能/用途：根据id查询考试场次信息<br>
	 * 方法名:queryExamScreenById <br>
	 * 输入参数：参照入参说明<br>
	 * @param examScreenPojo 考试场次信息对象
	 * @return List 考试场次信息集合
	 */
	@Override
	public List queryExamScreenById(ExamScreenPojo examScreenPojo) {
		// Matches on id alone, so a soft-deleted session is still returned.
		WhereParams params = Method.where("id", C.EQ, examScreenPojo.getId());

		return iExamScreenDao.list(params);
	}

	/**
	 * 功能/用途：根据考试id删除考试场次信息<br>
	 * 方法名:deleteExamScreenByExamId <br>
	 * 输入参数：参照入参说明<br>
	 * @param id 考试id
	 * @return int 数量
	 */
	@Override
	public int deleteExamScreenByExamId(String id) {
		Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
		// A logged-in staff is required, because its name and id are read before the update runs.
		StaffInfo staffInfo =  sessionUtil.getCurrentLoginStaff();
		ExamSession record = new ExamSession();
		// The record carries only the fields to change, and the selective update writes only its
		// non-null fields. The rows are therefore flagged deleted and stamped, not removed.
		record.setSysIsdeleted(1);
		record.setModifyName(staffInfo.getStaffName());
		record.setSysUpdated(staffInfo.getStaffId());
		record.setSysUpdatetime(sysUpdatetime);
		ExamSessionExample example = new ExamSessionExample();
		ExamSessionExample.Criteria criteria = example.createCriteria();
		// Matches every session of the exam, so the returned count is the number of sessions
		// flagged, which is 0 when the exam has none.
		criteria.andExamIdEqualTo(id);
		return examSessionMapper.updateByExampleSelective(record, example);

	}

	
	/**
	 * 功能/用途：查询当前考试场次<br>
	 * 方法名:queryExamSessionByCurrentDate <br>
	 * 输入参数：参照入参说明<br>
	 * @return List  考试场次信息集合
	 */
	@Override
	public List<ExamScreenPojo> queryExamSessionByCurrentDate() {
		
		try{
			// Keeps sessions whose start and end both fall on today's database date, on exams with
			// status '1', not deleted, earliest first. Times are formatted as "yyyy-MM-dd
			// HH:mm:ss" text, and the aliases match the properties of ExamScreenPojo.
			String sql = "SELECT s.id, s.exam_id AS examId,	DATE_FORMAT(s.START_TIME, '%Y-%m-%d %H:%i:%s') AS startTime, DATE_FORMAT(s.END_TIME,'%Y-%m-%d %H:%i:%s') AS endTime "
					+ "FROM mt_lp_exam_session s,mt_lp_exam_define d WHERE s.exam_id = d.id and d.status = '1' and"
					+ "	DATE_FORMAT(s.START_TIME, '%Y-%m-%d') = CURRENT_DATE () AND DATE_FORMAT(s.END_TIME, '%Y-%m-%d') = CURRENT_DATE () "
					+ "AND s.SYS_ISDELETED = 0 ORDER BY s.START_TIME ASC";
			
			Object object = iExamScreenDao.execute(sql);
			// When the DAO returns nothing, the method returns null rather than an empty list.
			if(object==null){
				return null;
			}

			// JSON-lib maps each row onto an ExamScreenPojo by the aliased column names, so
			// renaming an alias breaks that property.
			JSONArray array = JSONArray.fromObject(object);
			return JSONArray.toList(array,ExamScreenPojo.class);
		}catch(Exception e){
			// Any failure in the query or the conversion is rethrown unchecked, with the original
			// exception as its cause.
			throw new IllegalStateException(e);
		}
	}
	

	/**
	 * 功能/用途：根据考试场次查询允许参与人数<br>
	 * 方法名:getAllowPeople <br>
	 * 输入参数：参照入参说明<br>
	 * @return List  考试场次信息集合
	 */
	@Override
	public List<HashMap> getAllowPeople(Map<String, Object> map) {
		// These keys are added to the caller's own map, which is also the query input handed to
		// queryCount at the end.
		map.put("sysIsDelete", 0);
		map.put("provinceState", "0");
		
		// Only rules of type "1" are read in the fallback branch.
		final String ruleType = "1";
		//规则表中的规则取值
		String DEFAULT_SCORE = "";
		String NEED_PUB_SCORE = "";
		String NEED_INDUSTRY_SCORE = "";
		String NEED_CASE_SCORE = "";
		String NEED_MOVIE_SCORE = "";
		String NEED_PAINT_SCORE = "";
		String NEED_ACT_SCORE = "";
		String NEED_AUDIO_SCORE = "";
		String NEED_LAW_SCORE = "";
		String NEED_INFO_SCORE = "";
		String NEED_READER_SCORE = "";
	
		// Thresholds actually sent on, filled from either the exam definition or the rule table.
		String allowDefaultScore = "";	
		String needActScore = "";	
		String needAudioScore = "";	
		String needCaseScore = "";
		String needIndustryScore = "";
		String needInfoScore = "";
		String needLawScore = "";
		String needMovieScore = "";
		String needPaintScore = "";
		String needPubScore = "";
		String needReaderScore = "";
		
		final ExamInfoPojo examInfo = new ExamInfoPojo();
	
		//考试Id
		final String examId =  (String) map.get("examId");
		examInfo.setId(examId);
		// When rows come back, only the first one is used. Each getter is joined with "", so a
		// null field becomes the text "null" rather than an empty string.
		List<ExamInfoPojo> examL = iQueryExamInfoService.showExamBasicInfo(examInfo);
		
		if(!examL.isEmpty()){
			//如果已经设置了考试限制规则,就取该规则。否则走默认规则
			allowDefaultScore = examL.get(0).getAllowDefaultScore()+"";
			needActScore =  examL.get(0).getNeedActScore()+"";
			needAudioScore =examL.get(0).getNeedAudioScore()+"";
			needCaseScore = examL.get(0).getNeedCaseScore()+""; 
			needIndustryScore =examL.get(0).getNeedIndustryScore()+"";
			needInfoScore =  examL.get(0).getNeedInfoScore()+"";
			needLawScore = examL.get(0).getNeedLawScore()+"";
			needMovieScore =  examL.get(0).getNeedMovieScore()+"";
			needPaintScore =  examL.get(0).getNeedPaintScore()+"";
			needPubScore =  examL.get(0).getNeedPubScore()+"";
			needReaderScore =  examL.get(0).getNeedReaderScore()+"";
		}else{
			//如果没设置规则,就按照默认规则走
			logger.debug("考试:"+examId+"定义表数据为空，查询规则表");
			// Only rules whose ableStatus is "0" are used. When two enabled rules share a key, the
			// later one in the list wins, and a key with no enabled rule stays "".
			final List<RuleSetPojo> ruleList = iRuleSetService.queryRuleListByRuleType(ruleType);
			if(!ruleList.isEmpty()){
				for(int i=0;i<ruleList.size();i++){
					if("0".equals(ruleList.get(i).getAbleStatus())){
						if(ruleList.get(i).getRuleKey().equals("DEFAULT_SCORE")){
							DEFAULT_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_PUB_SCORE")){
							NEED_PUB_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_INDUSTRY_SCORE")){
							NEED_INDUSTRY_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_CASE_SCORE")){
							NEED_CASE_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_MOVIE_SCORE")){
							NEED_MOVIE_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_PAINT_SCORE")){
							NEED_PAINT_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_ACT_SCORE")){
							NEED_ACT_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_AUDIO_SCORE")){
							NEED_AUDIO_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_LAW_SCORE")){
							NEED_LAW_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_INFO_SCORE")){
							NEED_INFO_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_READER_SCORE")){
							NEED_READER_SCORE=ruleList.get(i).getRuleValue();
						}
					}
				}
			}
			// Whatever the rule table lacked is sent on as "", which is different from the "null"
			// text the definition branch can produce.
			allowDefaultScore = DEFAULT_SCORE;
			needActScore = NEED_ACT_SCORE;
			needAudioScore = NEED_AUDIO_SCORE;
			needCaseScore = NEED_CASE_SCORE;
			needIndustryScore = NEED_INDUSTRY_SCORE;
			needInfoScore = NEED_INFO_SCORE;
			needLawScore = NEED_LAW_SCORE;
			needMovieScore = NEED_MOVIE_SCORE;
			needPaintScore = NEED_PAINT_SCORE;
			needPubScore = NEED_PUB_SCORE;
			needReaderScore = NEED_READER_SCORE;
		}
		// The key casing is mixed, with allowDefaultScore in camel case and the rest in upper
		// case. The downstream query reads these exact names.
		map.put("allowDefaultScore", allowDefaultScore);
		map.put("NEED_PUB_SCORE", needPubScore);
		map.put("NEED_INDUSTRY_SCORE", needIndustryScore);
		map.put("NEED_CASE_SCORE", needCaseScore);
		map.put("NEED_MOVIE_SCORE", needMovieScore);
		map.put("NEED_PAINT_SCORE", needPaintScore);
		map.put("NEED_ACT_SCORE", needActScore);
		map.put("NEED_AUDIO_SCORE", needAudioScore);
		map.put("NEED_LAW_SCORE", needLawScore);
		map.put("NEED_INFO_SCORE", needInfoScore);
		map.put("NEED_READER_SCORE", needReaderScore);
		// The count query receives the caller's map, now holding the deleted flag, provinceState
		// "0" and all eleven thresholds.
		return iEuPersonsService.queryCount(map);
	}

	   /**
     * 功能/用途：根据id获取考试场次信息<br>
     * 方法名:getById <br>
     * 输入参数：参照入参说明<br>
     * @param sectionId
     * @return ExamScreenPojo
     */
	@Override
	@CachePut(cacheNames = "EXAM", key = "'SESSION_'+#sectionId")
	public ExamScreenPojo getById(String sectionId) {
		// A null or empty id returns null without touching the DAO.
		if (ValidateUtil.isNotEmptyString(sectionId)) {
			return iExamScreenDao
					.get(sectionId);
		}
		return null;
	}
	
	/**
	 * 功能/用途：根据考试场次查询符合条件的允许参与人数<br>
	 * 方法名:getSatisfyConditionPeople <br>
	 * 输入参数：参照入参说明<br>
	 * @param map
	 * @return List
	 */
	@Override
	public List<HashMap> getSatisfyConditionPeople(Map<String, Object> map) {
		// Builds the same map as getAllowPeople and picks thresholds the same way, with no debug
		// log. It then counts through queryPersonEnterCount instead of queryCount.
		map.put("sysIsDelete", 0);
		map.put("provinceState", "0");
		
		final String ruleType = "1";
		//规则表中的规则取值
		String DEFAULT_SCORE = "";
		String NEED_PUB_SCORE = "";
		String NEED_INDUSTRY_SCORE = "";
		String NEED_CASE_SCORE = "";
		String NEED_MOVIE_SCORE = "";
		String NEED_PAINT_SCORE = "";
		String NEED_ACT_SCORE = "";
		String NEED_AUDIO_SCORE = "";
		String NEED_LAW_SCORE = "";
		String NEED_INFO_SCORE = "";
		String NEED_READER_SCORE = "";
		
		String allowDefaultScore = "";
		String needActScore = "";
		String needAudioScore = "";
		String needCaseScore = "";
		String needIndustryScore = "";
		String needInfoScore = "";
		String needLawScore = "";
		String needMovieScore = "";
		String needPaintScore = "";
		String needPubScore = "";
		String needReaderScore = "";
		
		final ExamInfoPojo examInfo = new ExamInfoPojo();
		
		//考试Id
		final String examId =  (String) map.get("examId");
		examInfo.setId(examId);
		// A non-empty result means the exam's own thresholds are used, taken from the first row
		// only.
		List<ExamInfoPojo> examL = iQueryExamInfoService.showExamBasicInfo(examInfo);
		
		if(!examL.isEmpty()){
			//如果已经设置了考试限制规则,就取该规则。否则走默认规则
			allowDefaultScore = examL.get(0).getAllowDefaultScore()+"";
			needActScore =  examL.get(0).getNeedActScore()+"";
			needAudioScore =examL.get(0).getNeedAudioScore()+"";
			needCaseScore = examL.get(0).getNeedCaseScore()+""; 
			needIndustryScore =examL.get(0).getNeedIndustryScore()+"";
			needInfoScore =  examL.get(0).getNeedInfoScore()+"";
			needLawScore = examL.get(0).getNeedLawScore()+"";
			needMovieScore =  examL.get(0).getNeedMovieScore()+"";
			needPaintScore =  examL.get(0).getNeedPaintScore()+"";
			needPubScore =  examL.get(0).getNeedPubScore()+"";
			needReaderScore =  examL.get(0).getNeedReaderScore()+"";
		}else{
			//如果没设置规则,就按照默认规则走
			final List<RuleSetPojo> ruleList = iRuleSetService.queryRuleListByRuleType(ruleType);
			// The same lookup as in getAllowPeople: only enabled rules count, and the last match
			// for a key wins.
			if(!ruleList.isEmpty()){
				for(int i=0;i<ruleList.size();i++){
					if("0".equals(ruleList.get(i).getAbleStatus())){
						if(ruleList.get(i).getRuleKey().equals("DEFAULT_SCORE")){
							DEFAULT_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_PUB_SCORE")){
							NEED_PUB_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_INDUSTRY_SCORE")){
							NEED_INDUSTRY_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_CASE_SCORE")){
							NEED_CASE_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_MOVIE_SCORE")){
							NEED_MOVIE_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_PAINT_SCORE")){
							NEED_PAINT_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_ACT_SCORE")){
							NEED_ACT_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_AUDIO_SCORE")){
							NEED_AUDIO_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_LAW_SCORE")){
							NEED_LAW_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_INFO_SCORE")){
							NEED_INFO_SCORE=ruleList.get(i).getRuleValue();
						}
						if(ruleList.get(i).getRuleKey().equals("NEED_READER_SCORE")){
							NEED_READER_SCORE=ruleList.get(i).getRuleValue();
						}
					}
				}
			}
			// A missing rule leaves its threshold as an empty string.
			allowDefaultScore = DEFAULT_SCORE;
			needActScore = NEED_ACT_SCORE;
			needAudioScore = NEED_AUDIO_SCORE;
			needCaseScore = NEED_CASE_SCORE;
			needIndustryScore = NEED_INDUSTRY_SCORE;
			needInfoScore = NEED_INFO_SCORE;
			needLawScore = NEED_LAW_SCORE;
			needMovieScore = NEED_MOVIE_SCORE;
			needPaintScore = NEED_PAINT_SCORE;
			needPubScore = NEED_PUB_SCORE;
			needReaderScore = NEED_READER_SCORE;
		}
		
		// These key names must match what queryPersonEnterCount reads; the caller's map keeps them
		// after the call.
		map.put("allowDefaultScore", allowDefaultScore);
		map.put("NEED_PUB_SCORE", needPubScore);
		map.put("NEED_INDUSTRY_SCORE", needIndustryScore);
		map.put("NEED_CASE_SCORE", needCaseScore);
		map.put("NEED_MOVIE_SCORE", needMovieScore);
		map.put("NEED_PAINT_SCORE", needPaintScore);
		map.put("NEED_ACT_SCORE", needActScore);
		map.put("NEED_AUDIO_SCORE", needAudioScore);
		map.put("NEED_LAW_SCORE", needLawScore);
		map.put("NEED_INFO_SCORE", needInfoScore);
		map.put("NEED_READER_SCORE", needReaderScore);
		// Delegates the count to the persons service with the enriched map.
		return iEuPersonsService.queryPersonEnterCount(map);
	}


    /**
     * 功能/用途：根据id获取新考试系统考试场次信息<br>
     * 方法名:getById4New <br>
     * 输入参数：参照入参说明<br>
     * @param sectionId
     * @return ExamSession
     */
	@Override
	@Cacheable(cacheNames = "EXAM", key = "'NEW_SESSION_'+#sectionId")
	public ExamSession getById4New(String sectionId) {
		// Cacheable under "NEW_SESSION_<id>", a key space apart from getById's "SESSION_" entries.
		// Once stored, later calls with the same id skip the mapper, and an empty id returns null
		// without a query.
		if (ValidateUtil.isNotEmptyString(sectionId)) {
			return examSessionMapper
					.selectByPrimaryKey(sectionId);
		}
		return null;
	}
}
