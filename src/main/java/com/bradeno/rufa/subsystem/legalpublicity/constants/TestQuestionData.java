/*
 * Builds random sample exam data in memory. init creates 1000 question records with a random type
 * and difficulty, and initStandardAnswer maps question numbers 1 to 100 to random answer strings.
 * Neither method reads or writes any store, and each call produces fresh random values.
 */
package com.bradeno.rufa.subsystem.legalpublicity.constants;

import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationDifficultyLevel;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationQuestionType;
import com.bradeno.rufa.common.core.utils.lang.UUID;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class TestQuestionData {
    private String   questionID;
	private String questionType;
	private String questionNum;
	private String questionDiffLevel;
	private int sort;
	public TestQuestionData(String questionID,String questionType, String questionNum, String questionDiffLevel, int sort) {
		super();
		this.questionID=questionID;
		this.questionType=questionType;
		this.questionNum=questionNum;
		this.questionDiffLevel=questionDiffLevel;
		this.sort=sort;
	}
	public String getQuestionType() {
		return questionType;
	}
	public void setQuestionType(String questionType) {
		this.questionType = questionType;
	}
	public String getQuestionNum() {
		return questionNum;
	}
	public void setQuestionNum(String questionNum) {
		this.questionNum = questionNum;
	}
	public String getQuestionDiffLevel() {
		return questionDiffLevel;
	}
	
	
	public String getQuestionID() {
		return questionID;
	}
	public void setQuestionID(String questionID) {
		this.questionID = questionID;
	}
	public int getSort() {
		return sort;
	}
	public void setSort(int sort) {
		this.sort = sort;
	}
	@Override
	public String toString() {
		return "TestQuestionData [questionID=" + questionID + ", questionType=" + questionType + ", questionNum="
				+ questionNum + ", questionDiffLevel=" + questionDiffLevel + ", sort=" + sort + "]";
	}
	
	public void setQuestionDiffLevel(String questionDiffLevel) {
		this.questionDiffLevel = questionDiffLevel;
	}
	public static List<TestQuestionData> init(){
		
		
		List<TestQuestionData> list=new ArrayList<TestQuestionData>();
		TestQuestionData temp=null;
		String questionID;
		String questionType;
		String questionNum;
		String questionDiffLevel;
		for (int i = 0; i < 1000; i++) {
			
			questionID = UUID.generateUUID();
			
			// Math.random() lies in [0,1), so the floor of twice it is 0.0 or 1.0, giving each
			// question an even chance of being MULTISELECT or RADIO.
			if(Math.floor(Math.random()*2)==0){
				
				questionType = ExaminationQuestionType.MULTISELECT.name();
				
			}else{
				questionType = ExaminationQuestionType.RADIO.name();
			}
			// Concatenating a double yields text such as "0.0", "1.0" or "2.0", which is why the
			// checks below compare against those forms rather than "0".
			questionDiffLevel = ""+Math.floor(Math.random()*3);
			
			if("0.0".equals(questionDiffLevel)){
				
				questionDiffLevel = ExaminationDifficultyLevel.EASY.name();
				
			}else if("1.0".equals(questionDiffLevel)){
				
				questionDiffLevel = ExaminationDifficultyLevel.GENERAL.name();
				
			}else if("2.0".equals(questionDiffLevel)){
				
				questionDiffLevel = ExaminationDifficultyLevel.DIFFICULT.name();
				
			}else{
				
				questionDiffLevel = "未知难度题";
			}
			
			// The loop index serves both as the question number text and as the sort value, so
			// records stay ordered 0 to 999 by creation.
			temp = new TestQuestionData(questionID,questionType, i+"", questionDiffLevel, i);
			
			list.add(temp);
		}
		
		return list;
	}
	public static Map<Integer, String>  initStandardAnswer(){
		// The comparator gives plain ascending Integer order, so iteration runs from question 1 to
		// 100.
		Map<Integer, String> map = new TreeMap<Integer, String>(new Comparator<Integer>() {

			@Override
			public int compare(Integer o1, Integer o2) {
				
				return o1.compareTo(o2);
			}
		});
		Random random = new Random();
		int bg;int ed;
		String answer_str = "A,B,C,D,";
		
		for (int i = 0; i < 100; i++) {
			
			// bg is an even index 0, 2, 4 or 6 pointing at a letter, and ed is an odd index 1, 3,
			// 5 or 7 just past a letter. For example, bg 2 and ed 5 give "B,C", while bg 6 and ed
			// 1 fall to the fixed answer "C".
			bg = random.nextInt(4) * 2;
			ed = random.nextInt(4) * 2 + 1;
			
			if(bg<ed){
				
				map.put(i+1, answer_str.substring(bg, ed));
				
			}else{
				
				map.put(i+1, "C");
			}
		}
		return map;
	}


}
