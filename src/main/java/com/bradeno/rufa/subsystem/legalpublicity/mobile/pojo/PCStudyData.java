package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 个人中心：考试与自测
 */
public class PCStudyData {

    private String id;

    private String examDate;

    private String examName;

    private String examResult;

    private String examScore;

    private String examStatus;

    public void setId(String id) {
        this.id = id;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setExamResult(String examResult) {
        this.examResult = examResult;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }
}
