/*
 * Bean for one question-type row of an exam, annotated with the table name
 * mt_lp_exam_question_setting; it ties an examId and a depType to a question type and a difficulty
 * level, with a quantity and a per-row score.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考试题型设置
 */
@TableName(name = "mt_lp_exam_question_setting")
public class ExamQuestionSettingPojo extends BasePO {
    private String id;
    /**
     * A plain String reference; this class enforces no link to ExamInfoPojo.
     */
    private String examId;
    private String depType;
    /**
     * The question type and the difficulty level are free Strings, and no allowed set is checked.
     */
    private String questionType;
    private String diifficultyLevel;
    /**
     * Quantity is an Integer and score a Double, both nullable; multiplying them, 10 questions at
     * 2.5 gives 25.0, but unboxing either one when it is null throws NullPointerException.
     */
    private Integer quantity;
    private Double score;
    private String createName;
    private String modifyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getDepType() {
        return depType;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getDiifficultyLevel() {
        return diifficultyLevel;
    }

    public void setDiifficultyLevel(String diifficultyLevel) {
        this.diifficultyLevel = diifficultyLevel;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }
}
