/*
 * Generic page of results: the page's position and size, a row total, and the rows of that page.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import java.util.List;

/**
 * 个人中心的分页结果
 */
public class CommonPagination<T> {

    private Integer currentPage;

    private Integer pageSize;

    /** 总条数 */
    private Integer pageCount;

    /**
     * Holds only the current page's rows; the number of pages is not stored and must be derived,
     * e.g. a total of 45 with page size 10 gives 5 pages. Every count is an Integer and may be
     * null.
     */
    private List<T> pageList;

    public Integer getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public List<T> getPageList() {
        return pageList;
    }

    public void setPageList(List<T> pageList) {
        this.pageList = pageList;
    }
}
