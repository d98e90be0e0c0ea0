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
    private Integer viewNum;
    private Integer famousNum;
    private String contentType;

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublicPersonName(String publicPersonName) {
        this.publicPersonName = publicPersonName;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    public void setFamousNum(Integer famousNum) {
        this.famousNum = famousNum;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
