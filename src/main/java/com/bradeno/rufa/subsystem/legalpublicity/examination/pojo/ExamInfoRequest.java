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

    public String getPageSize() {
        return pageSize;
    }

    public String getPageNumber() {
        return pageNumber;
    }
}
