package com.bradeno.rufa.subsystem.legalpublicity.activity.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.activity.pojo.MtActivity;

/**
 * 通用 DAO，经活动 DAO 在 MariaDB 上
 */
@Transactional
class ActivityDaoTest extends ContextTestBase {

    @Resource(name = ActivityDao.BEAN_NAME)
    ActivityDao dao;

    @BeforeEach
    void threeActivities() {
        for (int i = 1; i <= 3; i++) {
            MtActivity a = new MtActivity();
            a.activityTitle = "DAO普法" + i;
            a.state = String.valueOf(i);
            a.viewCount = i * 10;
            a.startTime = "2026-12-0" + i + " 09:00:00";
            a.setSysIsdeleted(0);
            dao.add(a);
        }
    }

    @Test
    void addGetUpdateDelete() {
        MtActivity a = new MtActivity();
        a.activityTitle = "新活动";
        String id = dao.add(a);
        assertEquals(32, id.length());
        MtActivity patch = new MtActivity();
        patch.id = id;
        patch.state = "2";
        assertEquals(1, dao.update(patch));
        MtActivity got = dao.get(id);
        assertEquals("新活动", got.activityTitle);
        assertEquals("2", got.state);
        assertEquals(1, dao.delete(id));
        assertNull(dao.get(id));
    }

    @Test
    void listByExampleAndCriteria() {
        MtActivity example = new MtActivity();
        example.activityTitle = "DAO普法2";
        assertEquals("2026-12-02 09:00:00", dao.list(example).get(0).startTime);

        List<MtActivity> list = dao.list(Method.where("activity_title", C.LIKE, "DAO普法").and("state", C.IN, "1,3")
                .and("view_count", ">=", 10).orderBy("view_count", C.DESC).limit(0, 1));
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(30), list.get(0).viewCount);
        assertEquals(3, dao.count(Method.where("activity_title", C.LIKE, "DAO普法").and("state", C.EQ, null)));
    }

    @Test
    void findPages() {
        Pager<MtActivity> pager = dao.find(Method.where("activity_title", C.LIKE, "DAO普法").orderBy("state", C.ASC), 2, 2);
        assertEquals(3, pager.getTotalRow());
        assertEquals(2, pager.getTotalPage());
        assertEquals(List.of("3"), pager.getDatas().stream().map(a -> a.state).collect(Collectors.toList()));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    void executeKeepsLabelsAndExecuteSelectTurnsThemCamelCase() {
        String sql = "select activity_title, view_count as viewCount from mt_pub_volunteer_law_activity where activity_title = 'DAO普法1'";
        Map<String, Object> row = ((List<Map<String, Object>>) dao.execute(sql)).get(0);
        assertTrue(row.containsKey("activity_title") && row.containsKey("viewCount"));
        HashMap camel = dao.executeSelect(sql).get(0);
        assertEquals("DAO普法1", camel.get("activityTitle"));
        assertEquals(10, camel.get("viewCount"));
    }
}
