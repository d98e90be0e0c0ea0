/*
 * Builds one public user, PCU, who is also exam person PCP, with activity sign-ups, score rules, a
 * score total and like records, then checks the personal-center pages and detail objects the
 * service builds from them. Page results become maps read through pageCount and the pageList
 * entries; detail objects are read by path. The last two tests follow the public exam view, where
 * rule values and the person's score total meet.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.at;
import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.json;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.mock.http.MockHttpOutputMessage;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.servlet.mvc.method.annotation.RequestMappingHandlerAdapter;

import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.JawebPublicUserPojo;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dto.Exam;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCApplicationData;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.PCScoreData;

/**
 * 移动端个人中心
 */
@Transactional
class MobilePersonalCenterServiceTest extends ContextTestBase {

    @Resource(name = MobilePersonalCenterService.BEAN_NAME)
    MobilePersonalCenterService service;

    /**
     * Gives access to the Jackson converter registered with the MVC setup, used to check one page
     * as written JSON.
     */
    @Autowired
    RequestMappingHandlerAdapter mvcAdapter;

    /**
     * PCA1 has ended and PCA2 lies ahead; PCU signed up for PCA1 with type 0 and for PCA2 with
     * type 1. The rules LIKE_SCORE 2, ACTIVITY_SCORE 5, VOLUNTEER_ACTIVITY_SCORE 10 and
     * CORRECT_ANSWER_SCORE 3 feed the score checks, and NEED_PUB_SCORE is the only type 1 rule
     * here.
     */
    @BeforeEach
    void userWithActivitiesAndScores() {
        sql("insert into jaweb_public_user (oid, name, mobile, volunteer, category, password) values "
                + "('PCU', '张三', '13900000001', 1, 'pub_qtyhlb_volunteer,lawyer', 'old')");
        sql("insert into mt_pub_volunteer_law_activity (id, activity_title, state, start_time, end_time) values "
                + "('PCA1', '普法进社区', '3', '2020-01-01', '2020-01-02'), ('PCA2', '宪法周', '3', '2099-01-01', '2099-01-02')");
        sql("insert into mt_pub_activity_rela (id, actv_id, person_id, sign_type) values ('R1', 'PCA1', 'PCU', '0'), ('R2', 'PCA2', 'PCU', '1')");
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type, able_status) values ('PR1', 'LIKE_SCORE', '2', '0', null), "
                + "('PR2', 'ACTIVITY_SCORE', '5', '0', null), ('PR3', 'VOLUNTEER_ACTIVITY_SCORE', '10', '0', null), "
                + "('PR4', 'CORRECT_ANSWER_SCORE', '3', '0', null), ('PR5', 'NEED_PUB_SCORE', '60', '1', '0')");
        sql("insert into mt_lp_exam_person (id, name, user_id) values ('PCP', '张三', 'PCU')");
        sql("insert into mt_pub_person_totle_score (id, person_id, score, pub_zs_score, zs_score, zx_score, zz_score) values ('PS1', 'PCP', 50, 20, 10, 5, 70)");
        // F1, F2 and F4 share business type 1 and code 4, F4 alone with famous_treads 1; F3 is
        // business type 2, code 1.
        sql("insert into mt_pub_famous_treads (id, content_type, business_type, business_code, famous_treads, sys_created) values "
                + "('F1', '0', '1', '4', 0, 'PCU'), ('F2', '0', '1', '4', 0, 'PCU'), ('F3', '', '2', '1', 0, 'PCU'), ('F4', '0', '1', '4', 1, 'PCU')");
    }

    @Test
    void collectPaginationShowsEachKindButTypeSix() {
        sql("insert into mt_pub_information_news (id, title, content_type1, org_name, view_num, famous_num) values ('PCN', '宪法宣传', '0', '普法办', 5, 1)");
        sql("insert into mt_hr_guidecase (id, title) values ('PCG', '调解指导案例')");
        // C5 is marked deleted and C4 has business type 6; the others point at the activity, news
        // and guide case, with collect times falling from C1 to C4.
        sql("insert into mt_pub_collect (id, content_id, business_type, sys_created, sys_createtime, sys_isdeleted) values "
                + "('C1', 'PCA1', 1, 'PCU', '2026-01-04 00:00:00', 0), ('C2', 'PCN', 0, 'PCU', '2026-01-03 00:00:00', 0), "
                + "('C3', 'PCG', 4, 'PCU', '2026-01-02 00:00:00', 0), ('C4', 'X', 6, 'PCU', '2026-01-01 00:00:00', 0), "
                + "('C5', 'PCN', 0, 'PCU', '2026-01-05 00:00:00', 1)");
        Map<String, Object> page = json(service.collectPagination("PCU", 1, 10));
        // pageCount is 4, not 3: deleted C5 is left out, but type 6 C4 still counts although the
        // list shows only three titles.
        assertEquals(4, page.get("pageCount"));
        // Titles come out newest collect first: activity, news, guide case.
        assertEquals(List.of("普法进社区", "宪法宣传", "调解指导案例"), values(page, "title"));
        // The activity entry carries content type 4 and the news entry 0.
        assertEquals(List.of("4", "0"), values(page, "contentType").subList(0, 2));
        assertEquals("2026-01-04 00:00:00", values(page, "collectDate").get(0));
    }

    @Test
    void complainHandleAndActivityPages() throws Exception {
        sql("insert into sys_category (id, code, name) values ('PCK', 'ts_result_1', '已答复')");
        // The complaint is found by contact number, and its result code names the sys_category row
        // just inserted.
        sql("insert into pub_complaints (id, contact_number, obj_name, org_name, complaint_time, status, organization, result) values "
                + "('PC1', '13900000001', '李律师', '某律所', '2026-03-01 10:00:00', '1', '司法局', 'ts_result_1')");
        Map<String, Object> complain = json(service.complainPagination("13900000001", 1, 10));
        // The target joins obj_name and org_name with a hyphen, and result shows the category name
        // for code ts_result_1, not the code.
        assertEquals(List.of("李律师-某律所"), values(complain, "complainTarget"));
        assertEquals(List.of("已答复"), values(complain, "result"));

        sql("insert into mt_js_archives (id, arch_id, user_id, archives_number, business_code, case_status, apply_datetime) values "
                + "('H1', 'AR1', 'PCU', 'FY2026-1', 'flyz', '1', '2026-02-01 08:00:00'), ('H2', 'AR2', 'PCU', 'FY2026-2', 'gz', '2', '2026-02-02 08:00:00')");
        Map<String, Object> handle = json(service.handlePagination("PCU", 1, 1));
        // With page size 1 and two archives, pageCount is 2 and the first page holds H2, the later
        // application; businessNo is archives_number and archId is arch_id.
        assertEquals(2, handle.get("pageCount"));
        assertEquals(List.of("FY2026-2"), values(handle, "businessNo"));
        assertEquals(List.of("AR2"), values(handle, "archId"));

        Map<String, Object> activity = json(service.activityPagination("PCU", "", 1, 10));
        // An empty flag lists both sign-ups, PCA2 first; status reads 未开始 for the activity ahead
        // and 已结束 for the one ended.
        assertEquals(2, activity.get("pageCount"));
        assertEquals(List.of("宪法周", "普法进社区"), values(activity, "title"));
        assertEquals(List.of("未开始", "已结束"), values(activity, "activityStatus"));
        // Flag 0 keeps only R1, the type 0 sign-up, and echoes the flag as activityFlag.
        assertEquals(List.of("0"), values(json(service.activityPagination("PCU", "0", 1, 10)), "activityFlag"));
        // 经程序的 JSON 转换器（Spring MVC 的 Jackson）写出
        MockHttpOutputMessage out = new MockHttpOutputMessage();
        // findFirst().get() throws if no Jackson converter is registered; with flag 1 only R2
        // remains, so the JSON carries PCA2's title.
        mvcAdapter.getMessageConverters().stream().filter(MappingJackson2HttpMessageConverter.class::isInstance)
                .map(MappingJackson2HttpMessageConverter.class::cast).findFirst().get()
                .write(service.activityPagination("PCU", "1", 1, 10), MediaType.APPLICATION_JSON, out);
        assertTrue(out.getBodyAsString(StandardCharsets.UTF_8).contains("\"title\":\"宪法周\""));
    }

    @Test
    void studyAndPublicExamPages() {
        sql("insert into sys_category (id, code, name) values ('PCK2', 'pfdb', '普法读本')");
        // dep_type pfdb names the category added just before, at level 1 with idvalid 1.
        sql("insert into mt_lp_test_detail (id, person_id, dep_type, level, test_time, score, idvalid, sys_isdeleted) values "
                + "('T1', 'PCU', 'pfdb', '1', '2026-04-01 10:00:00', 80, '1', 0)");
        Map<String, Object> study = json(service.studyPagination("PCU", 1, 10));
        // The exam name joins the category name and the level label 普通 for level 1 with a hyphen;
        // the date keeps only the day part of test_time.
        assertEquals(List.of("普法读本-普通"), values(study, "examName"));
        assertEquals(List.of("2026-04-01"), values(study, "examDate"));
        assertEquals(List.of("通过"), values(study, "examResult"));

        sql("insert into mt_lp_exam_define (id, exam_name, sys_isdeleted) values ('PCE', '公众普法考试', 0)");
        sql("insert into mt_lp_exam_result (id, exam_id, person_id, score, ispass, handin_time, examtype, sys_isdeleted) values "
                + "('ER1', 'PCE', 'PCU', 90, '0', '2026-05-01 10:00:00', '1', 0)");
        Map<String, Object> gstudy = json(service.gstudyPagination("PCU", 1, 10));
        assertEquals(List.of("公众普法考试"), values(gstudy, "examName"));
        // Though the score is 90, the row's ispass is 0 and the page says 不通过; the score is given
        // as the text 90.0.
        assertEquals(List.of("不通过"), values(gstudy, "examResult"));
        assertEquals(List.of("90.0"), values(gstudy, "examScore"));
    }

    @Test
    void scoreDetailOfAnExamPersonOrElseOfACommonUser() {
        PCScoreData score = service.scoreDetail("PCU");
        // 5.0 and 10.0 equal the ACTIVITY_SCORE and VOLUNTEER_ACTIVITY_SCORE rule values, and 15.0
        // is their sum; PCU has one sign-up of each type.
        assertEquals(List.of("5.0", "10.0", "15.0"), List.of(score.getJoinActScore(), score.getSuppActScore(), score.getSumActScore()));
        // The study total is PCP's score of 50, the like total 70.0 equals zz_score, and both
        // study parts come out 30.
        assertEquals(List.of("50", "30", "30", "70.0"), List.of(score.getSumStuScore(), score.getPfdbStuScore(), score.getOtherStuScore(),
                score.getSumFamScore()));
        // Two likes of business type 1, code 4, at LIKE_SCORE 2 give 4.0, F4 with famous_treads 1
        // adds nothing, and F3 alone gives 2.0.
        assertEquals(List.of("4.0", "2.0", "0.0"), List.of(score.getFxzxFamScore(), score.getOrgFamScore(), score.getMebFamScore()));
        // 不是考生的用户取普通用户积分
        sql("insert into mt_pub_common_person_score (id, person_id, score) values ('CS1', 'PCU2', 12)");
        // PCU2 has no exam person row, so the totals come from the common person score of 12, with
        // the rest at 无 or zero.
        score = service.scoreDetail("PCU2");
        assertEquals(List.of("12", "无", "0", "0.0", "0.0"), List.of(score.getSumStuScore(), score.getPubZsScore(), score.getFxzxStuScore(),
                score.getJoinActScore(), score.getFxzxFamScore()));
    }

    @Test
    void accountDetailAndItsUpdates() {
        assertEquals("张三", service.accountDetail("PCU").getName());
        assertNull(service.accountDetail(""));
        assertTrue(service.updateSelfInfo(bean(JawebPublicUserPojo.class, "oid", "PCU", "name", "张三丰", "qq", "10001")));
        assertTrue(service.updateAccountInfo(bean(JawebPublicUser.class, "oid", "PCU", "password", "new")));
        assertTrue(service.updateMottoInfo(bean(JawebPublicUserPojo.class, "oid", "PCU", "motto", "学法守法")));
        JawebPublicUser user = service.accountDetail("PCU");
        // Mobile reads back empty although none of the three updates was given one, so one of them
        // writes that field too.
        assertEquals(List.of("张三丰", "10001", "", "new", "学法守法"),
                List.of(user.getName(), user.getQq(), user.getMobile(), user.getPassword(), user.getMotto()));
        // A bean with no password makes updateAccountInfo return false; an unknown oid makes
        // updateSelfInfo return false.
        assertEquals(false, service.updateAccountInfo(bean(JawebPublicUser.class, "oid", "PCU")));
        assertEquals(false, service.updateSelfInfo(bean(JawebPublicUserPojo.class, "oid", "NOBODY")));
    }

    @Test
    void applicationInfoAndVolunteerLogout() {
        sql("insert into mt_rc_resume (id, user_id, name) values ('RS1', 'PCU', '张三的简历')");
        // Eight deliveries, each a day later than the one before, the last named 岗位8.
        for (int i = 1; i <= 8; i++) {
            sql("insert into mt_rc_delivery (id, user_id, position_name, delivery_time) values (?, 'PCU', ?, ?)", "D" + i, "岗位" + i,
                    "2026-06-0" + i + " 00:00:00");
        }
        sql("insert into mt_vt_volunteer (id, user_id, vol_no) values ('V1', 'PCU', 'ZY001')");
        JawebPublicUser user = service.accountDetail("PCU");
        PCApplicationData app = service.findApplicationInfo(user);
        assertEquals("张三的简历", at(app, "resume.name"));
        // Only seven of the eight deliveries come back, newest first, so 岗位8 heads the list.
        assertEquals(7, ((List<?>) at(app, "deliveryList")).size());
        assertEquals("岗位8", at(app, "deliveryList.0.positionName"));
        assertEquals(List.of("V1", "ZY001"), List.of(at(app, "volunteerId"), at(app, "volunteerNo")));

        assertTrue(service.logoutVolunteer(user, "V1"));
        // Logging out as volunteer drops pub_qtyhlb_volunteer from the category list and keeps
        // lawyer; volunteerId is then null.
        assertEquals("lawyer", service.accountDetail("PCU").getCategory());
        assertNull(at(service.findApplicationInfo(service.accountDetail("PCU")), "volunteerId"));
    }

    @Test
    void publicExamInfoOfAnExamPerson() {
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, sys_isdeleted) values ('PSS', 'PCE', '2099-01-01 09:00:00', '2099-01-01 11:00:00', 0)");
        sql("insert into mt_lp_exam_person_detail (id, exam_id, section_id, person_id, person_name) values ('PD1', 'PCE', 'PSS', 'PCP', '张三')");
        sql("insert into mt_lp_exam_define (id, exam_name, sys_isdeleted) values ('PCE', '年度普法考试', 0)");
        sql("insert into mt_pub_information_news (id, title) values ('PCN', '民法典读本')");
        sql("insert into mt_lp_content_study (id, person_id, content_id, finish_state) values ('CS1', 'PCP', 'PCN', '0')");
        // Two questions hang off news PCN, which PCP has studied with finish_state 0.
        sql("insert into mt_lp_content_question_rela (id, content_id, question_id) values ('QR1', 'PCN', 'Q1'), ('QR2', 'PCN', 'Q2')");
        Exam exam = service.findGStudyInfo(service.accountDetail("PCU"));
        // The news score 6 is the two linked questions times CORRECT_ANSWER_SCORE 3.
        assertEquals(List.of("PSS", "年度普法考试", 6, "PCP"), List.of(at(exam, "examScreenPojo.id"), at(exam, "examInfoPojo.0.examName"),
                at(exam, "pubInformationNews.0.score"), at(exam, "examPersonPojo.id")));
        // The one type 1 rule, NEED_PUB_SCORE, comes back with createName 20, equal to PCP's
        // pub_zs_score.
        assertEquals(List.of("NEED_PUB_SCORE", "20"), List.of(at(exam, "ruleSetPojo.0.ruleKey"), at(exam, "ruleSetPojo.0.createName")));
    }

    @Test
    void publicExamInfoPassesOverAScoreNotYetGivenAndAStudiedNewsSinceRemoved() {
        // Adds a second type 1 rule while PCP's industry_score is set to null, plus a study row
        // for content GONE, which has no news row.
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type, able_status) values ('PR6', 'NEED_INDUSTRY_SCORE', '30', '1', '0')");
        sql("update mt_pub_person_totle_score set industry_score = null where id = 'PS1'");
        sql("insert into mt_lp_content_study (id, person_id, content_id, finish_state) values ('CS2', 'PCP', 'GONE', '0')");
        Exam exam = service.findGStudyInfo(service.accountDetail("PCU"));
        // The rule list keeps only NEED_PUB_SCORE, and the news list is empty since GONE has no
        // news row and PCN is not inserted in this test.
        assertEquals(List.of(1, 0), List.of(exam.getRuleSetPojo().size(), exam.getPubInformationNews().size()));
    }

    /** 分页结果中各条的某一项 */
    private static List<Object> values(Map<String, Object> page, String key) {
        // The casts need pageList to be a list of maps; a key missing from an entry gives null in
        // the result.
        return ((List<?>) page.get("pageList")).stream().map(o -> ((Map<?, ?>) o).get(key)).collect(Collectors.toList());
    }
}
