/*
 * Adds the owning book's title, category, issuing details and public flag to a chapter node, so
 * one request carries both the node and its book.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import java.util.Date;

/**
 * 读本目录节点的新增、删除请求：节点及所属读本的信息
 */
public class MtLpContentCharDTO extends MtLpContentChapter {

    /** 读本标题 */
    private String contentTitle;

    /** 读本的资讯分类 */
    private String contenttype;

    /** 颁布机构 */
    private String promulgatedOrg;

    private Date promulgatedTime;

    /** 实施时间 */
    private Date implTime;

    /** 是否公共读本：0/1 */
    private String publicBook;

    public String getContentTitle() {
        return contentTitle;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    /**
     * Named contenttype in lower case, unlike the contentType and contentType1 properties of
     * PubInformationNews, so copying between the two by property name needs explicit mapping.
     */
    public String getContenttype() {
        return contenttype;
    }

    public void setContenttype(String contenttype) {
        this.contenttype = contenttype;
    }

    public String getPromulgatedOrg() {
        return promulgatedOrg;
    }

    public void setPromulgatedOrg(String promulgatedOrg) {
        this.promulgatedOrg = promulgatedOrg;
    }

    /**
     * Dates here are java.util.Date while PubInformationNews uses Timestamp. A Timestamp can be
     * assigned to these fields, but going the other way needs a new Timestamp built from
     * getTime().
     */
    public Date getPromulgatedTime() {
        return promulgatedTime;
    }

    public void setPromulgatedTime(Date promulgatedTime) {
        this.promulgatedTime = promulgatedTime;
    }

    public Date getImplTime() {
        return implTime;
    }

    public void setImplTime(Date implTime) {
        this.implTime = implTime;
    }

    /**
     * The public-book flag is a String here but an Integer in PubInformationNews, so moving it
     * between them needs conversion, e.g. "1" to 1.
     */
    public String getPublicBook() {
        return publicBook;
    }

    public void setPublicBook(String publicBook) {
        this.publicBook = publicBook;
    }
}
