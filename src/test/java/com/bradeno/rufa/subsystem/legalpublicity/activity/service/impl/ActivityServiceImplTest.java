/*
 * Checks the activity service against seeded organizations, categories and activities. A
 * city-level staff member is signed in, and each test's rows are rolled back by @Transactional.
 * The seed covers admin lists filtered by title, state and date, region lists that depend on the
 * staff organization's level and city, portal lists, detail with category names and check remark,
 * and save, update and soft delete. Lists are compared by activity id in the order returned.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MainActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.dto.ActivityDTO;
import com.bradeno.rufa.subsystem.legalpublicity.activity.service.ActivityService;

/**
 * 法律惠民活动管理：后台列表、门户列表、详情与增删改
 */
@Transactional
class ActivityServiceImplTest extends ContextTestBase {

    @Resource(name = ActivityService.BEAN_NAME)
    ActivityService service;

    /** 市级机构 o1 的人员 s1 登录；县级机构 o2 在同一市，省级机构 o3；a1、a2 在 o1、o2 发布，a3 已删除，a4 属另一业务 */
    @BeforeEach
    void activities() throws Exception {
        // City-level organization o1 gets city c1 and department type d1 next; save copies these
        // onto new activities.
        signIn("s1", "o1", "organization_property_city_state");
        sql("update org_organization set area_city = 'c1', dep_type_code = 'd1', dep_type_name = '司法' where id = 'o1'");
        // o2 is county level in the same city c1; o3 is province level with no area.
        sql("insert into org_organization (id, name, property_, area_city, area_county) values ('o2', '县局', 'organization_property_county', 'c1', 'x1'), ('o3', '省厅', 'organization_property_province', null, null)");
        // Maps category codes to names (at1 to 讲座, fc1 to 青少年); lists and detail show these names
        // instead of the codes.
        sql("insert into sys_category (id, code, name) values ('k1', 'at1', '讲座'), ('k2', 'fc1', '青少年')");
        String cols = "insert into mt_pub_volunteer_law_activity (id, activity_title, business_code, state, start_time, publish_org_id, sys_created, activity_type, focus_crowd, news_settop, view_count, publish_time, city_code, sys_isdeleted) values ";
        // Only a1 and a2 are live business-4 activities: a3 has sys_isdeleted 1 and a4 is business
        // 5. a4 is also in city c2.
        sql(cols + "('a1', '普法讲座一', '4', '2', '2026-05-01 09:00:00', 'o1', 's1', 'at1', 'fc1', '0', 5, '2026-04-01 00:00:00', 'c1', 0),"
                + "('a2', '普法讲座二', '4', '2', '2026-06-01 09:00:00', 'o2', 's2', 'at1', 'fc1', '1', 1, '2026-04-02 00:00:00', 'c1', 0),"
                + "('a3', '普法讲座三', '4', '2', '2026-07-01 09:00:00', 'o1', 's1', 'at1', 'fc1', '0', 9, '2026-04-03 00:00:00', 'c1', 1),"
                + "('a4', '宪法宣传', '5', '1', '2026-08-01 09:00:00', 'o3', 's1', 'at1', 'fc1', '0', 7, '2026-04-04 00:00:00', 'c2', 0)");
    }

    /**
     * Reads each id reflectively, keeping page order.
     */
    private static <T> List<String> ids(Pager<T> pager) {
        return pager.getDatas().stream().map(a -> (String) ReflectionTestUtils.getField(a, "id")).collect(Collectors.toList());
    }

    /**
     * Always fixes businessCode 4, so a4 never appears in results built from this query.
     */
    private static MtActivity query(String roleCode, String title, String state, String start, String end) {
        MtActivity q = new MtActivity();
        q.setQueryRoleCode(roleCode);
        q.activityTitle = title;
        q.state = state;
        q.startTime = start;
        q.endTime = end;
        q.businessCode = "4";
        return q;
    }

    @Test
    void adminListsOfBusinessNewestFirst() {
        Pager<MtActivity> page = service.listVolunteerByPage(1, 10, query(null, null, null, null, null));
        // a3 and a4 are left out, and a2, which starts in June, comes before a1, which starts in
        // May.
        assertEquals(List.of("a2", "a1"), ids(page));
        // Title contains 讲座, state 2 and start within May, so a1 is the only match; a2 starts in
        // June.
        Pager<MtActivity> st = service.listVolunteerByST(1, 10, query(null, "讲座", "2", "2026-05-01", "2026-05-31"));
        assertEquals(List.of("a1"), ids(st));
        assertEquals("青少年", st.getDatas().get(0).focusCrowd);
        // With no check row, reason holds a flag: "1" here. It reads "0" once s1's organization o1
        // is deleted in staffWithoutOrgAndActivityWithUnknownCategories.
        assertEquals("1", st.getDatas().get(0).getReason());
        // Role code 0 narrows the list to a1, the only live business-4 activity published by o1
        // and created by s1.
        assertEquals(List.of("a1"), ids(service.listVolunteerByST(1, 10, query("0", null, null, null, null))));
    }

    @Test
    void regionListOfCityStaffPagesAllActivitiesOfItsCity() {
        sql("insert into mt_pub_volunteer_law_activity (id, activity_title, business_code, state, start_time, publish_org_id, sys_isdeleted) values ('a5', '普法讲座五', '4', '2', '2026-05-02 09:00:00', 'o1', 0)");
        // a1 and a5 from o1 and a2 from county o2 share city c1, so the total is 3. Sorted by
        // start, newest first, they run a2, a5, a1, so page 2 of size 2 holds only a1.
        Pager<MtActivity> pager = service.listVolunteerByST(2, 2, query("4", "讲座", null, "2026-05-01", null));
        assertEquals(3, pager.getTotalRow());
        assertEquals(List.of("a1"), ids(pager));
        MtActivity a = pager.getDatas().get(0);
        assertEquals("普法讲座一", a.activityTitle);
        assertEquals("青少年", a.focusCrowd);
        assertEquals("1", a.getReason());
    }

