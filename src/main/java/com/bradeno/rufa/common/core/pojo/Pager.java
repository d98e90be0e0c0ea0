/*
 * Mutable holder for one page of results. Callers set each field separately, and nothing derives
 * totalPage from totalRow and pageRow or checks that they agree.
 */
package com.bradeno.rufa.common.core.pojo;

import java.util.List;

/**
 * 分页结果：当前页的数据、总行数、总页数、当前页（从 1 开始）、每页行数
 */
public class Pager<T> {

    private List<T> datas;
    /**
     * Primitive int, so the row and page totals read 0 until set.
     */
    private int totalRow;
    private int totalPage;
    /**
     * Integer, so currentPage and pageRow can stay null when a request gives no paging values.
     */
    private Integer currentPage;
    private Integer pageRow;

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public int getTotalRow() {
        return totalRow;
    }

    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageRow() {
        return pageRow;
    }

    public void setPageRow(Integer pageRow) {
        this.pageRow = pageRow;
    }
}
