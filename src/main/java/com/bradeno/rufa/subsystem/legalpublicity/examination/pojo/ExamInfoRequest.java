/*
 * Wraps an ExamInfoQueryParam together with paging values; pageSize and pageNumber arrive as
 * Strings and must be parsed to integers before use, and nothing here checks that they are numeric
 * or that condition is non-null.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

/**
 * 考试信息分页查询请求
 */
public class ExamInfoRequest {
    private ExamInfoQueryParam condition;
    private String pageSize;
    private String pageNumber;

    public ExamInfoQueryParam getCondition() {
        return condition;
    }

    public void setCondition(ExamInfoQueryParam condition) {
        this.condition = condition;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(String pageNumber) {
        this.pageNumber = pageNumber;
    }
}