    @Test
    void regionListNeedsAnAreaLevelOfTheStaffOrg() {
        sql("update org_organization set property_ = null where id = 'o1'");
        // With no level on the staff organization, the region list returns null instead of an
        // empty pager.
        assertNull(service.listVolunteerByST(1, 10, query("4", null, null, null, null)));
    }

    @Test
    void portalListsOfState() {
        ActivityDTO dto = new ActivityDTO();
        MainActivity current = new MainActivity();
        current.id = "a1";
        current.state = "2";
        // The current activity is a1 in state 2, in city c1. The portal list leaves a1 out, as
        // well as deleted a3 and a4 from c2, so only a2 remains.
        ReflectionTestUtils.setField(dto, "activityMs", current);
        ReflectionTestUtils.setField(dto, "cityCode", "c1");
        assertEquals(List.of("a2"), ids(service.mainListByST(1, 10, dto)));
        ReflectionTestUtils.setField(dto, "businessCode", "4");
        // With the current id cleared and the list ordered by view count, a1 (5 views) comes
        // before a2 (1 view).
        ReflectionTestUtils.setField(dto, "orderBy", "view_count");
        current.id = null;
        assertEquals(List.of("a1", "a2"), ids(service.nzIndexActivityListByST(1, 10, dto)));
    }

    @Test
    void detailWithCategoryNamesAndCheckRemark() {
        // In detail the check remark becomes the reason, and category codes are replaced by their
        // names.
        sql("insert into mt_pub_content_check (id, content_id, check_state, check_remark) values ('k1', 'a1', '未通过', '图片不清晰')");
        MtActivity q = new MtActivity();
        q.id = "a1";
        MtActivity a = service.listVolunteerById(q);
        assertEquals("讲座", a.activityType);
        assertEquals("青少年", a.focusCrowd);
        assertEquals("图片不清晰", a.getReason());
        assertEquals("普法讲座一", service.getById("a1").activityTitle);
        // The count uses the same condition chain as a query: business 4 and not deleted gives a1
        // and a2, so 2.
        assertEquals(2, service.count(Method.where("business_code", C.EQ, "4").and("sys_isdeleted", C.EQ, 0)));
    }

    @Test
    void saveTakesPublishingOrgOfStaff() {
        MtActivity a = new MtActivity();
        a.activityTitle = "新活动";
        // save fills the publishing organization, its name (机构o1, as inserted by signIn) and
        // department type from the signed-in staff member's organization. It also records s1 as
        // creator and writes the defaults news_settop 0 and sys_isdeleted 0.
        String id = service.save(a);
        Map<String, Object> row = row("select * from mt_pub_volunteer_law_activity where id = ?", id);
        assertEquals("o1", row.get("publish_org_id"));
        assertEquals("机构o1", row.get("publish_org_name"));
        assertEquals("d1", row.get("dep_type_code"));
        assertEquals("s1", row.get("sys_created"));
        assertEquals("0", row.get("news_settop"));
        assertEquals(0, row.get("sys_isdeleted"));
    }

    /** 人员的机构已不在：保存时不带发布机构，列表不出错（按区域时为 null）；详情保留不明的分类编码 */
    @Test
    void staffWithoutOrgAndActivityWithUnknownCategories() {
        // After o1 is deleted, save writes no publishing organization and the region list returns
        // null. The admin list still works, with reason "0". Detail keeps category codes that have
        // no name.
        sql("delete from org_organization where id = 'o1'");
        MtActivity a = new MtActivity();
        a.activityTitle = "新活动";
        assertNull(row("select publish_org_id from mt_pub_volunteer_law_activity where id = ?", service.save(a)).get("publish_org_id"));
        assertNull(service.listVolunteerByST(1, 10, query("4", null, null, null, null)));
        assertEquals("0", service.listVolunteerByST(1, 10, query(null, "普法讲座一", null, null, null)).getDatas().get(0).getReason());
        sql("update mt_pub_volunteer_law_activity set activity_type = 'at9', focus_crowd = 'fc9' where id = 'a1'");
        MtActivity q = new MtActivity();
        q.id = "a1";
        a = service.listVolunteerById(q);
        assertEquals(List.of("at9", "fc9"), List.of(a.activityType, a.focusCrowd));
    }

    @Test
    void updateStatesViewAndDelete() {
        MtActivity a = new MtActivity();
        a.id = "a1";
        a.activityTitle = "改名";
        // update returns the number of rows changed: 1 for an existing id.
        assertEquals(1, service.update(a));
        a = new MtActivity();
        a.id = "a1";
        a.state = "3";
        service.updateStates(a);
        // State is cleared before updateView, yet the row still reads state 3 afterwards, so the
        // view update leaves state alone.
        a.state = null;
        a.viewCount = 6;
        service.updateView(a);
        Map<String, Object> row = row("select * from mt_pub_volunteer_law_activity where id = 'a1'");
        assertEquals(List.of("改名", "3", 6), List.of(row.get("activity_title"), row.get("state"), row.get("view_count")));
        // Deletion is soft: getById still finds a1 afterwards, with sysIsdeleted set to 1.
        assertEquals(1, service.deleteById("a1"));
        assertEquals(1, service.getById("a1").sysIsdeleted);
    }
}
