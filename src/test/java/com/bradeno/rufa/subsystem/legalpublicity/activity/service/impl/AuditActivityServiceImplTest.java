/*
 * Runs the legal-activity audit service against rows inserted before each test, and checks either
 * the pages it returns, the per-row value read through getReason, or the database row it wrote.
 * o1's county staff is signed in, o2 sits in the same county, o3 is city-level, and the four
 * activities differ only in state, creation time and publishing organization. Class-level
 * @Transactional makes Spring roll back each test's changes.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto.VtVolunteer;
import com.bradeno.rufa.subsystem.legalpublicity.activity.service.AuditActivityService;

/**
 * 法律活动审核：审核列表、详情、报名人员与增删改
 */
@Transactional
class AuditActivityServiceImplTest extends ContextTestBase {

    @Resource(name = AuditActivityService.BEAN_NAME)
    AuditActivityService service;

    /** 县级机构 o1（县 x1）的人员 s1 登录；o2 为同县另一机构，o3 为市级机构；a1 待审、a2 已审、a0 草稿、a3 在 o3 发布 */
    @BeforeEach
    void activities() throws Exception {
        signIn("s1", "o1", "organization_property_county");
        // Placing o1 in city c1 and county x1 puts it in the same area as o2 and o3, which the
        // region list test depends on.
        sql("update org_organization set area_city = 'c1', area_county = 'x1' where id = 'o1'");
        sql("insert into org_organization (id, property_, area_city, area_county) values ('o2', 'organization_property_county', 'c1', 'x1'), ('o3', 'organization_property_city_state', 'c1', 'x1')");
        sql("insert into sys_category (id, code, name) values ('k1', 'at1', '讲座')");
        // Every row has business code 4, the value query sets, and sys_isdeleted 0; creation times
        // run from 1 to 4 March, so newest-first order is a3, a2, a1, a0.
        String cols = "insert into mt_pub_volunteer_law_activity (id, activity_title, business_code, state, start_time, sys_createtime, publish_org_id, activity_type, focus_crowd, sys_isdeleted) values ";
        // activity_type at1 has a sys_category row and comes back as its name 讲座; focus_crowd fc9
        // has none and is expected back unchanged.
        sql(cols + "('a0', '普法草稿', '4', '0', '2026-05-01 09:00:00', '2026-03-01 10:00:00', 'o1', 'at1', 'fc9', 0),"
                + "('a1', '普法讲座一', '4', '1', '2026-05-02 09:00:00', '2026-03-02 10:00:00', 'o2', 'at1', 'fc9', 0),"
                + "('a2', '普法讲座二', '4', '2', '2026-05-03 09:00:00', '2026-03-03 10:00:00', 'o1', 'at1', 'fc9', 0),"
                + "('a3', '普法讲座三', '4', '1', '2026-05-04 09:00:00', '2026-03-04 10:00:00', 'o3', 'at1', 'fc9', 0)");
    }

    private static List<String> ids(Pager<MtActivity> pager) {
        return pager.getDatas().stream().map(MtActivity::getId).collect(Collectors.toList());
    }

    private static MtActivity query(String roleCode, String title, String start, String end) {
        MtActivity q = new MtActivity();
        q.setQueryRoleCode(roleCode);
        q.activityTitle = title;
        q.startTime = start;
        q.endTime = end;
        q.businessCode = "4";
        return q;
    }

    @Test
    void auditListsShowPendingAndApprovedNewestFirst() {
        // With empty criteria the paged list returns every activity, the draft a0 included,
        // ordered by creation time descending.
        assertEquals(List.of("a3", "a2", "a1", "a0"), ids(service.listVolunteerByPage(1, 10, new MtActivity())));
        Pager<MtActivity> st = service.listVolunteerByST(1, 10, query(null, "讲座", null, null));
        assertEquals(List.of("a3", "a2", "a1"), ids(st));
        assertEquals("讲座", st.getDatas().get(0).activityType);
        // Here the reason field is a per-row value, not a remark: it is 1 for every row while o1's
        // staff is signed in, even for a3 from the city-level o3.
        assertEquals(List.of("1", "1", "1"), st.getDatas().stream().map(MtActivity::getReason).collect(Collectors.toList()));
        // Dates filter on creation time, not start time: a1 (2 March 10:00) and a2 (3 March 10:00)
        // fall inside, so the end date covers its whole day, while a0 (1 March) and a3 (4 March)
        // fall outside.
        assertEquals(List.of("a2", "a1"), ids(service.listVolunteerByST(1, 10, query(null, null, "2026-03-02", "2026-03-03"))));
    }

    @Test
    void regionListOfCountyStaffLeavesOutHigherOrgsAndPages() {
        // With role code 4 the list drops a3 from the city-level o3, which leaves a1 from the
        // same-county o2 and a2; total is 2, and a page size of 1 keeps only the newer a2.
        Pager<MtActivity> pager = service.listVolunteerByST(1, 1, query("4", "讲座", null, null));
        assertEquals(2, pager.getTotalRow());
        assertEquals(List.of("a2"), ids(pager));
        assertEquals("1", pager.getDatas().get(0).getReason());
    }

