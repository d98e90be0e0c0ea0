/*
 * Builds the mobile personal-center views for one user: paged lists of favourites, complaints,
 * handled cases, activities and study or exam records, a score breakdown, profile and account
 * updates, job-application and volunteer data, and a qualification-exam dashboard. Each method
 * takes a user id or user record, calls one or more injected services or mappers, and copies the
 * results into presentation holders (CommonPagination pages, PC*Data objects or Exam), mostly
 * turning numbers and dates into strings. Score values come from rule sets fetched by rule type,
 * "0" for per-action points and "1" for exam-entry rules, multiplied by per-user counts. The one
 * ordering need is in findApplicationInfo, where PageHelper.startPage must stay directly before
 * the delivery query it limits.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.bradeno.rufa.common.category.pojo.Category;
import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationDifficultyLevel;
import com.bradeno.rufa.common.core.controller.AbstractController;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.person.dao.JawebPublicUserMapper;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.common.pubComplaints.pojo.PubComplaints;
import com.bradeno.rufa.common.pubComplaints.service.PubComplaintsService;
import com.bradeno.rufa.subsystem.humanresource.committeesmanage.domain.HGuidecase;
import com.bradeno.rufa.subsystem.humanresource.committeesmanage.service.HGuidecaseService;
import com.bradeno.rufa.subsystem.justice.pojo.PersonalCenterMixHandle;
import com.bradeno.rufa.subsystem.justice.service.ArchivesService;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.LegActivityRelaService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.JawebPublicUserPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.JawebPublicUserService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryPubInformationNewsService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dto.Exam;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.CommonPagination;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivity;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpCollect;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentQuestionRela;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentStudy;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieCommonPersonScorePojo;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCActivityData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCApplicationData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCCollectData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCComplainData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCHandleData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCScoreData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCStudyData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.CollectService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentStudyService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FamousAndTreadsService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MobilePersonalCenterService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MoblieCommonScoreService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.PersonScoreService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionRelaService;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;
import com.bradeno.rufa.subsystem.recruit.front.dto.DeliveryDTO;
import com.bradeno.rufa.subsystem.recruit.front.dto.ResumeDTO;
import com.bradeno.rufa.subsystem.recruit.front.service.ResumeService;
import com.bradeno.rufa.subsystem.volunteer.pojo.MtVolunteer;
import com.bradeno.rufa.subsystem.volunteer.pojo.PersonalCenterActivity;
import com.bradeno.rufa.subsystem.volunteer.service.MtPubActivityRelaService;
import com.bradeno.rufa.subsystem.volunteer.service.VolunteerService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/***
 * 法宣移动端用户个人中心
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MobilePersonalCenterService")
public class MobilePersonalCenterServiceImpl extends AbstractController implements MobilePersonalCenterService {

    /**
     * Used only by gstudyPagination, to record a failed exam-name lookup before the row is kept
     * without a name.
     */
    private static final Logger logger = LoggerFactory.getLogger(MobilePersonalCenterServiceImpl.class);

    /**
     * Supplies the user's favourites pager in collectPagination.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.CollectService")
    private CollectService collectService;

    /**
     * Gives collectPagination's sibling scoreDetail the user's joined-activity counts under the
     * keys "public" and "volunteer".
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.LegActivityRelaService")
    private LegActivityRelaService legActivityRelaService;

    /**
     * Gives scoreDetail the user's like counts keyed by content category, such as "fxzx" or
     * "flfwjg".
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FamousAndTreadsService")
    private FamousAndTreadsService famousAndTreadsService;

    /**
     * Loads a person's score record by person id; scoreDetail and findGStudyInfo both read its
     * per-category score fields.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.PersonScoreService")
    private PersonScoreService personScoreService;

    /**
     * Fallback source of the total study score in scoreDetail when the user has no exam-person
     * record.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MoblieCommonScoreService")
    private MoblieCommonScoreService moblieCommonScoreService;

    /**
     * Resolves activity favourites (business type 1) by content id.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpActivityService")
    private LpActivityService lpActivityService;

    /**
     * Resolves news items by content id, both for news favourites and for the study content listed
     * in findGStudyInfo.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryPubInformationNewsService")
    private IQueryPubInformationNewsService iQueryPubInformationNewsService;

    /**
     * Resolves guide-case favourites (business type 4); only the title is used.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.humanresource.committeesmanage.service.HGuidecaseService")
    private HGuidecaseService hGuidecaseService;

    /**
     * Rule-set source: type "0" rules carry point values such as LIKE_SCORE, type "1" rules carry
     * exam-entry requirements.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService")
    private IRuleSetService iRuleSetService;

    //---普通用户-----------------------------------------------------------
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.JawebPublicUserService")
    public JawebPublicUserService jawebPublicUserService;

    /**
     * Performs the profile, password, motto and category writes; each caller treats an
     * affected-row count above zero as success.
     */
    @Resource
    private JawebPublicUserMapper jawebPublicUserMapper;

    /**
     * Lists complaints matched by contact number rather than by user id.
     */
    @Resource(name = "com.bradeno.rufa.common.pubComplaints.service.PubComplaintsService")
    private PubComplaintsService complaintsService;

    /**
     * Supplies both the activity page and its total count, filtered by sign type.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.volunteer.service.MtPubActivityRelaService")
    private MtPubActivityRelaService mtPubActivityRelaService;

    /**
     * Turns stored codes into display names: complaint result codes and self-test department
     * types.
     */
    @Resource(name = "com.bradeno.rufa.common.category.service.ICategoryService")
    public ICategoryService iCategoryService;

    /**
     * Supplies the handled-case page and, in a separate call, the total record count.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.justice.service.ArchivesService")
    public ArchivesService archivesService;

    /**
     * Pages the user's self-test records for studyPagination.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService")
    public SelfExaminationPaperTestService selfExaminationPaperTestService;

    /**
     * Pages the user's exam results for gstudyPagination.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService")
    public ExamResultService examResultService;

    /**
     * Returns exam names for gstudyPagination and exam basic info for findGStudyInfo.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IQueryExamInfoService")
    public IQueryExamInfoService iQueryExamInfoService;

    /**
     * Finds and deletes volunteer records.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.volunteer.service.VolunteerService")
    public VolunteerService volunteerService;

    //------资格考试用户-------------------------------------------------------
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService")
    private ExamunitPersonsService personsService;

    /**
     * Gives the person's most recent exam registration detail, which decides the session and exam
     * info shown in findGStudyInfo.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
    private ExamPersonDetailService examPersonDetailService;

    /**
     * Loads an exam session by the section id of a registration detail.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamScreenService")
    private IExamScreenService iExamScreenService;

    /**
     * Lists content-study rows for a person, filtered by finish state.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentStudyService")
    private ContentStudyService contentStudyService;

    /**
     * Lists the question relations of one content item; their count drives the content's score.
     */
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.QuestionRelaService")
    private QuestionRelaService questionRelaService;

    //------求职信息---------------------------------------------------------
    @Resource(name = "com.bradeno.rufa.resume.front.service.ResumeService")
    private ResumeService resumeService;

    /**
     * Builds one page of the user's favourites. currentPage and pageSize are echoed back before
     * the query, so even an empty result carries the requested paging; pageCount and pageList are
     * filled only when the pager and its data are non-null.
     */
    @Override
    public CommonPagination<PCCollectData> collectPagination(String userId, Integer currentPage, Integer pageSize) {
        final CommonPagination<PCCollectData> comm = new CommonPagination<PCCollectData>();
        final List<PCCollectData> list = new ArrayList<PCCollectData>();
        comm.setCurrentPage(currentPage);
        comm.setPageSize(pageSize);
        // Paging is done by the collect service; this method only maps each returned row.
        final Pager<LpCollect> page = collectService.queryCollectPagination(userId, currentPage, pageSize);
        // An early return leaves pageCount and pageList unset on the result, not zero or an empty
        // list.
        if ((page == null) || (page.getDatas() == null)) {
            return comm;
        }
        // getTotalRow() is passed through as is, with no division by pageSize.
        comm.setPageCount(page.getTotalRow());
        final List<LpCollect> collectlist = page.getDatas();
        for (final LpCollect col : collectlist) {
            // dt stays null for business type 6, so the null check below drops those rows and a
            // page can hold fewer items than pageSize.
            PCCollectData dt = null;
            // Types other than 0, 1, 4 and 6 still get a row, but with only the date, code and
            // type set.
            if (col.getBusinessType() != 6) {
                dt = new PCCollectData();
                // The favourite's own creation time is shown, not the content's publish time.
                dt.setCollectDate(DateUtils.getCurrentDateFormatStr(col.getSysCreatetime()));
                // String concatenation turns numbers into text; a null value becomes the text
                // "null".
                dt.setBusinessCode(col.getBusinessCode() + "");
                dt.setBusinessType(col.getBusinessType() + "");
            }

            // 收藏业务类型：活动1、资讯0、指导案例4；类型6不展示
            if (1 == col.getBusinessType()) {
                // The activity is looked up by contentId; businessCode is only copied into the
                // row.
                final LpActivity act = lpActivityService.queryById(col.getContentId());
                if (act != null) {
                    dt.setId(act.getId());
                    dt.setTitle(act.getActivityTitle());
                    // Activity favourites get the fixed content type "4", while news favourites
                    // carry their own contentType1.
                    dt.setContentType("4");
                    dt.setFamousNum(act.getFamousCount());
                    // A null or blank image yields "" so decodeImageUrl, inherited from the base
                    // controller, is called only on non-blank values.
                    if ((act.getActivityImage() == null) || "".equals(act.getActivityImage().trim())) {
                        dt.setHeadImage("");
                    } else {
                        final String s = decodeImageUrl(act.getActivityImage());
                        dt.setHeadImage(s);
                    }
                    // A null publisher name comes out as the text "null" through the
                    // concatenation.
                    dt.setPublicPersonName(act.getPublishPersonName() + "");
                    dt.setViewNum(act.getViewCount());
                } else {
                    // When the activity is gone the row is still listed, with an empty title and
                    // no id, image or counts.
                    dt.setTitle("");
                }
            } else if (0 == col.getBusinessType()) {
                // News favourites take their publisher name from the organisation name and their
                // image from attachmentId.
                final PubInformationNews news = iQueryPubInformationNewsService.queryinfomation(col.getContentId());
                if (news != null) {
                    dt.setId(news.getId());
                    dt.setTitle(news.getTitle());
                    dt.setContentType(news.getContentType1() + "");
                    dt.setFamousNum(news.getFamousNum());
                    // Same blank-image rule as for activities: blank attachment ids give an empty
                    // head image.
                    if ((news.getAttachmentId() == null) || "".equals(news.getAttachmentId().trim())) {
                        dt.setHeadImage("");
                    } else {
                        final String s = decodeImageUrl(news.getAttachmentId());
                        dt.setHeadImage(s);
                    }
                    dt.setPublicPersonName(news.getOrgName() + "");
                    dt.setViewNum(news.getViewNum());
                } else {
                    // A missing news item also leaves a row with only an empty title.
                    dt.setTitle("");
                }
            } else if (4 == col.getBusinessType()) {
                // Guide-case rows get a title only; id, image, counts and content type stay unset.
                final HGuidecase hgcase = hGuidecaseService.getById(col.getContentId());
                if (hgcase != null) {
                    dt.setTitle(hgcase.getTitle());
                } else {
                    dt.setTitle("");
                }
            }
            // Skips the null dt left by type 6 favourites.
            if (dt != null) {
                list.add(dt);
            }
        }
        comm.setPageList(list);
        return comm;
    }

    /**
     * Returns the user's score breakdown from three sources: activity points (rule value times
     * joined-activity count), study points from the person score record, and like points
     * (LIKE_SCORE times like count per category). All values are set as strings, and a group whose
     * source map is empty stays unset.
     */
    @Override
    public PCScoreData scoreDetail(String userId) {
        // A null result marks an ordinary user; it decides both whether the person score is
        // queried and whether the common score overrides the total later.
        final ExamPersonPojo personPojo = personsService.findByUserId(userId);
        final PCScoreData scoreData = new PCScoreData();

        // 查询规则
        double likeScore = 0D;
        // Each rule value defaults to 0, so a missing rule makes its products 0.0.
        double activityScore = 0D;
        double volunteerActivityScore = 0D;
        // Rule values are parsed as doubles, so a non-numeric value throws NumberFormatException;
        // if a key repeats, the last one read wins.
        final List<RuleSetPojo> ruleList = iRuleSetService.queryRuleByRuleType("0");
        if ((ruleList != null) && (ruleList.size() > 0)) {
            for (final RuleSetPojo rule : ruleList) {
                if ("LIKE_SCORE".equals(rule.getRuleKey())) {
                    likeScore = Double.parseDouble(rule.getRuleValue());
                } else if ("ACTIVITY_SCORE".equals(rule.getRuleKey())) {
                    activityScore = Double.parseDouble(rule.getRuleValue());
                } else if ("VOLUNTEER_ACTIVITY_SCORE".equals(rule.getRuleKey())) {
                    volunteerActivityScore = Double.parseDouble(rule.getRuleValue());
                }
            }
        }

        // 活动积分
        final Map<String, Long> activityScoreMap = legActivityRelaService.countUserRealActivityByUserId(userId);
        // A non-empty map must hold both "public" and "volunteer", since each get() result is
        // unboxed for the multiplication. Example: ACTIVITY_SCORE "2", VOLUNTEER_ACTIVITY_SCORE
        // "3", counts 4 and 1 give "8.0", "3.0" and a sum of "11.0".
        if (!activityScoreMap.isEmpty()) {
            final double publicS = activityScore * activityScoreMap.get("public");
            final double voluntS = volunteerActivityScore * activityScoreMap.get("volunteer");
            scoreData.setJoinActScore("" + publicS);
            scoreData.setSuppActScore("" + voluntS);
            scoreData.setSumActScore("" + (publicS + voluntS));
        }

        // 考试积分
        LpPersonScore score = new LpPersonScore();
        // For ordinary users no query runs and score stays the blank new record, which is
        // non-null, so the branch below still runs and every study field reads "0".
        if (personPojo != null) {
            score.setPersonId(personPojo.getId());
            // Only records not flagged deleted are read.
            score.setSysIsdeleted(0);
            score = personScoreService.queryPersonScore(score);
        }
        // Holds the zz score as a double, so sumFamScore prints like "7.0" while the integer
        // fields print like "7".
        double sumStuScore = 0D;
        if (score != null) {
            // Null parts are set to 0 so the additions and subtractions below never unbox null and
            // the strings never read "null".
            if ((score.getScore() == null)) {
                score.setScore(0);
            }
            if (score.getPubZsScore() == null) {
                score.setPubZsScore(0);
            }
            if (score.getZxScore() == null) {
                score.setZxScore(0);
            }
            if (score.getZsScore() == null) {
                score.setZsScore(0);
            }
            if (score.getPubZsScore() == null) {
                score.setPubZsScore(0);
            }
            if (score.getYasfScore() == null) {
                score.setYasfScore(0);
            }
            if (score.getFzwdyScore() == null) {
                score.setFzwdyScore(0);
            }

            if (score.getFzhlScore() == null) {
                score.setFzhlScore(0);
            }

            if (score.getFzjmScore() == null) {
                score.setFzjmScore(0);
            }

            if (score.getFzypScore() == null) {
                score.setFzypScore(0);
            }

            if (score.getFlfgScore() == null) {
                score.setFlfgScore(0);
            }

            if (score.getZzScore() == null) {
                score.setZzScore(0);
            }

            scoreData.setFxzxStuScore(score.getZxScore() + "");
            // Addition binds left to right, so the two scores are summed before the string is
            // appended: zs 5 and pubZs 3 give "8", not "53".
            scoreData.setPfdbStuScore(score.getZsScore() + score.getPubZsScore() + "");
            scoreData.setYasfStuScore(score.getYasfScore() + "");
            scoreData.setFzwdyStuScore(score.getFzwdyScore() + "");
            scoreData.setFzhlStuScore(score.getFzhlScore() + "");
            scoreData.setFzjmStuScore(score.getFzjmScore() + "");
            scoreData.setFzypStuScore(score.getFzypScore() + "");
            scoreData.setFlfgStuScore(score.getFlfgScore() + "");

            scoreData.setSumStuScore(score.getScore() + "");

            scoreData.setPubZsScore(score.getPubZsScore() + "");
            // The other-score is the total minus the pubZs part, e.g. score 20 and pubZs 8 give
            // "12".
            scoreData.setOtherStuScore(score.getScore() - score.getPubZsScore() + "");
            scoreData.setZsScore(score.getZsScore() + "");
            sumStuScore = score.getZzScore();
            scoreData.setSumFamScore(sumStuScore + "");
        } else {
            // Reached only when an exam person has no matching record; every field then reads
            // "0.0".
            final Double defaultVal = 0.00D;
            scoreData.setFxzxStuScore(defaultVal + "");
            scoreData.setPfdbStuScore(defaultVal + "");
            scoreData.setYasfStuScore(defaultVal + "");
            scoreData.setFzwdyStuScore(defaultVal + "");
            scoreData.setFzhlStuScore(defaultVal + "");
            scoreData.setFzjmStuScore(defaultVal + "");
            scoreData.setFzypStuScore(defaultVal + "");
            scoreData.setFlfgStuScore(defaultVal + "");

            scoreData.setSumStuScore(defaultVal + "");

            scoreData.setPubZsScore(defaultVal + "");
            scoreData.setOtherStuScore(defaultVal + "");
            scoreData.setZsScore(defaultVal + "");
            scoreData.setSumFamScore(defaultVal + "");
        }

        // 非资格考试用户取普通用户积分
        if (personPojo == null) {
            // For ordinary users the total is replaced by the common score, and the pubZs and
            // other fields show "无" instead of a number; the other study fields keep "0" from the
            // blank record.
            final MoblieCommonPersonScorePojo moblieCommonPersonScorePojo = moblieCommonScoreService.queryScoreById(userId);
            if (moblieCommonPersonScorePojo != null) {
                scoreData.setSumStuScore(moblieCommonPersonScorePojo.getScore() + "");
                scoreData.setPubZsScore("无");
                scoreData.setOtherStuScore("无");
            }
        }

        // 点赞积分
        final Map<String, Long> famousMap = famousAndTreadsService.countUserRealFamousByUserId(userId);
        // A non-empty map must hold all ten category keys, since each count is unboxed. Example:
        // LIKE_SCORE "0.5" and 6 likes under "yasf" give "3.0".
        if (!famousMap.isEmpty()) {
            scoreData.setFxzxFamScore("" + (likeScore * famousMap.get("fxzx")));
            scoreData.setPfdbFamScore("" + (likeScore * famousMap.get("dbgl")));
            scoreData.setYasfFamScore("" + (likeScore * famousMap.get("yasf")));

            scoreData.setFzwdyFamScore("" + (likeScore * famousMap.get("fzwdy")));
            scoreData.setFzhlFamScore("" + (likeScore * famousMap.get("fzhl")));
            scoreData.setFzjmFamScore("" + (likeScore * famousMap.get("fzjm")));
            scoreData.setFzypFamScore("" + (likeScore * famousMap.get("fzyp")));
            scoreData.setFlfgFamScore("" + (likeScore * famousMap.get("flfg")));

            // The "flfwjg" and "flfwry" counts feed the organisation and member like-score fields.
            scoreData.setOrgFamScore("" + (likeScore * famousMap.get("flfwjg")));
            scoreData.setMebFamScore("" + (likeScore * famousMap.get("flfwry")));
        }

        return scoreData;
    }

    /**
     * Returns null for a blank id without querying.
     */
    @Override
    public JawebPublicUser accountDetail(String userId) {
        if (ValidateUtil.isEmptyString(userId)) {
            return null;
        }
        return jawebPublicUserService.findById(userId);
    }

    /**
     * Copies the editable profile fields into a fresh record, replacing each null or empty input
     * with "" so no copied field is null. Only oid is required; the result is true when the mapper
     * reports at least one updated row.
     */
    @Override
    public boolean updateSelfInfo(JawebPublicUserPojo user) {
        if ((user == null) || ValidateUtil.isEmptyString(user.getOid())) {
            return false;
        }
        // Only oid and the fields set below reach the mapper; anything else on the pojo is not
        // passed on.
        final JawebPublicUser record = new JawebPublicUser();
        record.setOid(user.getOid());
        record.setName(ValidateUtil.isEmptyString(user.getName()) ? "" : user.getName());
        record.setNickName(ValidateUtil.isEmptyString(user.getNickName()) ? "" : user.getNickName());
        record.setGender(ValidateUtil.isEmptyString(user.getGender()) ? "" : user.getGender());
        record.setNation(ValidateUtil.isEmptyString(user.getNation()) ? "" : user.getNation());
        record.setIdNumber(ValidateUtil.isEmptyString(user.getIdNumber()) ? "" : user.getIdNumber());
        record.setMobile(ValidateUtil.isEmptyString(user.getMobile()) ? "" : user.getMobile());
        record.setNativePlace(ValidateUtil.isEmptyString(user.getNativePlace()) ? "" : user.getNativePlace());
        record.setAddress(ValidateUtil.isEmptyString(user.getAddress()) ? "" : user.getAddress());
        record.setEmployer(ValidateUtil.isEmptyString(user.getEmployer()) ? "" : user.getEmployer());
        record.setEmail(ValidateUtil.isEmptyString(user.getEmail()) ? "" : user.getEmail());
        record.setWechat(ValidateUtil.isEmptyString(user.getWechat()) ? "" : user.getWechat());
        record.setQq(ValidateUtil.isEmptyString(user.getQq()) ? "" : user.getQq());
        final int effets = jawebPublicUserMapper.updateSelfInfo(record);
        if (effets > 0) {
            return true;
        }
        return false;
    }

    /**
     * Needs a non-empty oid and password; the user object goes to updatePassword unchanged, with
     * no transformation of the password here.
     */
    @Override
    public boolean updateAccountInfo(JawebPublicUser user) {
        if ((user == null) || ValidateUtil.isEmptyString(user.getOid()) || ValidateUtil.isEmptyString(user.getPassword())) {
            return false;
        }
        final int effets = jawebPublicUserMapper.updatePassword(user);
        if (effets > 0) {
            return true;
        }
        return false;
    }

    /**
     * Like updateSelfInfo but limited to motto, picture and background, each blank input becoming
     * "".
     */
    @Override
    public boolean updateMottoInfo(JawebPublicUserPojo user) {
        if ((user == null) || ValidateUtil.isEmptyString(user.getOid())) {
            return false;
        }
        final JawebPublicUser record = new JawebPublicUser();
        record.setOid(user.getOid());
        record.setMotto(ValidateUtil.isEmptyString(user.getMotto()) ? "" : user.getMotto());
        record.setPicture(ValidateUtil.isEmptyString(user.getPicture()) ? "" : user.getPicture());
        record.setBackground(ValidateUtil.isEmptyString(user.getBackground()) ? "" : user.getBackground());
        final int effets = jawebPublicUserMapper.updateMotto(record);
        if (effets > 0) {
            return true;
        }
        return false;
    }

    /**
     * Builds a complaint page keyed by the contact number. complainPage is dereferenced directly,
     * so the service must return a non-null PageInfo; its long total is cast to int for pageCount.
     */
    @Override
    public CommonPagination<PCComplainData> complainPagination(String contactNumber, Integer currentPage, Integer pagesize) {
        final PageInfo<PubComplaints> complainPage = complaintsService.queryAllPubComplaintsByCurrentUser(contactNumber,
                currentPage, pagesize);
        final CommonPagination<PCComplainData> pagination = new CommonPagination<PCComplainData>();
        pagination.setCurrentPage(currentPage);
        pagination.setPageCount((int) complainPage.getTotal());
        pagination.setPageSize(pagesize);
        final List<PCComplainData> pageList = new ArrayList<PCComplainData>();
        final List<PubComplaints> list = complainPage.getList();
        for (final PubComplaints complaint : list) {
            final PCComplainData dt = new PCComplainData();
            // The target reads "objName-orgName"; a null part appears as "null".
            dt.setComplainTarget(complaint.getObjName() + "-" + complaint.getOrgName());
            // A null pattern leaves the date format to DateUtils.formatDate.
            dt.setComplainDate(DateUtils.formatDate(complaint.getComplaintTime(), null));
            dt.setComplainStatus(complaint.getStatus());
            dt.setAcceptingOrg(complaint.getOrganization());
            // The result code is shown by its category name; when no category matches, result
            // stays unset.
            final Category cat = iCategoryService.qryOneCategroyByCode(complaint.getResult());
            if (cat != null) {
                dt.setResult(cat.getName());
            }
            pageList.add(dt);
        }
        pagination.setPageList(pageList);
        return pagination;
    }

    /**
     * Maps the handled-case page; the rows and the total come from two separate archive calls, so
     * pageCount is the user's full record count, not the size of this page.
     */
    @Override
    public CommonPagination<PCHandleData> handlePagination(String userid, Integer currentPage, Integer pageSize) {
        final CommonPagination<PCHandleData> pagination = new CommonPagination<PCHandleData>();
        // The returned list is iterated directly, so it must be non-null.
        final List<PersonalCenterMixHandle> list = archivesService.mixHandlePagination(userid, currentPage, pageSize);
        final int pageCount = archivesService.queryRecordsCount(userid);
        final List<PCHandleData> pageList = new ArrayList<PCHandleData>();
        for (final PersonalCenterMixHandle mix : list) {
            final PCHandleData dt = new PCHandleData();
            dt.setIsAssess(mix.getIsAssess());
            dt.setOrgId(mix.getOrgId());
            dt.setId(mix.getId());
            dt.setBusinessNo(mix.getArchivesNumber());
            dt.setBusinessType(mix.getBusinessCode());
            dt.setHandleStatus(mix.getCaseStatus());
            dt.setAcceptingOrg(mix.getOrgName());
            // The apply time is shown as the consult date.
            dt.setConsultDate(mix.getApplyDatetime());
            dt.setArchId(mix.getArchId());
            pageList.add(dt);
        }
        pagination.setCurrentPage(currentPage);
        pagination.setPageCount(pageCount);
        pagination.setPageSize(pageSize);
        pagination.setPageList(pageList);
        return pagination;
    }

    /**
     * Builds an activity page filtered by sign type and adds a status label by comparing the
     * current time with each activity's start and end.
     */
    @Override
    public CommonPagination<PCActivityData> activityPagination(String userid, String signType, Integer currentPage, Integer pagesize) {
        final CommonPagination<PCActivityData> pagination = new CommonPagination<PCActivityData>();
        final int pageCount = mtPubActivityRelaService.queryRecordsCount(userid, signType);
        final List<PersonalCenterActivity> list = mtPubActivityRelaService.mixActivityPagination(userid, signType, currentPage,
                pagesize);
        // Read once so every row on the page is judged against the same instant.
        final Date now = DateUtils.getCurrentTime();
        final List<PCActivityData> pageList = new ArrayList<PCActivityData>();
        for (final PersonalCenterActivity mix : list) {
            final PCActivityData dt = new PCActivityData();
            dt.setId(mix.getId());
            dt.setTitle(mix.getActivityTitle());
            dt.setStartTime(mix.getStartTime());
            dt.setEndTime(mix.getEndTime());
            dt.setActivityType(mix.getActivityType());
            dt.setActivityFlag(mix.getSignType());
            dt.setBusinessCode(mix.getBusinessCode());
            dt.setFamousCount(mix.getFamousCount());
            dt.setPropagandasImage(mix.getPropagandasImage());
            dt.setPublishPersonName(mix.getPublishPersonName());
            dt.setPublishTime(mix.getPublishTime());
            dt.setViewCount(mix.getViewCount());
            dt.setState(mix.getState());
            // Start and end strings are parsed with DateUtils' default pattern; both must yield a
            // Date, since getTime() is called on them below.
            final Date actbgtime = DateUtils.parse(mix.getStartTime(), null);
            final Date actedtime = DateUtils.parse(mix.getEndTime(), null);

            // Before start is "未开始", strictly between start and end is "进行中", after end is "已结束".
            // Example: start 09:00, end 11:00, now 10:00 gives "进行中". A now exactly equal to start
            // or end matches none of the three and leaves the status unset.
            if (now.getTime() < actbgtime.getTime()) {
                dt.setActivityStatus("未开始");
            }
            if ((now.getTime() > actbgtime.getTime()) && (now.getTime() < actedtime.getTime())) {
                dt.setActivityStatus("进行中");
            }
            if (now.getTime() > actedtime.getTime()) {
                dt.setActivityStatus("已结束");
            }
            pageList.add(dt);
        }
        pagination.setCurrentPage(currentPage);
        pagination.setPageCount(pageCount);
        pagination.setPageSize(pagesize);
        pagination.setPageList(pageList);
        return pagination;
    }

    /**
     * Maps the user's self-test page; each exam name is the department category name, a "-", then
     * the difficulty description.
     */
    @Override
    public CommonPagination<PCStudyData> studyPagination(String userid, Integer currentPage, Integer pagesize) {
        final CommonPagination<PCStudyData> result = new CommonPagination<PCStudyData>();
        final Pager<LpTestDetail> page = selfExaminationPaperTestService.pagination(userid, currentPage, pagesize);
        result.setCurrentPage(currentPage);
        result.setPageCount(page.getTotalRow());
        result.setPageSize(pagesize);
        final List<PCStudyData> rstlst = new ArrayList<PCStudyData>();
        final Collection<LpTestDetail> list = page.getDatas();
        for (final LpTestDetail dtl : list) {
            final PCStudyData dt = new PCStudyData();
            // Keeps the first ten characters of the test time, so the string must be at least ten
            // long.
            dt.setExamDate(dtl.getTestTime().substring(0, 10));
            String examName = "";

            // When the department code has no category the name has no prefix and no "-".
            final Category category = iCategoryService.qryOneCategroyByCode(dtl.getDepType());
            if (category != null) {
                examName = examName + category.getName() + "-";
            }
            // An unmatched level adds nothing, so the name can be "" or end in "-". Example:
            // category "X" with the GENERAL level gives "X-" followed by GENERAL's description.
            if (ExaminationDifficultyLevel.EASY.getValue().equals(dtl.getLevel())) {
                examName = examName + ExaminationDifficultyLevel.EASY.getDesc();
            } else if (ExaminationDifficultyLevel.GENERAL.getValue().equals(dtl.getLevel())) {
                examName = examName + ExaminationDifficultyLevel.GENERAL.getDesc();
            } else if (ExaminationDifficultyLevel.DIFFICULT.getValue().equals(dtl.getLevel())) {
                examName = examName + ExaminationDifficultyLevel.DIFFICULT.getDesc();
            }

            dt.setExamName(examName);
            // Only the value "0" means fail; any other value, null included, shows "通过".
            dt.setExamResult("0".equals(dtl.getIdvalid()) ? "不通过" : "通过");
            dt.setExamScore(dtl.getScore() + "");
            // Every listed record is a taken test, so the status is fixed.
            dt.setExamStatus("已考");
            dt.setId(dtl.getId());
            rstlst.add(dt);
        }
        result.setPageList(rstlst);
        return result;
    }

    /**
     * Maps the user's exam-result page, looking up each exam's name through the exam info service.
     */
    @Override
    public CommonPagination<PCStudyData> gstudyPagination(String userid, Integer currentPage, Integer pagesize) {
        final CommonPagination<PCStudyData> result = new CommonPagination<PCStudyData>();
        final Pager<ExamResultPojo> page = examResultService.findGStuyPagination(userid, currentPage, pagesize);
        result.setCurrentPage(currentPage);
        result.setPageCount(page.getTotalRow());
        result.setPageSize(pagesize);
        final List<PCStudyData> rstlst = new ArrayList<PCStudyData>();
        final Collection<ExamResultPojo> list = page.getDatas();
        for (final ExamResultPojo dtl : list) {
            final PCStudyData dt = new PCStudyData();
            // The hand-in time is formatted, then cut to its first ten characters.
            final String examdate = DateUtils.getCurrentDateFormatStr(dtl.getHandinTime());
            dt.setExamDate(examdate.substring(0, 10));
            // Any exception here, including a null pojo from the lookup, is logged and swallowed;
            // the row is still added without an exam name.
            try {
                ExamInfoPojo pojo = new ExamInfoPojo();
                pojo.setId(dtl.getExamId());
                pojo = iQueryExamInfoService.showBasicExamInfoPojo(pojo);
                dt.setExamName(pojo.getExamName());
            } catch (final Exception e) {
                logger.error("Error:" + e.getMessage());
                e.printStackTrace();
            }

            // Only ispass "0" means fail; any other value shows "通过".
            dt.setExamResult("0".equals(dtl.getIspass()) ? "不通过" : "通过");
            dt.setExamScore(dtl.getScore() + "");
            dt.setExamStatus("已考");
            dt.setId(dtl.getId());
            rstlst.add(dt);
        }
        result.setPageList(rstlst);
        return result;
    }



    /**
     * Gathers the user's resume, up to seven recent deliveries and, for volunteers, the volunteer
     * id and number. Each part is set only when found, so absent parts stay null on the result.
     */
    @Override
    public PCApplicationData findApplicationInfo(final JawebPublicUser userDetail) {
        final PCApplicationData app = new PCApplicationData();
        final String userid = userDetail.getOid();
        final ResumeDTO resume = resumeService.findMyResume(userid);
        if (resume != null) {
            app.setResume(resume);
        }
        // 只取前7条
        PageHelper.startPage(1, 7);
        // PageHelper.startPage(1, 7) just above applies to the next query run on this thread, so
        // this call returns at most seven deliveries; putting another query between them would
        // move the limit onto that query.
        final List<DeliveryDTO> list = resumeService.myDelivery(userid, "");
        // An empty list leaves deliveryList unset rather than empty.
        if ((list != null) && (list.size() > 0)) {
            app.setDeliveryList(list);
        }

        // The flag is compared as text, so a numeric or string 1 both match; a null flag becomes
        // "null" and does not match.
        if ("1".equals(userDetail.getVolunteer() + "")) {
            final MtVolunteer vol = volunteerService.findByUserId(userid);
            if (vol != null) {
                app.setVolunteerId(vol.getVoId());
                app.setVolunteerNo(vol.getVolNo());
            }
        }
        return app;
    }

    /**
     * Deletes the volunteer record, then removes "pub_qtyhlb_volunteer" from the user's
     * comma-separated category list and writes the list back. The returned flag reflects only the
     * category update.
     */
    @Override
    public boolean logoutVolunteer(JawebPublicUser userDetail ,String volunteerId) {
        final int effects = volunteerService.delete(volunteerId);
        // category must be non-null, since indexOf is called on it below.
        String category = userDetail.getCategory();
        // Examples: "pub_qtyhlb_volunteer" becomes ""; "pub_qtyhlb_volunteer,a" becomes "a";
        // "a,pub_qtyhlb_volunteer,b" becomes "a,b".
        if ("pub_qtyhlb_volunteer".equals(category)){
            category = "";
        }else{
            if (category.indexOf("pub_qtyhlb_volunteer") > -1) {
                if (category.indexOf("pub_qtyhlb_volunteer") == 0){
                    category = category.replace("pub_qtyhlb_volunteer,", "");
                }else {
                    category = category.replace(",pub_qtyhlb_volunteer", "");
                }
            }
        }
        // The category is written back even when it held no volunteer entry.
        final int effects2 = jawebPublicUserMapper.updateCategory(userDetail.getOid(), category);
        return effects2 > 0;
    }

    /***
     * 查找资格考试登入者信息
     * @param userDetail
     * @return
     */
    @Override
    public Exam findGStudyInfo(JawebPublicUser userDetail) {
        // The holder is filled in steps below and returned at the end.
        final Exam exam = new Exam();
        // The user must have an exam-person record, since getId() is called on the result
        // directly.
        final ExamPersonPojo personPojo = personsService.findByUserId(userDetail.getOid());
        final String personID = personPojo.getId();
        //-------取最近一次考试报名明细及其场次------
        final ExamPersonDetailPojo exampersondtl = examPersonDetailService.getNearestByPersonId(personID);
        if (exampersondtl != null) {
            final ExamScreenPojo examScreenPojo = iExamScreenService.getById(exampersondtl.getSectionId());
            exam.setExamScreenPojo(examScreenPojo);
        }

        //-----根据人员获取分信息用于判定获取资格考试报名资格信息----
        LpPersonScore lpPersonScore = new LpPersonScore();
        lpPersonScore.setPersonId(personID);
        // Read by person id alone, with no deleted filter as in scoreDetail; a null record makes
        // the loop below skip every rule.
        lpPersonScore = personScoreService.queryPersonScore(lpPersonScore);


        //----------报名规则设定信息获取-----
        final List<RuleSetPojo> examRule = iRuleSetService.queryRuleListByRuleType("1");
        //-------返回结果用可以报名的考试规定集合--------------
        final List<RuleSetPojo> exaRule = new ArrayList();
        //----判定可报名资格---
        for (final RuleSetPojo ruleSetPojo : examRule) {
            // Rules missing a status or key, and all rules when there is no score record, are left
            // out of the result.
            if(!(ValidateUtil.isNotNullObj(ruleSetPojo) &&
                        ValidateUtil.isNotEmptyString(ruleSetPojo.getAbleStatus()) &&
                    ValidateUtil.isNotEmptyString(ruleSetPojo.getRuleKey()) &&
                            ValidateUtil.isNotNullObj(lpPersonScore))){
                continue;
            }
            // Only enabled rules (status "0") with a known key are kept, each paired with one
            // score field; the user's current value is written into createName for display.
            // Example: NEED_CASE_SCORE with yasf 15 gives createName "15". These rule objects are
            // changed in place.
            if (ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_PUB_SCORE")
                    && ValidateUtil.isNotNullObj(lpPersonScore.getPubZsScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getPubZsScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_INDUSTRY_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getIndustryScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getIndustryScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_CASE_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getYasfScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getYasfScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_INFO_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getZxScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getZxScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_MOVIE_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getFzwdyScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getFzwdyScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_PAINT_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getFzhlScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getFzhlScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_ACT_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getFzjmScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getFzjmScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_AUDIO_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getFzypScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getFzypScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_LAW_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getFlfgScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getFlfgScore()));
                exaRule.add(ruleSetPojo);
            } else if ((ruleSetPojo.getAbleStatus().equals("0")
                    && ruleSetPojo.getRuleKey().equals("NEED_READER_SCORE"))
                    && ValidateUtil.isNotNullObj(lpPersonScore.getZsScore())) {
                ruleSetPojo.setCreateName(Integer.toString(lpPersonScore.getZsScore()));
                exaRule.add(ruleSetPojo);
            }
        }

        // Without a registration detail the pojo has no id; what the query then returns is up to
        // the exam info service.
        final ExamInfoPojo examPojo = new ExamInfoPojo();
        if (exampersondtl != null) {
            examPojo.setId(exampersondtl.getExamId());
        }
        final List<ExamInfoPojo> basicInfolist = iQueryExamInfoService.showExamBasicInfo(examPojo);

        // Selects this person's content-study rows whose finish state is "0".
        final LpContentStudy lpContentStudy = new LpContentStudy();
        lpContentStudy.setPersonId(personID);
        lpContentStudy.setFinishState("0");

        final List<LpContentStudy> Homelist = contentStudyService.queryContentStudyList(lpContentStudy);
        //----------资格考试用户找到首页资讯画面可点击的学习内容------
        final ArrayList<PubInformationNews> arrayList = new ArrayList<PubInformationNews>();
        // Each study row is resolved to its news item; rows whose news is missing are skipped.
        for (final LpContentStudy homeLpContentStudy : Homelist) {
            final PubInformationNews pf = iQueryPubInformationNewsService.queryinfomation(homeLpContentStudy.getContentId());
            if (pf != null) {
                arrayList.add(pf);
            }
        }
        //-----------判定资讯对应的答对问题设定分数，规则键： CORRECT_ANSWER_SCORE----
        final List<RuleSetPojo> ruleList = iRuleSetService.queryRuleByRuleType("0");
        int scoreRule = 0;
        // The first CORRECT_ANSWER_SCORE rule wins and is parsed as an int; without one, scoreRule
        // stays 0 and every content score is 0.
        for (final RuleSetPojo rule : ruleList) {
            if (rule.getRuleType().equals("0") && "CORRECT_ANSWER_SCORE".equals(rule.getRuleKey())) {
                scoreRule = Integer.parseInt(rule.getRuleValue());
                break;
            }
        }
        //---------学习内容分数 = 资讯关联的问题数 × 答对一题的分数---------
        for (final PubInformationNews news : arrayList) {
            final LpContentQuestionRela lpContentQuestionRela = new LpContentQuestionRela();
            lpContentQuestionRela.setContentId(news.getId());
            final List<LpContentQuestionRela> lpContentQuestionRelas = questionRelaService.queryQuestionRelaList(lpContentQuestionRela);
            // Every matching relation sets the same value, so the repeat changes nothing after the
            // first.
            for (final LpContentQuestionRela questionRela : lpContentQuestionRelas) {
                if (news.getId().equals(questionRela.getContentId())) {
                    news.setScore((lpContentQuestionRelas.size() * scoreRule));
                }
            }
        }

        // The registration detail is attached only when one was found.
        if (exampersondtl != null) {
            exam.setExamPersonDetailPojo(exampersondtl);
        }
        // The news list carries the scores computed above; the study rows are attached separately
        // as Homelist.
        exam.setPubInformationNews(arrayList);
        exam.setExamInfoPojo(basicInfolist);
        exam.setLpPersonScore(lpPersonScore);
        exam.setLpContentStudy(Homelist);
        exam.setExamPersonPojo(personPojo);
        // Only the eligible, annotated rules from the loop are returned, not the full type "1"
        // list.
        exam.setRuleSetPojo(exaRule);
        exam.setJawebPublicUser(userDetail);



        return exam;
    }
}
