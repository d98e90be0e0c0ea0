/*
 * Carries one recommended information item for the home page: content id, head image, title,
 * publish time, publisher name, view and famous counts and content type. A query fills it by
 * matching column labels to property names, so the label must spell publicPersonName exactly as
 * written here, not as publishPersonName in LpActivityDTO.
 */
package com.bradeno.rufa.subsystem.volunteer.dto;

/**
 * 首页推荐的资讯，由查询行（列标签同属性名）填充
 */
public class LpInformationDTO {

    private String contentId;
    private String headImage;
    private String title;
    private String publishTime;
    private String publicPersonName;
    /**
     * The counts are Integer and stay null when a row gives no value, so unboxing them to int can
     * throw NullPointerException.
     */
    private Integer viewNum;
    private Integer famousNum;
    private String contentType;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public void setPublicPersonName(String publicPersonName) {
        this.publicPersonName = publicPersonName;
    }

    public Integer getViewNum() {
        return viewNum;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    public Integer getFamousNum() {
        return famousNum;
    }

    public void setFamousNum(Integer famousNum) {
        this.famousNum = famousNum;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
