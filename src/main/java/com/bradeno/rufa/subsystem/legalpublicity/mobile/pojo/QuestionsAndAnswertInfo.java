/*
 * Carries the values for one question set: the request fields (range, difficultLevel, loginId,
 * quantity), timing text, lists of QuestionDTO and LpPaperDetail, and the ids and name of an
 * examination and paper. Every member is a plain accessor except toString, and no field is derived
 * from another. The three-argument constructor fills only the request fields, and everything else
 * is set afterwards through setters.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Description:  提供自练试题
 * packageName： com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo
 */
public class QuestionsAndAnswertInfo implements Serializable {
    /**
     * Fixed serialization version. Keep it unchanged while the set of fields stays compatible, or
     * previously serialized objects will no longer read back.
     */
    private static final long serialVersionUID = 2307335974103069436L;
    private String range;
    private String difficultLevel;
    private String loginId;
    /**
     * A primitive int, so it is 0 rather than null when never set. The setter accepts any value,
     * negative ones included, with no range check.
     */
    private int quantity;
    private String selfExamEndTime;
    private String selfExamDuration;
    /**
     * Both list setters store the caller's list reference itself. Later changes the caller makes
     * to that list therefore show through this object and its getter.
     */
    private List<QuestionDTO> questionlist;
    private List<LpPaperDetail> paperDetaillist;
    private String examinationId;
    private String paperId;
    private String examinationName;
    private String examinationPaperQuestionOptions;
    
    
	/**
	 * @return the examinationPaperQuestionOptions
	 */
	public String getExaminationPaperQuestionOptions() {
		return examinationPaperQuestionOptions;
	}
	/**
	 * @param examinationPaperQuestionOptions the examinationPaperQuestionOptions to set
	 */
	public void setExaminationPaperQuestionOptions(
			String examinationPaperQuestionOptions) {
		this.examinationPaperQuestionOptions = examinationPaperQuestionOptions;
	}
	/**
	 * @return the examinationName
	 */
	public String getExaminationName() {
		return examinationName;
	}
	/**
	 * @param examinationName the examinationName to set
	 */
	public void setExaminationName(String examinationName) {
		this.examinationName = examinationName;
	}
	public String getPaperId() {
        return paperId;
    }
    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
    public String getRange() {
        return range;
    }
    public void setRange(String range) {
        this.range = range;
    }
    public String getDifficultLevel() {
        return difficultLevel;
    }
    public void setDifficultLevel(String difficultLevel) {
        this.difficultLevel = difficultLevel;
    }
    public String getLoginId() {
        return loginId;
    }
    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }
    /**
     * Sets the three request fields and leaves quantity at 0 and every other field null. The
     * explicit super() call has the same effect as the implicit one.
     */
    public QuestionsAndAnswertInfo(String range, String difficultLevel, String loginId) {
        super();
        this.range = range;
        this.difficultLevel = difficultLevel;
        this.loginId = loginId;
    }
    public QuestionsAndAnswertInfo() {

    }
    public int getQuantity() {
        return quantity;
    }
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    
    
    
    /**
     * Prints under the label SelfExamRequestParam and shows only five fields. For example, new
     * QuestionsAndAnswertInfo("a", "b", "c").toString() yields SelfExamRequestParam [range=a,
     * difficultLevel=b, loginId=c, quantity=0, selfExamEndTime=null], leaving out the lists, ids,
     * name and options.
     */
    @Override
    public String toString() {
        return "SelfExamRequestParam [range=" + range + ", difficultLevel=" + difficultLevel + ", loginId=" + loginId
                + ", quantity=" + quantity + ", selfExamEndTime=" + selfExamEndTime + "]";
    }
    
    public String getSelfExamEndTime() {
        return selfExamEndTime;
    }
    public void setSelfExamEndTime(String selfExamEndTime) {
        this.selfExamEndTime = selfExamEndTime;
    }
    public List<QuestionDTO> getQuestionlist() {
        return questionlist;
    }
    public void setQuestionlist(List<QuestionDTO> qlist) {
        this.questionlist = qlist;
    }
    public String getSelfExamDuration() {
        return selfExamDuration;
    }
    public void setSelfExamDuration(String selfExamDuration) {
        this.selfExamDuration = selfExamDuration;
    }
	public List<LpPaperDetail> getPaperDetaillist() {
		return paperDetaillist;
	}
	public void setPaperDetaillist(List<LpPaperDetail> paperDetaillist) {
		this.paperDetaillist = paperDetaillist;
	}
	public String getExaminationId() {
		return examinationId;
	}
	public void setExaminationId(String examinationId) {
		this.examinationId = examinationId;
	}
}
