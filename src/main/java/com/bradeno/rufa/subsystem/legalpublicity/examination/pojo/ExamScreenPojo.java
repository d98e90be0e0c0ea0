/*
 * Bean for one exam session, annotated with the table name mt_lp_exam_session; it holds the exam
 * id, start and end times as Strings, the session's paper id, an Integer totalNum, and creator and
 * modifier names.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考试场次
 */
@TableName(name = "mt_lp_exam_session")
public class ExamScreenPojo extends BasePO {
    private String id;
    private String examId;
    /**
     * Times are Strings with no format or ordering check; ExamPersonEnter and ExamUnitEnterPojo
     * carry their own start and end strings, and nothing here keeps them in step.
     */
    private String startTime;
    private String endTime;
    private String paperId;
    /**
     * An Integer that is null until set; nothing here counts related rows to fill it.
     */
    private Integer totalNum;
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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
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
