/*
 * Holds one exam or self-test entry for the personal center: its id, date, name, result, score and
 * status, all kept as text and passed through unchanged by plain getters and setters.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 个人中心：考试与自测
 */
public class PCStudyData {

    private String id;

    private String examDate;

    private String examName;

    private String examResult;

    /**
     * The score is a string, not a number, so arithmetic or numeric comparison must parse it
     * first; compared as text, "9" sorts after "10".
     */
    private String examScore;

    private String examStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamResult() {
        return examResult;
    }

    public void setExamResult(String examResult) {
        this.examResult = examResult;
    }

    public String getExamScore() {
        return examScore;
    }

    public void setExamScore(String examScore) {
        this.examScore = examScore;
    }

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }
}
