/*
 * Takes the mobile collect service through a whole cycle: seeded rows plus one new collect,
 * lookups, paging by user, then cancel by soft delete. Seed rows give user CU three collects with
 * distinct creation times and another user one, so page totals and newest-first order can be
 * checked.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpCollect;

/**
 * 移动端收藏
 */
@Transactional
class CollectServiceTest extends ContextTestBase {

    @Resource(name = CollectService.BEAN_NAME)
    CollectService service;

    /** 收藏、查看与取消；分页只列本人的收藏，新的在前 */
    @Test
    void collectThenCancel() {
        // CC4 belongs to OTHER and must never show in CU's pages.
        sql("insert into mt_pub_collect (id, content_id, business_type, sys_created, sys_createtime, sys_isdeleted) values "
                + "('CC1', 'A', 1, 'CU', '2026-01-01 00:00:00', 0), ('CC2', 'B', 0, 'CU', '2026-01-03 00:00:00', 0), "
                + "('CC3', 'C', 0, 'CU', '2026-01-02 00:00:00', 0), ('CC4', 'D', 0, 'OTHER', '2026-01-04 00:00:00', 0)");
        // Built through field JSON, as the front end sends it.
        LpCollect collect = bean(LpCollect.class, "contentId", "CN1", "businessType", 0, "businessCode", "4");
        collect.setSysCreated("CU");
        collect.setSysIsdeleted(0);
        // The current time makes this collect CU's newest, so it heads page 1.
        collect.setSysCreatetime(DateUtils.getCurrentTimestamp());
        // The returned id is used later to cancel this collect.
        String id = service.collectFunction(collect);

        LpCollect mine = bean(LpCollect.class, "contentId", "CN1");
        mine.setSysCreated("CU");
        mine.setSysIsdeleted(0);
        // Matched on content id, creator and sys_isdeleted 0.
        assertEquals(0, service.queryCollect(mine).getBusinessType());
        assertEquals(1, service.queryCollectList(mine).size());
        Pager<LpCollect> page = service.queryCollectPagination("CU", 1, 2);
        // The total counts all four of CU's collects (three seeded plus the new one), not just the
        // page.
        assertEquals(4, page.getTotalRow());
        // Page 1 of size 2, newest first: the new CN1, then B, the latest seed.
        assertEquals(List.of("CN1", "B"), page.getDatas().stream().map(LpCollect::getContentId).collect(Collectors.toList()));

        LpCollect cancel = bean(LpCollect.class, "id", id);
        cancel.setSysIsdeleted(1);
        // Cancel sets sys_isdeleted to 1 on the row with that id and reports one row changed.
        assertEquals(1, service.cancelCollectFunction(cancel));
        // The lookup asks for sys_isdeleted 0, so the cancelled row is no longer found.
        assertNull(service.queryCollect(mine));
        // The cancelled collect drops out of the total, leaving the three seeds.
        assertEquals(3, service.queryCollectPagination("CU", 1, 10).getTotalRow());
    }
}
