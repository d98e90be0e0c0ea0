/*
 * Defines the data-access contract for pushing exam data into a target store. Each synch method
 * takes a whole list of users, exam persons, person details, sessions, papers, questions, answers,
 * settings or rules and returns an int array. The exception is synchExamDefineInfo, which takes
 * one exam definition and returns one int. Five tables (public users, exam persons, person
 * details, question details and results) each get a pair of calls: one renames a table and one
 * creates a new one under the given name. Both calls report the outcome as a boolean.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;

import java.util.List;

/**
 * @title 新课件考试同步
 */
public interface SynchExaminationRealDataDao {
	
	/**
	 * Equals this interface's fully qualified name, so an implementation registered under this
	 * string can be fetched by it.
	 */
	public final static String BEAN_NAME="com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationRealDataDao";
	
	public int [] synchJawebPublicUser(List<JawebPublicUser> listJawebPublicUser);
	
	/**
	 * Paired with createJawebPublicUserNewTable below. Both take the table name as a plain string,
	 * so the caller chooses the name used at each step.
	 */
	public boolean modifyJawebPublicUserTableName(String tableName) ;
	
	public boolean createJawebPublicUserNewTable(String tableName);
	
	public boolean modifyExamPersonDetailTableName(String tableName) ;
	
	public boolean createExamPersonDetailNewTable(String tableName);
	
	public boolean modifyExamQuestionDetailTableName(String tableName) ;
	
	public boolean createExamQuestionDetailNewTable(String tableName); 
	
	public boolean modifyExamResultTableName(String tableName);
	
	public boolean createExamResultNewTable(String tableName);
	
	public int [] synchExamPersonDetail(List<ExamPersonDetailPojo> listExamPersonDetailPojo) ;
	
	public int  synchExamDefineInfo(ExamInfoPojo examInfoPojo);
	
	public int [] synchExamSessionInfo(List<ExamScreenPojo> listExamScreenPojo) ;
	
	public int [] synchExamPaper(List<LpPaper> listLpPaper);
	
	public int [] synchExamPaperDetail(List<LpPaperDetail> listLpPaperDetail) ;
	
	public int [] synchQuestions(List<LpQuestion> listLpquestion) ;
	
	public int [] synchQuestionAnswers(List<LpQuestionAnswer> listLpquestionAnswer);
	
	public boolean modifyExamPersonTableName(String tableName);
	
	public boolean createExamPersonNewTable(String tableName);
	
	public int [] synchExamQuestionSetting(List<ExamQuestionSettingPojo> listExamQuestionSettingPojo) ;
	
	public int [] synchExamPerson(List<ExamPersonPojo> listExamPersonPojo);
	
	public int [] synchExamRule(List<RuleSetPojo> listExamRulePojo);
	
	public boolean fushExamRule();
	
	/**
	 * Takes all question ids as one String rather than a list, so the caller must build that
	 * string in the form the implementation reads.
	 */
	public boolean clearQuestions(String questionIds);
	
	public boolean clearQuestionAnswers(String questionIds);
	
    //新系统----判断登录名是否存在
    public LoginUser checkUserLogin(String userNumber);

    //新系统----判断用户名和密码是否正确
    public String checkPersonLogin(String realname, String birthday, String mobile);
    
    /**
     * As with the question clears, both paper clears take every paper id in a single String
     * argument.
     */
    public boolean clearExamPaper(String paperIds);
    
    public boolean clearExamPaperDetail(String paperIds);
    
}
