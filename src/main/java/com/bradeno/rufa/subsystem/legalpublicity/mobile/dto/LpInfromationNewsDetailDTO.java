/*
 * Carries one published item's detail: title, publisher, type, region names, time, content, like,
 * tread and view counts, the viewer's collect, like and tread flags, and a link. All values pass
 * through plain accessors with nothing derived here.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;

@JsonSerialize
public class LpInfromationNewsDetailDTO {
    private String title;//标题
    private String publicPersonName;//发布人
    private String depTypeName;//阵地类型；
    /**
     * Keys follow the accessor spelling as written, so proviceName, countryName and pubishTime are
     * the names clients receive; renaming any of them changes the response.
     */
    private String proviceName;//省市名称
    private String cityName;//市
    private String countryName;//县

    private String pubishTime;//发布时间
    private String content;//普法阵地,详情

    /**
     * The three counts are boxed Integers left null until set; nothing ties famousNum and
     * treadsNum to the isFamous and isTreads flags.
     */
    private Integer famousNum;//点赞数量
    private Integer treadsNum;//踩数量
    private Integer viewNum;//浏览量

    private Boolean isCollect;//是否收藏

    /**
     * getFamous, getTreads and getCollect expose these as "famous", "treads" and "collect" rather
     * than with the is prefix.
     */
    private Boolean isFamous;//是否点赞
    private Boolean isTreads;//是否踩

    /**
     * url is stored and returned as given; nothing checks its form.
     */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getViewNum() {
        return viewNum;
    }

    public void setViewNum(Integer viewNum) {
        this.viewNum = viewNum;
    }

    public Boolean getFamous() {
        return isFamous;
    }

    public void setFamous(Boolean famous) {
        isFamous = famous;
    }

    public Boolean getTreads() {
        return isTreads;
    }

    public void setTreads(Boolean treads) {
        isTreads = treads;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public void setPublicPersonName(String publicPersonName) {
        this.publicPersonName = publicPersonName;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

    public String getProviceName() {
        return proviceName;
    }

    public void setProviceName(String proviceName) {
        this.proviceName = proviceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getPubishTime() {
        return pubishTime;
    }

    public void setPubishTime(String pubishTime) {
        this.pubishTime = pubishTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getFamousNum() {
        return famousNum;
    }

    public void setFamousNum(Integer famousNum) {
        this.famousNum = famousNum;
    }

    public Integer getTreadsNum() {
        return treadsNum;
    }

    public void setTreadsNum(Integer treadsNum) {
        this.treadsNum = treadsNum;
    }

    public Boolean getCollect() {
        return isCollect;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }
}
