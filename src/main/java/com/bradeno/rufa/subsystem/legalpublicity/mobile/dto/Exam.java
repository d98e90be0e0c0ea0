/*
 * Bundles the objects an exam-related response needs into one holder: the exam screen and person
 * records, exam info, a person's score, study content, news items, rule sets, a public user and
 * region categories. It extends BasePO, so it also carries whatever that base type declares. Each
 * field is reached only through its plain getter and setter, with no checks, defaults or links
 * between fields, so any of them can be null and callers fill just the parts they use.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.core.pojo.BasePO;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentStudy;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;

import java.util.List;

public class Exam extends BasePO {

    private ExamScreenPojo examScreenPojo;

    private ExamPersonDetailPojo examPersonDetailPojo;

    /**
     * The setter keeps the caller's list reference itself, so later changes to that list show up
     * through the getter; the same holds for every list field here.
     */
    private List<ExamInfoPojo> examInfoPojo;

    private LpPersonScore lpPersonScore;

    private List<LpContentStudy> lpContentStudy;

    private List<PubInformationNews> pubInformationNews;

    private List< RuleSetPojo > ruleSetPojo;

    private JawebPublicUser  jawebPublicUser;

    /**
     * examPersonPojo and examPersonDetailPojo are separate fields with separate setters; setting
     * one does not fill the other.
     */
    private ExamPersonPojo examPersonPojo;

    /**
     * Province is a single Category while city and category are lists, so a caller sets one
     * province but may set several city entries.
     */
    private Category province;

    private List<Category> city;

    private List<Category> category;

    public ExamScreenPojo getExamScreenPojo() {
        return examScreenPojo;
    }

    public void setExamScreenPojo(ExamScreenPojo examScreenPojo) {
        this.examScreenPojo = examScreenPojo;
    }

    public ExamPersonDetailPojo getExamPersonDetailPojo() {
        return examPersonDetailPojo;
    }

    public void setExamPersonDetailPojo(ExamPersonDetailPojo examPersonDetailPojo) {
        this.examPersonDetailPojo = examPersonDetailPojo;
    }

    public List<ExamInfoPojo> getExamInfoPojo() {
        return examInfoPojo;
    }

    /**
     * Passing null clears the list; nothing replaces it with an empty list, so readers must
     * null-check before iterating.
     */
    public void setExamInfoPojo(List<ExamInfoPojo> examInfoPojo) {
        this.examInfoPojo = examInfoPojo;
    }

    public LpPersonScore getLpPersonScore() {
        return lpPersonScore;
    }

    public void setLpPersonScore(LpPersonScore lpPersonScore) {
        this.lpPersonScore = lpPersonScore;
    }

    public List<LpContentStudy> getLpContentStudy() {
        return lpContentStudy;
    }

    public void setLpContentStudy(List<LpContentStudy> lpContentStudy) {
        this.lpContentStudy = lpContentStudy;
    }

    public List<PubInformationNews> getPubInformationNews() {
        return pubInformationNews;
    }

    public void setPubInformationNews(List<PubInformationNews> pubInformationNews) {
        this.pubInformationNews = pubInformationNews;
    }

    public Category getProvince() {
        return province;
    }

    public void setProvince(Category province) {
        this.province = province;
    }

    public List<Category> getCity() {
        return city;
    }

    public void setCity(List<Category> city) {
        this.city = city;
    }

    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public ExamPersonPojo getExamPersonPojo() {
        return examPersonPojo;
    }

    public void setExamPersonPojo(ExamPersonPojo examPersonPojo) {
        this.examPersonPojo = examPersonPojo;
    }

    public List<RuleSetPojo> getRuleSetPojo() {
        return ruleSetPojo;
    }

    public void setRuleSetPojo(List<RuleSetPojo> ruleSetPojo) {
        this.ruleSetPojo = ruleSetPojo;
    }

    public JawebPublicUser getJawebPublicUser() {
        return jawebPublicUser;
    }

    public void setJawebPublicUser(JawebPublicUser jawebPublicUser) {
        this.jawebPublicUser = jawebPublicUser;
    }
}
