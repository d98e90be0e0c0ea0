/*
 * Extends this package's LpQuestion with the owning content id, a chapter number, selected
 * question ids, the question's options and string paging values. One object can therefore serve
 * both as a question-bank request and as a question with its options.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import java.util.List;

/**
 * 试题及其选项的请求与结果；也带题库查询的分页和所属读本
 */
public class QuestionDTO extends LpQuestion {

    /** 所属内容（资讯、读本）id */
    private String bId;

    /** 读本章节编号 */
    private String titlesId;

    /** 选中的试题 id */
    private List<String> listQuestionId;

    /**
     * Elements are this package's LpQuestionAnswer, so each option carries imgJson on top of the
     * mobile option fields.
     */
    private List<LpQuestionAnswer> lpQuestionAnswerList;

    /**
     * Paging is text, as in LpRequest, and must be parsed before use.
     */
    private String pageNumber;

    private String pageSize;

    public String getTitlesId() {
        return titlesId;
    }

    public void setTitlesId(String titlesId) {
        this.titlesId = titlesId;
    }

    public List<String> getListQuestionId() {
        return listQuestionId;
    }

    public void setListQuestionId(List<String> listQuestionId) {
        this.listQuestionId = listQuestionId;
    }

    public List<LpQuestionAnswer> getLpQuestionAnswerList() {
        return lpQuestionAnswerList;
    }

    public void setLpQuestionAnswerList(List<LpQuestionAnswer> lpQuestionAnswerList) {
        this.lpQuestionAnswerList = lpQuestionAnswerList;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The lower-case b in getbId keeps the JavaBeans property name bId. Renaming the method to
     * getBId would make the property BId, because a name whose first two letters are capitals is
     * not decapitalised.
     */
    public String getbId() {
        return bId;
    }

    public void setbId(String bId) {
        this.bId = bId;
    }
}
