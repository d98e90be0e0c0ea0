/*
 * Row for one answer in an exam: the exam and paper, the person who answered, the question and its
 * number, the answer given, its state and score, and when it was answered. Exam, paper, person and
 * question are referenced by String ids. Score and question number are Integers that may be null.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import java.sql.Timestamp;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考生的答题明细
 */
@TableName(name = "mt_lp_exam_question_detail")
public class LpExamQuestionDetail extends BasePO {

    private String id;

    /**
     * examType, personType and state are free strings; this class places no limit on their values.
     */
    private String examType;

    private String examId;

    private String personId;

    private String personType;

    private String name;

    private String paperId;

    private String questionId;

    /** 考生的答案 */
    private String answer;

    private String state;

    /**
     * Per-answer score as an Integer, so summing scores across rows must skip nulls or unboxing
     * throws NullPointerException.
     */
    private Integer score;

    /** 答题时间 */
    private Timestamp studyTime;

    /** 题号 */
    private Integer numIndex;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public String getPersonType() {
        return personType;
    }

    public void setPersonType(String personType) {
        this.personType = personType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    /**
     * Answer time as a Timestamp, able to keep sub-second precision.
     */
    public Timestamp getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Timestamp studyTime) {
        this.studyTime = studyTime;
    }

    /**
     * Question number as an Integer, so ordering by it is numeric: 9 comes before 10, unlike the
     * String sibling order in MtLpContentChapter.
     */
    public Integer getNumIndex() {
        return numIndex;
    }

    public void setNumIndex(Integer numIndex) {
        this.numIndex = numIndex;
    }
}
