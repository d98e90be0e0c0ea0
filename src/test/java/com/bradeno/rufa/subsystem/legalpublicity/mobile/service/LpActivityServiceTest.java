/*
 * Seeds four activities, one ended, one running and two still to start, one of these with state 1,
 * and checks how the activity service pages them by progress, searches them and builds the home
 * list. Spring's default rollback of the class transaction keeps each test to these four rows plus
 * what it adds.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.json;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpActivity;

/**
 * 移动端法治活动
 */
@Transactional
class LpActivityServiceTest extends ContextTestBase {

    @Resource(name = LpActivityService.BEAN_NAME)
    LpActivityService service;

    /**
     * LA4 is the only row with state 1 rather than 3, and view counts 1 to 4 follow the ids.
     */
    @BeforeEach
    void pastOngoingAndComingActivities() {
        sql("insert into mt_pub_volunteer_law_activity (id, activity_title, activity_type, state, business_code, city_code, publish_time, "
                + "start_time, end_time, host_organization, view_count, sys_isdeleted) values "
                + "('LA1', '法治讲座', '1', '3', 'LB', 'C1', '2020-01-01 00:00:00', '2020-02-01 00:00:00', '2020-02-02 00:00:00', '司法局', 1, 0), "
                + "('LA2', '法治长跑', '2', '3', 'LB', 'C2', '2020-03-01 00:00:00', '2020-04-01 00:00:00', '2099-01-01 00:00:00', '团委', 2, 0), "
                + "('LA3', '法治展览', '1', '3', 'LB', 'C1', '2020-05-01 00:00:00', '2099-02-01 00:00:00', '2099-02-02 00:00:00', '文化馆', 3, 0), "
                + "('LA4', '法治展览草稿', '1', '1', 'LB', 'C1', '2020-06-01 00:00:00', '2099-03-01 00:00:00', '2099-03-02 00:00:00', '文化馆', 4, 0)");
    }

    @Test
    void addFindAndUpdate() {
        LpActivity activity = new LpActivity();
        activity.activityTitle = "新活动";
        activity.businessCode = "LB";
        String id = service.addActivity(activity);
        LpActivity patch = new LpActivity();
        patch.id = id;
        patch.state = "3";
        // The patch holds only id and state, and exactly the new row changes to state 3.
        assertEquals(1, service.updateActivity(patch));
        assertEquals("3", service.queryById(id).getState());
        LpActivity example = new LpActivity();
        example.activityTitle = "新活动";
        // The exact title matches only the new activity, none of the seeded ones.
        assertEquals(List.of(id), ids(service.queryActivityList(example)));

        LpActivity like = new LpActivity();
        like.activityTitle = "展览";
        like.activityType = "1";
        // LA3 and LA4 both contain the searched text with type 1, so this search keeps LA4 despite
        // its state 1.
        assertEquals(List.of("LA3", "LA4"), ids(service.queryAcitivityByLike(like)));
    }

    @Test
    void pagesByProgress() {
        LpActivity query = new LpActivity();
        query.sysIsdeleted = 0;
        query.businessCode = "LB";
        // Progress 0 returns the two rows not yet started, LA4 ahead of LA3, and keeps LA4
        // although its state is 1.
        assertEquals(List.of("LA4", "LA3"), ids(service.queryActivityByPager(query, 1, 10, "0")));
        // Progress 1 gives only LA2, which has started and not yet ended.
        assertEquals(List.of("LA2"), ids(service.queryActivityByPager(query, 1, 10, "1")));
        query.cityCode = "C1";
        // Progress 2 with city C1 gives LA1, the only ended activity.
        assertEquals(List.of("LA1"), ids(service.queryActivityByPager(query, 1, 10, "2")));

        LpActivity all = new LpActivity();
        all.activityTitle = "展览";
        // Unlike the paged query above, this one leaves out LA4 though it matches title and
        // progress, and the total of 3 below drops it too.
        assertEquals(List.of("LA3"), ids(service.queryAllActivity(1, 10, "0", all).getDatas()));
        assertEquals(3, service.queryAllActivity(1, 10, "", new LpActivity()).getTotalRow());
    }

    @Test
    void homeActivitiesArePublishedOnesOfTheCity() throws Exception {
        // LA3 then LA2 come back, while LA4 with state 1 and LA1 do not.
        List<Map<String, Object>> home = json(service.queryActivityByHome(2, "", "LB"));
        assertEquals(List.of("LA3", "LA2"), home.stream().map(m -> m.get("id")).collect(Collectors.toList()));
        // Home entries carry the activity title as title, the host organization as
        // publishPersonName and the view count as viewCount.
        assertEquals(List.of("法治展览", "文化馆", 3), List.of(home.get(0).get("title"), home.get(0).get("publishPersonName"), home.get(0).get("viewCount")));
        // City C2 holds only LA2, so even a limit of 5 gives one entry.
        assertEquals(1, ((List<?>) json(service.queryActivityByHome(5, "C2", "LB"))).size());
    }

    /**
     * Maps activities to their ids in list order, so the assertions also check ordering.
     */
    private static List<String> ids(List<? extends LpActivity> list) {
        return list.stream().map(LpActivity::getId).collect(Collectors.toList());
    }
}
