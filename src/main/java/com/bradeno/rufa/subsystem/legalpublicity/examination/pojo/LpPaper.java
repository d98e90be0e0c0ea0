/*
 * Describes one exam paper: its id, business type, the exam it belongs to, its paper type and a
 * number, under the table name mt_lp_paper. Its questions are LpPaperDetail rows that carry this
 * id as paperId.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 试卷
 */
@TableName(name = "mt_lp_paper")
public class LpPaper extends BasePO {
    private String id;
    private String busiType;
    private String examId;
    /**
     * createTime is held as a String rather than a Date, so its format is whatever the writer
     * stored, and it sorts as text.
     */
    private String createTime;
    /**
     * num is an Integer and may be null when it is unset.
     */
    private Integer num;
    private String paperType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusiType() {
        return busiType;
    }

    public void setBusiType(String busiType) {
        this.busiType = busiType;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public String getPaperType() {
        return paperType;
    }

    public void setPaperType(String paperType) {
        this.paperType = paperType;
    }
}
