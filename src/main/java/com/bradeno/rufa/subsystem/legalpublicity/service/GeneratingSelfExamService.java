/*
 * Contract, per its Javadoc, for a standalone self-study exam's random question draw: given
 * paperId, indusyType and a candidate list of TestQuestionData, it returns the chosen questions in
 * a map keyed by Integer.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service;

import com.bradeno.rufa.subsystem.legalpublicity.constants.TestQuestionData;

import java.util.List;
import java.util.Map;

public interface GeneratingSelfExamService {
    
    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingSelfExamService";
    
    /**
    * examinationQuestions:(独立运行的自学考试随机抽题) 
    *
    * @param paperId
    * @param indusyType
    * @param questionPojos
    * @return  
     */
    public Map<Integer, TestQuestionData> examinationQuestions(String paperId, String indusyType, List<TestQuestionData> questionPojos);
}
