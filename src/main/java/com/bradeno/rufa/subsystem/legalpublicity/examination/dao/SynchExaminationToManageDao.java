/*
 * Declares the reads and writes that move exam records to the new courseware side. Four
 * argument-free find methods each return a full list. Each find has a synch method that takes a
 * list of the same element type and returns an int array, so the result of one find can be passed
 * straight to its matching synch.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;

import java.util.List;

/**
 * @title 考试信息同步至新课件DAO
 */
public interface SynchExaminationToManageDao {
	
	public final static String BEAN_NAME="com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationToManageDao";
	
	public List<ExamPersonPojo> findExamPerson();

	public List<ExamPersonDetailPojo> findExamPersonDetail();
	
	public List<LpExamQuestionDetail> findExamQuestionDetail();
	
	public List<ExamResultPojo> findExamResult();
	
	
	public int [] synchExamQuestionDetail(List<LpExamQuestionDetail> listQuestionDetail) ;
	
	public int [] synchExamResult(List<ExamResultPojo> listExamResult) ;
	
	public int [] synchExamPerson(List<ExamPersonPojo> listExamPerson) ;
	
	public int [] synchExamPersonDetail(List<ExamPersonDetailPojo> listExamPersonDetail);
	
}