    @Test
    void detailCarriesCheckRemarkAndKeepsUnknownCategoryCode() {
        sql("insert into mt_pub_content_check (id, content_id, check_state, check_remark) values ('k1', 'a1', '未通过', '地点不明')");
        MtActivity q = new MtActivity();
        q.id = "a2";
        assertNull(service.listVolunteerById(q).getReason());
        q.id = "a1";
        MtActivity a = service.listVolunteerById(q);
        // In the detail view the reason holds the check record's remark; a2, which has no check
        // record, gets null.
        assertEquals("地点不明", a.getReason());
        assertEquals("讲座", a.activityType);
        assertEquals("fc9", a.focusCrowd);
    }

    @Test
    void signUpsOfActivityByKind() {
        // Thirty years and one day ago puts the thirtieth birthday at yesterday, so the expected
        // age is 30 whatever day the test runs.
        String birthday = LocalDate.now().minusYears(30).minusDays(1).toString();
        sql("insert into mt_vt_volunteer (id, user_id, vol_name, sex, birthday, mobile) values ('v1', 'u1', '张三', 'sex_male', ?, '139'), ('v2', 'u2', '李四', 'sex_female', '1990-01-01', '138')", birthday);
        sql("insert into jaweb_public_user (oid, name, gender, mobile) values ('p1', '王五', 'sex_female', '137')");
        // Sign type 1 links a volunteer by user_id and sign type 0 links a public user by oid; r4
        // belongs to a2 and must not count for a1.
        sql("insert into mt_pub_activity_rela (id, actv_id, person_id, sign_type) values ('r1', 'a1', 'u1', '1'), ('r2', 'a1', 'u2', '1'), ('r3', 'a1', 'p1', '0'), ('r4', 'a2', 'u1', '1')");
        // Page number and size go in as strings: the total counts both volunteers of a1, while
        // size 1 returns only one.
        Pager<VtVolunteer> vols = service.queryVolunteerbyactivityId("a1", "1", "1");
        assertEquals(2, vols.getTotalRow());
        assertEquals(1, vols.getDatas().size());
        Pager<VtVolunteer> users = service.queryPublicuserbyactivityId("a1", "1", "10");
        assertEquals(1, users.getTotalRow());
        VtVolunteer u = users.getDatas().get(0);
        // The public user's name, gender and mobile land in the volunteer DTO's fields, with the
        // gender code shown as 女.
        assertEquals(List.of("王五", "女", "137"), List.of(field(u, "volName"), field(u, "sex"), field(u, "mobile")));
        VtVolunteer v = service.queryVolunteerbyactivityId("a1", "1", "10").getDatas().stream()
                .filter(x -> "张三".equals(field(x, "volName"))).findFirst().get();
        // sex_male becomes 男, and the age is held as the string 30.
        assertEquals(List.of("男", "30"), List.of(field(v, "sex"), field(v, "age")));
    }

    /** 发布机构不在的活动、机构级别不明的人员，列表照出、不可审；状态为空串时仍只列待审与已审；志愿者没有生日时不计年龄 */
    @Test
    void listsWithoutOrgOrStateAndVolunteerWithoutBirthday() throws Exception {
        sql("update mt_pub_volunteer_law_activity set publish_org_id = null where id = 'a3'");
        // With no publishing org, a3, which comes first as the newest, gets a null value.
        assertNull(service.listVolunteerByST(1, 10, query(null, null, null, null)).getDatas().iterator().next().getReason());
        signIn("s9", "o9", null);
        MtActivity q = query(null, null, null, null);
        // This is a new String instance, not the interned literal, so the empty state is tested by
        // its content; the draft a0 is still left out.
        q.state = new String("");
        Pager<MtActivity> st = service.listVolunteerByST(1, 10, q);
        assertEquals(List.of("a3", "a2", "a1"), ids(st));
        // Under this sign-in every row carries 0.
        assertEquals(List.of("0", "0", "0"), st.getDatas().stream().map(MtActivity::getReason).collect(Collectors.toList()));
        sql("insert into mt_vt_volunteer (id, user_id, vol_name) values ('v1', 'u1', '张三')");
        sql("insert into mt_pub_activity_rela (id, actv_id, person_id, sign_type) values ('r1', 'a1', 'u1', '1')");
        assertNull(field(service.queryVolunteerbyactivityId("a1", "1", "10").getDatas().get(0), "age"));
    }

    private static Object field(Object o, String name) {
        return ReflectionTestUtils.getField(o, name);
    }

    @Test
    void saveReviewAndDelete() {
        MtActivity a = new MtActivity();
        a.activityTitle = "待审活动";
        a.state = "1";
        String id = service.save(a);
        MtActivity review = new MtActivity();
        review.id = id;
        review.state = "2";
        assertEquals(1, service.updateStates(review));
        // State is cleared before update to check that a null field leaves its column alone: the
        // row still reads 2 afterwards.
        review.state = null;
        review.checkPersonName = "审核人";
        assertEquals(1, service.update(review));
        Map<String, Object> row = row("select * from mt_pub_volunteer_law_activity where id = ?", id);
        assertEquals(List.of("待审活动", "2", "审核人"), List.of(row.get("activity_title"), row.get("state"), row.get("check_person_Name")));
        // deleteById reports one row and only sets sys_isdeleted to 1, because the query below
        // still finds the row.
        assertEquals(1, service.deleteById(id));
        assertEquals(1, jdbcTemplateManage.queryForObject("select sys_isdeleted from mt_pub_volunteer_law_activity where id = ?", Integer.class, id));
    }
}
