/*
 * Row for one published item: title and category codes, body and review remark, status and
 * business code, the publishing organisation with its province, city and county codes and names,
 * counters, several timestamps, and the people who published and reviewed it. The five fields
 * marked @TempField hold values tied to single operations: the operator's role, the review target,
 * a remark or local-area flag, a video address and a study score. Codes and status are Strings
 * while the counters and the public-book flag are Integers, so every comparison must use the
 * matching type.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import java.sql.Timestamp;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.annotation.TempField;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 资讯（新闻、读本、视频等）
 */
@TableName(name = "mt_pub_information_news")
public class PubInformationNews extends BasePO {

    /**
     * Key of the item; MtLpContentChapter.contentId is documented as naming an item of this kind.
     */
    private String id;

    private String title;

    /**
     * contentType and contentType1 are separate columns. PubContentCheck keeps contentType1 as an
     * Integer, so this String value must be parsed when copied there.
     */
    private String contentType;

    /** 资讯分类 */
    private String contentType1;

    /** 正文 */
    private String content1;

    /** 审核意见 */
    private String content3;

    /** 封面或视频附件 */
    private String attachmentId;

    /** 状态：0 新建，3 已发布 */
    private String status;

    /** 业务分类：4 普法 */
    private String businessCode;

    /** 发布机构 */
    private String orgId;

    private String orgName;

    /** 行业类型 */
    private String depTypeCode;

    private String depTypeName;

    private String provinceCode;

    private String provinceName;

    private String cityCode;

    private String cityName;

    private String countyCode;

    private String countyName;

    /** 浏览数 */
    private Integer viewNum;

    /** 点赞数 */
    private Integer famousNum;

    /** 是否公共读本：0 否，1 是 */
    private Integer publicBook;

    /** 置顶：0/1 */
    private String newsSettop;

    /**
     * Publish, promulgation and implementation times are Timestamps. They stay null until set, and
     * nothing here checks their order.
     */
    private Timestamp publishTime;

    /**
     * The publisher's display name is held in publicPersonName, spelled differently from this
     * field and from PCActivityData.publishPersonName, so copying by property name will not fill
     * it.
     */
    private String publishPersonId;

    /** 发布人 */
    private String publicPersonName;

    /**
     * Reviewer id and name sit on the item itself, while PubContentCheck keeps a separate record
     * per review with its own checkId and checkName.
     */
    private String checkPersonId;

    private String checkPersonName;

    /** 颁布机构 */
    private String promulgatedOrg;

    private Timestamp promulgatedTime;

    /** 实施时间 */
    private Timestamp implTime;

    /** 操作人的角色（审核权限判断） */
    @TempField
    private String bthRole;

    /** 审核对象：1 资讯，其他为活动 */
    @TempField
    private String reasontype;

    /** 审核意见，或是否属于本地区：0/1 */
    @TempField
    private String reason;

    /** 视频播放地址 */
    @TempField
    private String headImage;

    /** 学习可得分数 */
    @TempField
    private Integer score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType1() {
        return contentType1;
    }

    public void setContentType1(String contentType1) {
        this.contentType1 = contentType1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent1() {
        return content1;
    }

    public String getContent3() {
        return content3;
    }

    public void setContent3(String content3) {
        this.content3 = content3;
    }

    public String getAttachmentId() {
        return attachmentId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    /**
     * Status is text, so compare it with "3" and not the number 3: "3".equals(3) is always false.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(String businessCode) {
        this.businessCode = businessCode;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getDepTypeCode() {
        return depTypeCode;
    }

    public void setDepTypeCode(String depTypeCode) {
        this.depTypeCode = depTypeCode;
    }

    public String getDepTypeName() {
        return depTypeName;
    }

    public void setDepTypeName(String depTypeName) {
        this.depTypeName = depTypeName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    /**
     * Counters are Integer objects and may be null on a new row. viewNum + 1 would throw
     * NullPointerException on unboxing until a value is set.
     */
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

    /**
     * Held as an Integer, while the top flag newsSettop is a String, so each flag needs its own
     * comparison type.
     */
    public Integer getPublicBook() {
        return publicBook;
    }

    public void setPublicBook(Integer publicBook) {
        this.publicBook = publicBook;
    }

    public String getNewsSettop() {
        return newsSettop;
    }

    public void setNewsSettop(String newsSettop) {
        this.newsSettop = newsSettop;
    }

    public Timestamp getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Timestamp publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishPersonId() {
        return publishPersonId;
    }

    public void setPublishPersonId(String publishPersonId) {
        this.publishPersonId = publishPersonId;
    }

    public String getPublicPersonName() {
        return publicPersonName;
    }

    public void setPublicPersonName(String publicPersonName) {
        this.publicPersonName = publicPersonName;
    }

    public String getCheckPersonId() {
        return checkPersonId;
    }

    public void setCheckPersonId(String checkPersonId) {
        this.checkPersonId = checkPersonId;
    }

    public String getCheckPersonName() {
        return checkPersonName;
    }

    public void setCheckPersonName(String checkPersonName) {
        this.checkPersonName = checkPersonName;
    }

    public String getPromulgatedOrg() {
        return promulgatedOrg;
    }

    public void setPromulgatedOrg(String promulgatedOrg) {
        this.promulgatedOrg = promulgatedOrg;
    }

    public Timestamp getPromulgatedTime() {
        return promulgatedTime;
    }

    public void setPromulgatedTime(Timestamp promulgatedTime) {
        this.promulgatedTime = promulgatedTime;
    }

    public Timestamp getImplTime() {
        return implTime;
    }

    public void setImplTime(Timestamp implTime) {
        this.implTime = implTime;
    }

    public String getBthRole() {
        return bthRole;
    }

    public void setBthRole(String bthRole) {
        this.bthRole = bthRole;
    }

    public String getReasontype() {
        return reasontype;
    }

    public void setReasontype(String reasontype) {
        this.reasontype = reasontype;
    }

    /**
     * The same field carries either a review remark or a 0/1 local-area flag, so a reader must
     * know which operation filled it. LpRequest.Condition.upRoleCode equal to 4 is the case
     * documented for the flag.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Holds the video playback address. The stored cover or video file reference is kept
     * separately in attachmentId.
     */
    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getHeadImage() {
        return headImage;
    }

    /**
     * Integer that may be null, so adding it to a total needs a null check to avoid an unboxing
     * NullPointerException.
     */
    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }
}
