/*
 * Records answers to the quiz questions attached to one piece of content and awards points for
 * answers that are newly correct, with one path for public users and one for staff who have an
 * exam-person row. Both paths read the two per-question point values from the rule table and
 * compute the points from the existing answer records before inserting or updating one answer row
 * per submitted question, so a question whose record already holds points earns nothing again. The
 * staff path also adds the points to a per-category total and to a per-content study record, then
 * recomputes that record's finish state from the stored answers. Each entry point reads the first
 * answer's content id for the whole batch, so the answer list must not be empty.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.service.impl;

import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.core.utils.SequenceUtil;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.CommonPersonScoreMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.InformationNewsMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpAnswerRelaMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpAnswerRelaMassesMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpContentQuestionRelaMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpContentStudyMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpExamPersonMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpQuestionMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpRuleMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.PersonTotleScoreMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.domain.AnswerRequestDTO;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.CommonPersonScore;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.CommonPersonScoreExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.InformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRela;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRelaExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRelaMasses;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRelaMassesExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpContentStudy;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpContentStudyExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPerson;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPersonExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpRule;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpRuleExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.PersonTotleScore;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.PersonTotleScoreExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.service.AnswerQuestionService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(AnswerQuestionServiceImpl.BEAN_NAME)
@Transactional
public class AnswerQuestionServiceImpl implements AnswerQuestionService {

	/**
	 * Each mapper is injected by a bean name equal to its fully qualified interface name, so
	 * moving or renaming a mapper means changing these strings too.
	 */
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpAnswerRelaMapper")
	private LpAnswerRelaMapper lpAnswerRelaMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpRuleMapper")
	private LpRuleMapper lpRuleMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.CommonPersonScoreMapper")
	private CommonPersonScoreMapper scoreMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpExamPersonMapper")
	private LpExamPersonMapper lpExamPersonMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpContentStudyMapper")
	private LpContentStudyMapper studyMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.PersonTotleScoreMapper")
	private PersonTotleScoreMapper personTotleScoreMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.InformationNewsMapper")
	private InformationNewsMapper informationNewsMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpQuestionMapper")
	private LpQuestionMapper lpQuestionMapper;
	@Resource(name="com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpContentQuestionRelaMapper")
	private LpContentQuestionRelaMapper lpContentQuestionRelaMapper;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpAnswerRelaMassesMapper")
    private LpAnswerRelaMassesMapper lpAnswerRelaMassesMapper;
	
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.service.impl.AnswerQuestionServiceImpl";
	/**
	 * These are the rule keys getRules asks for; the map it returns holds only the keys that have
	 * a row in the rule table.
	 */
	private final String CORRECT_ANSWER_MUTIPLE_SCORE = "CORRECT_ANSWER_MUTIPLE_SCORE";
	private final String CORRECT_ANSWER_RADIO_SCORE = "CORRECT_ANSWER_RADIO_SCORE";
	/**
	 * CORRECT and RADIO share the value "1", and WRONG, NOT_FINISH and UNFINISHED share "0", but
	 * each is compared against a different field, so they do not mean the same thing.
	 */
	private final String CORRECT = "1";
	private final String WRONG = "0";
	private final String RADIO = "1";
	private final String MUTIPLE = "2";
	private final String NOT_FINISH = "0";
	private final String FINISHED = "1";
	private final String UNFINISHED = "0";
	/**
	 * ZERO is an Integer, so ZERO.equals(x) is false when x is null; in the score loops a record
	 * with a null score is therefore treated as already scored and skipped.
	 */
	private final Integer ZERO = 0;
	
	@Override
	public void pubPersonAnswer(List<AnswerRequestDTO> answer, LoginUser user) {
		// The order matters: existing records are read and points are added before
		// modifyMassesRecord writes the new per-question scores. Reversing it would make every
		// newly correct answer look already scored, and it would earn nothing.
		Map<String,Integer> rules=getRules();
		//获取答题记录
		List<LpAnswerRelaMasses> records=getAllAnswerMassesRecord(answer, user.getId());
		//设置公众答题积分
		setScore(answer,user.getId(),user.getName(),records,rules);
		//维护答题记录
		modifyMassesRecord(answer, user, rules);
	}
	
	@Override
	public void pubStaffAnswer(List<AnswerRequestDTO> answer, LoginUser loginUser) {
		//验证是否存在
		LpExamPerson person = getLpExamPerson(loginUser.getId());
		// A user without a non-deleted exam-person row gets nothing recorded at all, neither
		// answer rows nor points.
		if(ValidateUtil.isNullObj(person)){//不存在返回
			return;
		}
		//获取规则
		Map<String , Integer> rules = getRules();
		//获取答题记录
		List<LpAnswerRela> records=getAllAnswerRecord(answer, loginUser.getId());
		//设置个人积分
		Integer score = setStaffScore(answer, person,records,rules);
		//查询学习记录
		LpContentStudy studyRecord=getStudyRecord(answer,person);
		//维护答题记录
		modifyRecord(answer, loginUser,rules);
		
		// isAllScore rereads the answer table, so it has to run after modifyRecord to see this
		// submission; the points in score were computed earlier, from the records as they stood
		// before it.
		if(isAllScore(answer,loginUser.getId())){//判断完成状态
			studyRecord.setFinishState(FINISHED);
		}else{
			studyRecord.setFinishState(UNFINISHED);
		}
		// score holds only the points newly earned by this submission. For example, with radio 2
		// and multiple 3, one new correct radio answer plus one already-scored multiple answer
		// gives 2, so the study record grows by 2.
		studyRecord.setScore(studyRecord.getScore()+score);//增加积分
		// The chapter of the first answer becomes the last-studied detail. The row is then written
		// with updateByPrimaryKey, which writes every column, unlike the selective updates used
		// elsewhere.
		studyRecord.setDetailId(answer.get(0).getChapterId());
		studyRecord.setLastStudyTime(new Date());
		//更新学习记录
		studyMapper.updateByPrimaryKey(studyRecord);
	}
	
	/**
	 * 获取答题记录
	 * @param answer
	 * @param userId
	 */
	public List<LpAnswerRela> getAnswerRecord(List<AnswerRequestDTO> answer,String userId){
		// This fetches only the records for the submitted question ids, unlike getAllAnswerRecord;
		// that is what lets modifyRecord choose between insert and update for each question.
		List<String > ids = new ArrayList<String>(answer.size());
		// The content id comes from the first answer alone, so an empty list throws
		// IndexOutOfBoundsException here.
		String contentId = answer.get(0).getContentId();
		for(AnswerRequestDTO as:answer){
			ids.add(as.getQuestionId());
		}
		LpAnswerRelaExample example= new LpAnswerRelaExample();
		example.createCriteria().andContentIdEqualTo(contentId).andPersonIdEqualTo(userId).andQuestionIdIn(ids);
		return lpAnswerRelaMapper.selectByExample(example);
	}
	
	/**
	 * 从业人员获取答题记录
	 * @param answer
	 * @param userId
	 * @return
	 */
	public List<LpAnswerRela> getAllAnswerRecord(List<AnswerRequestDTO> answer,String userId){
		// This returns all of this user's records for the content, whichever questions were
		// submitted. It is used both to tell whether a question was already scored and to count
		// answered questions in isAllScore.
		String contentId = answer.get(0).getContentId();
		LpAnswerRelaExample example= new LpAnswerRelaExample();
		example.createCriteria().andContentIdEqualTo(contentId).andPersonIdEqualTo(userId);
		return lpAnswerRelaMapper.selectByExample(example);
	}
	
	/**
	 * 批量插入答题记录
	 * @param answer
	 * @return
	 */
	public List<LpAnswerRela> batchInsertLpAnswerRela(List<AnswerRequestDTO> answer,String userId,Map<String,Integer> rules){
		List<LpAnswerRela> relas = new ArrayList<LpAnswerRela>(answer.size());
		// Staff answer rows are tagged with this person type; the public path in
		// modifyMassesRecord uses a different one.
		String personType="pub_qtyhlb_gjgzry";
		LpAnswerRela rela = null;
		for(AnswerRequestDTO dto :answer){
			rela=new LpAnswerRela();
			
			Integer score = 0;
			// Any flag other than "1" takes the multiple-choice value here, while classify and the
			// score loops give nothing for flags other than "1" and "2".
			if(RADIO.equals(dto.getFlag())){
				score=rules.get(CORRECT_ANSWER_RADIO_SCORE);
			}else{
				score=rules.get(CORRECT_ANSWER_MUTIPLE_SCORE);
			}
			
			// Each row gets its own id from a separate call to the time-based sequence.
			rela.setId(SequenceUtil.getTimeSequnce());
			rela.setQuestionId(dto.getQuestionId());
			rela.setPersonId(userId);
			rela.setPersonType(personType);
			rela.setContentId(dto.getContentId());
			rela.setAnswerDetail(dto.getAnswerResult());
			rela.setContentType(dto.getContentType());
			rela.setChapterId(dto.getChapterId());
			rela.setSysUpdated(userId);
			rela.setSysCreated(userId);
			rela.setSysCreatetime(new Date());
			rela.setSysUpdatetime(new Date());
			rela.setIscorrect(dto.getCorrect());
			// A wrong answer is stored with score 0, so a later correct answer to the same
			// question is still treated as unscored by setStaffScore.
			if(CORRECT.equals(dto.getCorrect())){
				rela.setScore(score);
			}else{
				rela.setScore(ZERO);
			}
			
			relas.add(rela);
		}
		// relas has one row per answer, so this guard only skips the database call when the input
		// list is empty.
		if(ValidateUtil.isNotEmptyCollection(relas)){
			lpAnswerRelaMapper.batchInsert(relas);
		}
		return relas;
	}
	
	/**
	 *  对提交的答案分类
	 */
	public void classify(List<LpAnswerRela> updates,List<AnswerRequestDTO> inserts, List<AnswerRequestDTO> all, List<LpAnswerRela> records,Map<String,Integer> rules) {
		// Records are keyed by question id. If two records share a question, the later one in the
		// list wins and only it is updated.
		Map<String,LpAnswerRela> recordAll=new HashMap<String,LpAnswerRela>(records.size());
		for(LpAnswerRela rela:records){
			recordAll.put(rela.getQuestionId(),rela);
		}
		for(AnswerRequestDTO dto:all){
			LpAnswerRela rela = recordAll.get(dto.getQuestionId());
			Integer score=0;
			// score stays 0 unless the answer is correct and the flag is "1" or "2".
			if(RADIO.equals(dto.getFlag())&&CORRECT.equals(dto.getCorrect())){
				score=rules.get(CORRECT_ANSWER_RADIO_SCORE);
			}
			if(MUTIPLE.equals(dto.getFlag())&&CORRECT.equals(dto.getCorrect())){
              score=rules.get(CORRECT_ANSWER_MUTIPLE_SCORE);
            }
			// For example, with a radio value of 2, a record that was wrong (score 0) and is now
			// answered correctly gets score 2. A correct record now answered wrongly keeps its 2
			// but takes the new answer text and correctness.
			if(ValidateUtil.isNotNullObj(rela)){//已有记录则更新
				if(CORRECT.equals(dto.getCorrect())){//答错时保留已得的积分
					rela.setScore(score);
				}
				rela.setSysUpdatetime(new Date());
				rela.setAnswerDetail(dto.getAnswerResult());
				rela.setIscorrect(dto.getCorrect());
				// The record objects in the caller's list are changed in place and reused as the
				// update rows.
				updates.add(rela);
			}else{//插入
				inserts.add(dto);
			}
		}
	}
	
	/**
	 * 批量更新
	 */
	public void batchUpdate(List<LpAnswerRela> updates){
		// This issues one selective update per row, all inside the surrounding transaction; null
		// fields on a record leave their columns unchanged.
		for(LpAnswerRela rela:updates){
			lpAnswerRelaMapper.updateByPrimaryKeySelective(rela);
		}
	}
	
	/**
	 * 获取规则
	 * @return
	 */
	public Map<String , Integer> getRules(){
		// Both point values are read in a single query.
		Map<String,Integer> r=new HashMap<String,Integer>(2);
		List<String> keys=new ArrayList<String>(2);
		keys.add(CORRECT_ANSWER_MUTIPLE_SCORE);
		keys.add(CORRECT_ANSWER_RADIO_SCORE);
		LpRuleExample example=new LpRuleExample();
		example.createCriteria().andRuleKeyIn(keys);
		List<LpRule>  rules= lpRuleMapper.selectByExample(example);
		for(LpRule rule:rules){
			// A rule value that ValidateUtil treats as empty counts as 0, and a non-numeric value
			// makes parseInt throw NumberFormatException. A key with no row is left out of the
			// map, so rules.get returns null for it.
			r.put(rule.getRuleKey(), Integer.parseInt(!ValidateUtil.isEmptyString(rule.getRuleValue())?rule.getRuleValue():"0"));
		}
		return r;
	}
	
	/**
	 * 设置公众公广积分
	 * @param answer
	 * @param userId
	 * @param userName
	 * @param records
	 * @param rules
	 */
	public void setScore(List<AnswerRequestDTO> answer,String userId,String userName,List<LpAnswerRelaMasses> records,Map<String,Integer> rules){
		// The public user's single running total is looked up by person id. When none exists, a
		// zero total is built in memory and inserted at the end.
		CommonPersonScoreExample example = new CommonPersonScoreExample();
		example.createCriteria().andPersonIdEqualTo(userId);
		List<CommonPersonScore> persons = scoreMapper.selectByExample(example);
		CommonPersonScore person=null;
		if(ValidateUtil.isEmptyCollection(persons)){
			person=new CommonPersonScore();
			person.setScore(ZERO);
			person.setPersonId(userId);
			person.setPersonName(userName);
		}else{
			person=persons.get(0);
		}
		Map<String,LpAnswerRelaMasses> relaMap=new HashMap<String,LpAnswerRelaMasses>(records.size());
		for(LpAnswerRelaMasses rela:records){
			relaMap.put(rela.getQuestionId(), rela);
		}
		LpAnswerRelaMasses rela=null;
		Integer score=null;
		for(AnswerRequestDTO dto:answer){
			// Only the exact value "0" counts as wrong and is skipped. A correct answer whose
			// existing record already holds nonzero points is skipped as well.
			if(WRONG.equals(dto.getCorrect())){//答案为错跳出
				continue;
			}
			rela=relaMap.get(dto.getQuestionId());
			if(ValidateUtil.isNotNullObj(rela)){
				if(!ZERO.equals(rela.getScore())){//该题已得过分时跳过
					continue;
				}
			}
			
			// With radio 2 and multiple 3, take Q1 as a correct radio answer with no record, Q2 as
			// a correct multiple answer whose record scored 3, and Q3 as wrong: together they add
			// 2 to the total.
			if(RADIO.equals(dto.getFlag())){//单选
				score=rules.get(CORRECT_ANSWER_RADIO_SCORE);
				person.setScore(person.getScore()+score);
			}
			if(MUTIPLE.equals(dto.getFlag())){//多选
				score=rules.get(CORRECT_ANSWER_MUTIPLE_SCORE);
				person.setScore(person.getScore()+score);
			}
		}
		// An empty id means the row was built above, so it gets a sequence id and is inserted;
		// otherwise the loaded row is updated.
		if(ValidateUtil.isEmptyString(person.getId())){
			person.setId(SequenceUtil.getTimeSequnce());
			scoreMapper.insertSelective(person);
		}else{
			scoreMapper.updateByPrimaryKeySelective(person);
		}
	}
	
	/**
	 * 获取个人信息
	 * @param userId
	 * @return
	 */
	public LpExamPerson getLpExamPerson(String userId){
		// Only rows with sysIsdeleted 0 match. The first one is used if several exist, and null is
		// returned when none do.
		LpExamPersonExample example = new LpExamPersonExample();
		example.createCriteria().andUserIdEqualTo(userId).andSysIsdeletedEqualTo(ZERO);
		List<LpExamPerson> peoples = lpExamPersonMapper.selectByExample(example);
		if(ValidateUtil.isEmptyCollection(peoples)){
			return null;
		}
		return peoples.get(0);
	}
	
	/**
	 * Writes this submission into the staff answer table. Every answer is inserted when none of
	 * the submitted questions has a record; otherwise classify splits them into updates and
	 * inserts.
	 */
	public void modifyRecord(List<AnswerRequestDTO> answer,LoginUser user,Map<String,Integer> rules){
		//验证答题记录是否存在
		List<LpAnswerRela> records=getAnswerRecord(answer, user.getId());
		if(ValidateUtil.isEmptyCollection(records)){
			batchInsertLpAnswerRela(answer, user.getId(),rules);
		}else{//不为空分类
			List<LpAnswerRela> updates = new ArrayList<LpAnswerRela>(answer.size());
			List<AnswerRequestDTO> inserts = new ArrayList<AnswerRequestDTO>(answer.size());
			classify( updates,inserts, answer ,records,rules);
			//批量插入
			if(ValidateUtil.isNotEmptyCollection(inserts)){
				batchInsertLpAnswerRela(inserts, user.getId(),rules);
			}
			//批量更新
			if(ValidateUtil.isNotEmptyCollection(updates)){
				batchUpdate(updates);
			}
		}
	}
	
	/**
	 * 获取学习记录，不存在时新建
	 * @param answer
	 */
	public LpContentStudy getStudyRecord(List<AnswerRequestDTO> answer,LpExamPerson person){
		String personType="pub_qtyhlb_gjgzry";
		LpContentStudyExample example=new LpContentStudyExample();
		String contentId = answer.get(0).getContentId();
		// The study record is keyed by the exam person's own id, whereas the answer records use
		// the login user's id.
		example.createCriteria().andContentIdEqualTo(contentId).andPersonIdEqualTo(person.getId());
		List<LpContentStudy> studies = studyMapper.selectByExample(example);
		// A missing study record is inserted straight away with score 0 and state not finished, so
		// the caller's later updateByPrimaryKey finds a row.
		if(ValidateUtil.isEmptyCollection(studies)){
			AnswerRequestDTO dto=answer.get(0);
			LpContentStudy study=new LpContentStudy();
			study.setContentId(contentId);
			study.setPersonName(person.getName());
			study.setPersonId(person.getId());
			study.setPersonType(personType);
			study.setContentType(dto.getContentType());
			study.setLastStudyTime(new Date());
			study.setScore(ZERO);
			study.setDetailId(dto.getChapterId());
			study.setFinishState(NOT_FINISH);
			study.setId(SequenceUtil.getTimeSequnce());
			studyMapper.insertSelective(study);
			return study;
		}else{
			return studies.get(0);
		}
	}
	
	/**
	 * Returns the points newly earned in this submission and adds them to the person's total row.
	 * When that row is absent, it is created with every category at zero.
	 */
	public Integer setStaffScore(List<AnswerRequestDTO> answer,LpExamPerson person,List<LpAnswerRela> records,Map<String,Integer> rules){
		//查询积分记录
		PersonTotleScoreExample example = new PersonTotleScoreExample();
		example.createCriteria().andPersonIdEqualTo(person.getId());
		List<PersonTotleScore> totleScores = personTotleScoreMapper.selectByExample(example);
		PersonTotleScore score=null;
		if(ValidateUtil.isEmptyCollection(totleScores)){
			score = new PersonTotleScore();
			score.setActvScore(ZERO);
			score.setContributeScore(ZERO);
			score.setExchangeScore(ZERO);
			score.setFlfgScore(ZERO);
			score.setFzhlScore(ZERO); 
			score.setFzjmScore(ZERO);
			score.setFzwdyScore(ZERO);
			score.setFzypScore(ZERO);
			score.setGetScore(ZERO);
			score.setPubZsScore(ZERO);
			score.setIndustryScore(ZERO);
			score.setScore(ZERO);
			score.setYasfScore(ZERO);
			score.setZsScore(ZERO);
			score.setZxScore(ZERO);
			score.setZyzScore(ZERO);
			score.setZzScore(ZERO);
			score.setPersonId(person.getId());
			score.setPersonName(person.getName());
			score.setPersonType(  "pub_qtyhlb_gjgzry");
			score.setModifyName(person.getName());
			score.setCreateName(person.getName());
			score.setState("0");
			score.setSysCreated(person.getId());
			score.setSysCreatetime(new Date());
			score.setSysUpdated(person.getId());
			score.setSysUpdatetime(new Date());
		}else{
			score = totleScores.get(0);
		}
		
		Map<String,LpAnswerRela> relaMap=new HashMap<String,LpAnswerRela>(records.size());
		for(LpAnswerRela rela:records){
			relaMap.put(rela.getQuestionId(), rela);
		}
		
		Integer s=ZERO;
		LpAnswerRela rela=null;
		//按照回答计算积分
		for(AnswerRequestDTO dto:answer){
			// The skipping rules match setScore: wrong answers earn nothing, and so do questions
			// whose record already holds nonzero or null points.
			if(WRONG.equals(dto.getCorrect())){//答案为错跳出
				continue;
			}
			rela=relaMap.get(dto.getQuestionId());
			if(ValidateUtil.isNotNullObj(rela)){
				if(!ZERO.equals(rela.getScore())){//该题已得过分时跳过
					continue;
				}
			}
			if(RADIO.equals(dto.getFlag())){//单选
				s+=rules.get(CORRECT_ANSWER_RADIO_SCORE);
			}
			if(MUTIPLE.equals(dto.getFlag())){//多选
				s+=rules.get(CORRECT_ANSWER_MUTIPLE_SCORE);
			}
		}
		//维护个人积分
		countScore(score,s,answer.get(0).getContentId());
		if(ValidateUtil.isEmptyString(score.getId())){//插入保存
			score.setId(SequenceUtil.getTimeSequnce());
			personTotleScoreMapper.insertSelective(score);
		}else{//更新
			personTotleScoreMapper.updateByPrimaryKeySelective(score);
		}
		// Zero is returned when nothing new was earned, and the total row is still written in that
		// case.
		return s;
	}

	/**
	 * 积分计算
	 * @param score
	 */
	public void countScore(PersonTotleScore score,Integer total,String contentId){
		// The content's contentType1 decides which category column receives the points.
		InformationNews news= informationNewsMapper.selectByPrimaryKey(contentId);
		// For example, contentType1 "2" with publicBook 0 and a total of 5 adds 5 to pubZsScore
		// and 5 to score; any other publicBook value sends the 5 to zsScore instead.
		if("1".equals(news.getContentType1())){
			score.setYasfScore(score.getYasfScore()+total);
		}else if("2".equals(news.getContentType1())){
			if(ZERO.equals(news.getPublicBook())){
				score.setPubZsScore(score.getPubZsScore()+total);
			}else{
				score.setZsScore(score.getZsScore()+total);
			}
		}else if("3".equals(news.getContentType1())){
			score.setFzwdyScore(score.getFzwdyScore()+total);
		}else if("4".equals(news.getContentType1())){
			score.setFzhlScore(score.getFzhlScore()+total);
		}else if("5".equals(news.getContentType1())){
			score.setFzjmScore(score.getFzjmScore()+total);
		}else if("6".equals(news.getContentType1())){
			score.setFzypScore(score.getFzypScore()+total);
		}else if("7".equals(news.getContentType1())){
			score.setFlfgScore(score.getFlfgScore()+total);
		}
		// The overall score grows by the same amount whatever the type. Types outside "1" to "7"
		// change no category column.
		score.setScore(score.getScore()+total);
	}
	
	/**
	 * 是否全部回答正确
	 * 回答记录数是否跟试题数量相等
	 * 每道题答案是否正确
	 * @param answer
	 * @return
	 */
	public boolean isAllScore(List<AnswerRequestDTO> answer, String userId){
		// Called after the records are written, so this judges the stored answers for the whole
		// content, not just this submission.
		List<LpQuestion> questionList=lpQuestionMapper.selectQuestionByContentId(answer.get(0).getContentId());
		List<LpAnswerRela> records = getAllAnswerRecord(answer, userId);
		// This returns early when the counts differ, for example 10 questions against 9 stored
		// records.
		if(questionList.size()!=records.size()){
			return false;
		}
		Map<String,LpAnswerRela> maps = new HashMap<String,LpAnswerRela>(records.size());
		for(LpAnswerRela r:records){
			maps.put(r.getQuestionId(), r);
		}
		LpAnswerRela rela=null;
		for(LpQuestion q:questionList){
			rela=maps.get(q.getId());
			if(rela==null){
				return false;
			}
			// Correctness here is an exact string match between the question's true answer and the
			// stored answer text; the submitted correct flag plays no part.
			if(!q.getTrueAnswer().equals(rela.getAnswerDetail())){
				return false;
			}
		}
		return true;
	}
	
	/**
	 * This is the public counterpart of modifyRecord. Its rows are tagged with the public person
	 * type and also carry the user's name.
	 */
	public void modifyMassesRecord(List<AnswerRequestDTO> answer,LoginUser user,Map<String,Integer> rules){
        String personType = "pub_qtyhlb_gz";

        List<String> ids = new ArrayList<String>(answer.size());
        String contentId = answer.get(0).getContentId();
        for (AnswerRequestDTO as : answer) {
            ids.add(as.getQuestionId());
        }
        LpAnswerRelaMassesExample example = new LpAnswerRelaMassesExample();
        // The lookup is scoped to the submitted question ids, so existing records for other
        // questions of the same content are left untouched.
        example.createCriteria().andContentIdEqualTo(contentId).andPersonIdEqualTo(user.getId()).andQuestionIdIn(ids);
        List<LpAnswerRelaMasses> lpAnswerRelasMasses = lpAnswerRelaMassesMapper.selectByExample(example);
        if (ValidateUtil.isEmptyCollection(lpAnswerRelasMasses)) {//为空则插入
            batchInsertLpAnswerRelaMasses(answer, user, personType, rules);
        } else {//分类插入和修改
            List<LpAnswerRelaMasses> updates = new ArrayList<LpAnswerRelaMasses>(answer.size());
            List<AnswerRequestDTO> inserts = new ArrayList<AnswerRequestDTO>(answer.size());
            classifyMassess(updates, inserts, answer, lpAnswerRelasMasses, rules);
            //批量插入
            if (ValidateUtil.isNotEmptyCollection(inserts)) {
                batchInsertLpAnswerRelaMasses(inserts, user, personType, rules);
            }
            //批量更新
            if (ValidateUtil.isNotEmptyCollection(updates)) {
                batchMassessUpdate(updates);
            }
        }
	}
	
	/**
	 * Returns all of the user's public records for the content. pubPersonAnswer reads them before
	 * any writes, so setScore sees the previous scores.
	 */
	public List<LpAnswerRelaMasses> getAllAnswerMassesRecord(List<AnswerRequestDTO> answer,String userId){
        String contentId = answer.get(0).getContentId();
        LpAnswerRelaMassesExample example = new LpAnswerRelaMassesExample();
        example.createCriteria().andContentIdEqualTo(contentId).andPersonIdEqualTo(userId);
        return lpAnswerRelaMassesMapper.selectByExample(example);
    }
	
	   /**
     * 批量更新
     */
    public void batchMassessUpdate(List<LpAnswerRelaMasses> updates) {
        // Each row is updated selectively in its own statement, so null fields leave their columns
        // unchanged.
        for (LpAnswerRelaMasses rela : updates) {
            lpAnswerRelaMassesMapper.updateByPrimaryKeySelective(rela);
        }
    }
	
	/**
     * 对提交的答案分类
     */
    public void classifyMassess(List<LpAnswerRelaMasses> updates, List<AnswerRequestDTO> inserts, List<AnswerRequestDTO> all, List<LpAnswerRelaMasses> records, Map<String, Integer> rules) {
        // Records are keyed by question id; a later duplicate replaces an earlier one, as in
        // classify.
        Map<String, LpAnswerRelaMasses> recordAll = new HashMap<String, LpAnswerRelaMasses>(records.size());
        for (LpAnswerRelaMasses rela : records) {
            recordAll.put(rela.getQuestionId(), rela);
        }
        for (AnswerRequestDTO dto : all) {
            Integer score = 0;
            if (RADIO.equals(dto.getFlag()) && CORRECT.equals(dto.getCorrect())) {
                score = rules.get(CORRECT_ANSWER_RADIO_SCORE);
            }
            if (MUTIPLE.equals(dto.getFlag()) && CORRECT.equals(dto.getCorrect())) {
                score = rules.get(CORRECT_ANSWER_MUTIPLE_SCORE);
            }
            LpAnswerRelaMasses rela = recordAll.get(dto.getQuestionId());
            if (ValidateUtil.isNotNullObj(rela)) {//已有记录则更新
                rela.setSysUpdatetime(new Date());
                rela.setAnswerDetail(dto.getAnswerResult());
                rela.setIscorrect(dto.getCorrect());
                // For example, with a multiple value of 3, a previously wrong record answered
                // correctly now gets 3, while a wrong re-answer keeps whatever score the record
                // already had.
                if (CORRECT.equals(dto.getCorrect())) {//答错时保留已得的积分
                    rela.setScore(score);
                }
                updates.add(rela);
            } else {//插入
                inserts.add(dto);
            }
        }
    }
    
    /**
     * 批量插入公广考试记录
     * @param answer
     * @param user
     * @param personType
     * @param rules
     * @return
     */
    public List<LpAnswerRelaMasses> batchInsertLpAnswerRelaMasses(List<AnswerRequestDTO> answer, LoginUser user, String personType, Map<String, Integer> rules) {
        List<LpAnswerRelaMasses> relas = new ArrayList<LpAnswerRelaMasses>(answer.size());
        LpAnswerRelaMasses rela = null;
        for (AnswerRequestDTO dto : answer) {
            Integer score = 0;
            // Any flag other than "1" gets the multiple-choice value, as in the staff insert.
            if (RADIO.equals(dto.getFlag())) {//单选
                score = rules.get(CORRECT_ANSWER_RADIO_SCORE);
            } else {//多选
                score = rules.get(CORRECT_ANSWER_MUTIPLE_SCORE);
            }
            rela = new LpAnswerRelaMasses();
            rela.setId(SequenceUtil.getTimeSequnce());
            rela.setQuestionId(dto.getQuestionId());
            rela.setPersonId(user.getId());
            rela.setName(user.getName());
            rela.setPersonType(personType);
            rela.setContentId(dto.getContentId());
            rela.setAnswerDetail(dto.getAnswerResult());
            rela.setContentType(dto.getContentType());
            rela.setChapterId(dto.getChapterId());
            rela.setSysUpdated(user.getId());
            rela.setSysCreated(user.getId());
            rela.setSysCreatetime(new Date());
            rela.setSysUpdatetime(new Date());
            rela.setIscorrect(dto.getCorrect());
            // An incorrect answer is stored with 0, so setScore still treats a later correct
            // answer to that question as unscored.
            if (CORRECT.equals(dto.getCorrect())) {
                rela.setScore(score);
            } else {
                rela.setScore(ZERO);
            }

            relas.add(rela);
        }
        if (ValidateUtil.isNotEmptyCollection(relas)) {
            lpAnswerRelaMassesMapper.batchInsert(relas);
        }
        return relas;
    }
	
}
