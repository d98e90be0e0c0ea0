/*
 * Describes one paper for the person taking it: description, paper id, duration, question count
 * and the question list.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

@JsonSerialize
public class LpExamPersonDTO {

    private String examDesc;//考试介绍


    private String examId;//试卷id

    /**
     * duration is a bare Integer with no unit given in the code, and is null when unset.
     */
    private Integer duration;//考试时长

    /**
     * num is set independently of lpQuestionList, so it need not equal the list's size; a client
     * cannot assume they match.
     */
    private Integer num;//题目数量

    private List<LpInterpreQuestionDTO> lpQuestionList;

    public List<LpInterpreQuestionDTO> getLpQuestionList() {
        return lpQuestionList;
    }

    public void setLpQuestionList(List<LpInterpreQuestionDTO> lpQuestionList) {
        this.lpQuestionList = lpQuestionList;
    }


    public String getExamDesc() {
        return examDesc;
    }

    public void setExamDesc(String examDesc) {
        this.examDesc = examDesc;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public Integer getDuration() {
        return duration;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }
}
