/*
 * Describes one home-page item with its id, image, title, two scores, a type code and a keyword.
 * It is the element type of LpExamDTO's list field, so it is serialized with that object under
 * keys taken from its getters.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

public class LpHomeDTO{


    private String contentId;

    private String headImage;
    private String title;
    /**
     * studyScore and canScore are boxed and may be null.
     */
    private Integer studyScore;
    private Integer canScore;
    /**
     * The type code is a String, so compare it as text, for example "1" rather than the number 1.
     */
    private String contentType; // 内容类型 0课程 1 试题 2公告 3法律休闲
    private String depTypeName;// 关键字

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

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

    public Integer getStudyScore() {
        return studyScore;
    }

    public void setStudyScore(Integer studyScore) {
        this.studyScore = studyScore;
    }

    public Integer getCanScore() {
        return canScore;
    }

    public void setCanScore(Integer canScore) {
        this.canScore = canScore;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
