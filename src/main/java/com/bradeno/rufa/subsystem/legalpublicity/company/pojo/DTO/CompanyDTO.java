/*
 * Wraps a CompanyPojo, used as the filter for the unit maintenance list, together with the page
 * number and page size.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO;

import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;

/**
 * 单位维护列表的查询请求：查询条件与分页
 */
public class CompanyDTO {

    private CompanyPojo company;

    /**
     * Integer, so an omitted page number or size stays null; no default is applied here.
     */
    private Integer pageNumber;

    private Integer pageSize;

    public CompanyPojo getCompany() {
        return company;
    }

    public void setCompany(CompanyPojo company) {
        this.company = company;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
