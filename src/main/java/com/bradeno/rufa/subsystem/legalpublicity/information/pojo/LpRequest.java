/*
 * Carries a list query: the current content and chapter ids, paging values as strings, and a
 * nested Condition whose fields are the filters. Callers read the filters through Condition's
 * getters. Among Condition's fields only state has a setter, so after construction the state
 * filter is the one value that can be replaced through a method.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import java.util.Date;

/**
 * 资讯、题库列表的查询请求：分页与查询条件
 */
public class LpRequest {

    /** 当前内容 id */
    private String id;

    /** 读本章节编号 */
    private String titlesId;

    /**
     * Page number and size are text, so any arithmetic needs parsing first. Whoever converts them
     * must handle a missing or non-numeric value.
     */
    private String pageNumber;

    private String pageSize;

    /**
     * Stays null unless set, so readers of getCondition should check it before calling the nested
     * getters.
     */
    private Condition condition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitlesId() {
        return titlesId;
    }

    public void setTitlesId(String titlesId) {
        this.titlesId = titlesId;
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

    public Condition getCondition() {
        return condition;
    }

    public void setCondition(Condition condition) {
        this.condition = condition;
    }

    /**
     * 查询条件
     */
    public static class Condition {

        /**
         * Title filter; like every Condition field except state, it has no setter.
         */
        private String titles;

        /** 状态，可为逗号分隔的多个 */
        private String state;

        private String orgName;

        private String cityCode;

        private String countyCode;

        private String depTypeCode;

        private String businessCode;

        private String contentType1;

        /** 非空时查最热资讯 */
        private String mainflag;

        /** 查询人的角色 */
        private String queryRoleCode;

        /** 为 4 时标记资讯是否属于本地区 */
        private String upRoleCode;

        /**
         * The time range is held as Date, unlike the string paging fields. Either end may be null,
         * and nothing here checks that the start precedes the end.
         */
        private Date startTime;

        private Date endTime;

        public String getTitles() {
            return titles;
        }

        public String getState() {
            return state;
        }

        /**
         * The only setter in Condition, so state is the single filter that can be rewritten after
         * the object exists.
         */
        public void setState(String state) {
            this.state = state;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public String getDepTypeCode() {
            return depTypeCode;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public String getContentType1() {
            return contentType1;
        }

        public String getMainflag() {
            return mainflag;
        }

        public String getQueryRoleCode() {
            return queryRoleCode;
        }

        public String getUpRoleCode() {
            return upRoleCode;
        }

        public Date getStartTime() {
            return startTime;
        }

        public Date getEndTime() {
            return endTime;
        }
    }
}
