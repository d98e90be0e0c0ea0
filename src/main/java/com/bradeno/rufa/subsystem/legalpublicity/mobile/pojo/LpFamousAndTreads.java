/*
 * Row for one reaction to an item: the item id, its category and business codes, and whether it
 * was a like or a dislike.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 点赞与踩
 */
@TableName(name = "mt_pub_famous_treads")
public class LpFamousAndTreads extends BasePO {

    private String id;

    /** 资讯或活动 id */
    private String newsId;

    /** 资讯分类 */
    private String contentType;

    private String businessType;

    private String businessCode;

    /** 0 点赞，1 踩 */
    private Integer famousTreads;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * businessType is a String here but an Integer in LpCollect, so shared values need conversion.
     */
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    /**
     * An Integer, so it may be null. The like total in PubInformationNews.famousNum is a separate
     * column, and setting this field does not change it.
     */
    public Integer getFamousTreads() {
        return famousTreads;
    }

    public void setFamousTreads(Integer famousTreads) {
        this.famousTreads = famousTreads;
    }
}
