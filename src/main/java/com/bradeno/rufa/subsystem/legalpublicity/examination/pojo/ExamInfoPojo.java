/*
 * Mutable bean for one exam definition, annotated with the table name mt_lp_exam_define and
 * extending BasePO. It holds the exam's name and description, the org and unit, a three-level
 * region with a name and a code per level, a time window, score thresholds, ten need*Score
 * integers and full marks. Every accessor only reads or writes its field, with no validation or
 * defaults, so each field starts null. One field is marked @TempField, unlike the rest.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.annotation.TempField;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 考试基本信息
 */
@TableName(name = "mt_lp_exam_define")
public class ExamInfoPojo extends BasePO {
    /**
     * String identifier that nothing here generates, so it stays null until a caller sets it.
     */
    private String id;
    private String examName;
    private String examDesc;
    /**
     * Org id and name sit side by side; setting one never updates the other, so callers must keep
     * them consistent.
     */
    private String orgId;
    private String orgName;
    /**
     * Free-text String with no allowed set checked here; ExamQuestionSettingPojo carries a depType
     * of the same name on each of its rows.
     */
    private String depType;
    /**
     * Each region level is stored as a name and a code pair, while ExamInfoQueryParam carries only
     * the codes, not the names.
     */
    private String provinceName;
    private String provinceCode;
    private String cityName;
    private String cityCode;
    private String countyName;
    private String countyCode;
    /**
     * Unit id and name, like the org pair above, are independent fields with no consistency check.
     */
    private String unitId;
    private String unitName;
    /**
     * Start and end are Strings here, while ExamInfoQueryParam uses java.util.Date under the same
     * names, so comparing the two means parsing or formatting one side; nothing here checks that
     * start comes before end.
     */
    private String startTime;
    private String endTime;
    /**
     * Wrapper Integers, so both thresholds may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    private Integer allowDefaultScore;
    private Integer passDefaultScore;
    /**
     * Stored as an opaque String; its internal format is not read anywhere in this class.
     */
    private String subjectRule;
    /**
     * Integers with no range or sum check, so any value, negative or null, is accepted.
     */
    private Integer industryPer;
    private Integer provincePer;
    private String createName;
    private String modifyName;
    /**
     * Held as a String, so arithmetic on it needs parsing, and a non-numeric value fails only at
     * that point.
     */
    private String duration;
    /**
     * A String with no enumerated values enforced here.
     */
    private String status;
    /**
     * Ten parallel Integer settings follow, each independently nullable; code that sums them must
     * handle null, since unboxing a null throws.
     */
    private Integer needPubScore;
    private Integer needIndustryScore;
    private Integer needLawScore;
    private Integer needInfoScore;
    private Integer needReaderScore;
    private Integer needCaseScore;
    private Integer needMovieScore;
    private Integer needPaintScore;
    private Integer needActScore;
    private Integer needAudioScore;
    /**
     * An Integer total with no link to the question settings; nothing here recomputes it from
     * ExamQuestionSettingPojo quantities and scores, whose score is a Double.
     */
    private Integer fullMarks;
    private String createLevel;
    @TempField
    private String examinationStatistics;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamDesc() {
        return examDesc;
    }

    public void setExamDesc(String examDesc) {
        this.examDesc = examDesc;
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

    public String getDepType() {
        return depType;
    }

    public void setDepType(String depType) {
        this.depType = depType;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getAllowDefaultScore() {
        return allowDefaultScore;
    }

    public void setAllowDefaultScore(Integer allowDefaultScore) {
        this.allowDefaultScore = allowDefaultScore;
    }

    public Integer getPassDefaultScore() {
        return passDefaultScore;
    }

    public void setPassDefaultScore(Integer passDefaultScore) {
        this.passDefaultScore = passDefaultScore;
    }

    public String getSubjectRule() {
        return subjectRule;
    }

    public void setSubjectRule(String subjectRule) {
        this.subjectRule = subjectRule;
    }

    public Integer getIndustryPer() {
        return industryPer;
    }

    public void setIndustryPer(Integer industryPer) {
        this.industryPer = industryPer;
    }

    public Integer getProvincePer() {
        return provincePer;
    }

    public void setProvincePer(Integer provincePer) {
        this.provincePer = provincePer;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getNeedPubScore() {
        return needPubScore;
    }

    public void setNeedPubScore(Integer needPubScore) {
        this.needPubScore = needPubScore;
    }

    public Integer getNeedIndustryScore() {
        return needIndustryScore;
    }

    public void setNeedIndustryScore(Integer needIndustryScore) {
        this.needIndustryScore = needIndustryScore;
    }

    public Integer getNeedLawScore() {
        return needLawScore;
    }

    public void setNeedLawScore(Integer needLawScore) {
        this.needLawScore = needLawScore;
    }

    public Integer getNeedInfoScore() {
        return needInfoScore;
    }

    public void setNeedInfoScore(Integer needInfoScore) {
        this.needInfoScore = needInfoScore;
    }

    public Integer getNeedReaderScore() {
        return needReaderScore;
    }

    public void setNeedReaderScore(Integer needReaderScore) {
        this.needReaderScore = needReaderScore;
    }

    public Integer getNeedCaseScore() {
        return needCaseScore;
    }

    public void setNeedCaseScore(Integer needCaseScore) {
        this.needCaseScore = needCaseScore;
    }

    public Integer getNeedMovieScore() {
        return needMovieScore;
    }

    public void setNeedMovieScore(Integer needMovieScore) {
        this.needMovieScore = needMovieScore;
    }

    public Integer getNeedPaintScore() {
        return needPaintScore;
    }

    public void setNeedPaintScore(Integer needPaintScore) {
        this.needPaintScore = needPaintScore;
    }

    public Integer getNeedActScore() {
        return needActScore;
    }

    public void setNeedActScore(Integer needActScore) {
        this.needActScore = needActScore;
    }

    public Integer getNeedAudioScore() {
        return needAudioScore;
    }

    public void setNeedAudioScore(Integer needAudioScore) {
        this.needAudioScore = needAudioScore;
    }

    public Integer getFullMarks() {
        return fullMarks;
    }

    public void setFullMarks(Integer fullMarks) {
        this.fullMarks = fullMarks;
    }

    public String getCreateLevel() {
        return createLevel;
    }

    public void setCreateLevel(String createLevel) {
        this.createLevel = createLevel;
    }

    /**
     * Returns whatever was last set; no value is computed from the other fields.
     */
    public String getExaminationStatistics() {
        return examinationStatistics;
    }

    public void setExaminationStatistics(String examinationStatistics) {
        this.examinationStatistics = examinationStatistics;
    }
}
