/*
 * Tests the public news service against four mt_pub_information_news rows that differ in business
 * code, status, public-book flag, deleted flag and department. Each query is built from JSON into
 * an LpRequest or from a Method condition. The test then compares the returned ids, titles, counts
 * or page totals with what those seeded differences should allow. The last test writes a review
 * remark and reads it back by the id the service returns.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubContentCheck;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 资讯服务的公开调用：计数、分页、已发布资讯、公共读本与审核意见
 */
@Transactional
class QueryPubInformationNewsServiceTest extends ContextTestBase {

    @Resource(name = IQueryPubInformationNewsService.BEAN_NAME)
    IQueryPubInformationNewsService service;

    /** p1 已发布图文（非公共读本）、p2 已发布教育厅公共读本、p3 已删除、p4 其他业务 */
    @BeforeEach
    void news() {
        // p1, p2 and p3 share business code '4', and p1, p2 and p4 share status '3'. That overlap
        // lets each assertion isolate one filter: p3 carries sys_isdeleted = 1 and p4 differs only
        // by business code '5'. Only p2 has public_book = 1 and the department code
        // root_xuefks_xy_jy.
        sql("insert into mt_pub_information_news (id, title, business_code, status, content_type1, public_book, sys_isdeleted,"
                + " dep_type_code, org_name, publish_time, sys_createtime) values"
                + " ('p1', '图文', '4', '3', '1', 0, 0, 'dt1', '司法厅', '2026-01-01 08:00:00', '2026-01-01 08:00:00'),"
                + " ('p2', '读本', '4', '3', '2', 1, 0, 'root_xuefks_xy_jy', '湖南省教育厅', '2026-01-02 08:00:00', '2026-01-02 08:00:00'),"
                + " ('p3', '删了', '4', '1', '1', 0, 1, 'dt1', '司法厅', null, '2026-01-03 08:00:00'),"
                + " ('p4', '别的', '5', '3', '1', 0, 0, 'dt1', '司法厅', null, '2026-01-04 08:00:00')");
    }

    private static LpRequest request(String json) throws Exception {
        return new ObjectMapper().readValue(json, LpRequest.class);
    }

    /**
     * Reduces results to their ids, so assertions compare order and membership in one step.
     */
    private static List<String> ids(List<PubInformationNews> list) {
        return list.stream().map(PubInformationNews::getId).collect(Collectors.toList());
    }

    @Test
    void countAndListToexaminePage() {
        // The count is 3, which includes the deleted p3, so count applies the given condition
        // without adding a deleted-row filter.
        assertEquals(3, service.count(Method.where("business_code", C.EQ, "4")));
        // A null filter still yields two matching rows. With a page size of 1 that makes two
        // pages, and p2 is the only item on the first page.
        Pager<PubInformationNews> pager = service.listToexaminePage(1, 1, null);
        assertEquals(List.of(2, 2, List.of("p2")), List.of(pager.getTotalRow(), pager.getTotalPage(), ids(pager.getDatas())));
    }

    @Test
    void queryInformationByparamsList() throws Exception {
        // contentType1 '2' together with status '3' and business '4' leaves only the public book
        // p2.
        assertEquals(List.of("p2"), ids(service.queryInformationByparamsList(1, 10,
                request("{\"condition\":{\"contentType1\":\"2\",\"state\":\"3\",\"businessCode\":\"4\"}}")).getDatas()));
        // The top-level id excludes p1 as the current item, and p3 drops out by its deleted flag
        // or status. No businessCode is given, so p4 from business '5' is the row that remains.
        assertEquals(List.of("p4"), ids(service.queryInformationByparamsList(1, 10,
                request("{\"id\":\"p1\",\"condition\":{\"contentType1\":\"1\",\"depTypeCode\":\"dt1\"}}")).getDatas()));
    }

    @Test
    void queryMainInformationExceptCurrent() throws Exception {
        // Among the status '3' rows only p1 returns, so the public book p2 and p4 are both left
        // out here.
        assertEquals(List.of("p1"), ids(service.queryMainInformation(1, 10, request("{\"condition\":{\"state\":\"3\"}}")).getDatas()));
        // Excluding p1 through the request id leaves an empty page, not null.
        assertEquals(List.of(), ids(service.queryMainInformation(1, 10,
                request("{\"id\":\"p1\",\"condition\":{\"state\":\"3\",\"businessCode\":\"4\"}}")).getDatas()));
    }

    @Test
    void queryPubInformationListsNonPublicBooks() throws Exception {
        // Of p1 and p2, only p1 comes back, because p2 is a public book.
        assertEquals(List.of("p1"), ids(service.queryPubInformation(request("{\"condition\":{\"state\":\"3\",\"businessCode\":\"4\"}}"))));
        // A request with no condition gives null rather than an empty list.
        assertNull(service.queryPubInformation(request("{}")));
    }

    @Test
    void queryInformationByDepCodeGivesPublicBooksOfTheTwoDepartments() {
        // Takes no arguments and returns the public book p2 first. Its publish time's toString
        // carries a trailing fractional-second part.
        PubInformationNews book = service.queryInformationByDepCode().get(0);
        assertEquals(List.of("p2", "读本", "root_xuefks_xy_jy", "2026-01-02 08:00:00.0"),
                List.of(book.getId(), book.getTitle(), book.getDepTypeCode(), book.getPublishTime().toString()));
    }

    @Test
    void queryinfomationByStateOnlyPublished() {
        // Looks up by id and returns the row only when it is published. p3 has status '1' and is
        // flagged deleted, so it gives null.
        assertEquals("图文", service.queryinfomationByState("p1").getTitle());
        assertNull(service.queryinfomationByState("p3"));
    }

    @Test
    void addremarkRecordsCheck() {
        PubContentCheck check = new PubContentCheck();
        check.setContentId("p1");
        check.setCheckRemark("好");
        // addremark returns the id of the new check row. concat_ws joins content_id and
        // check_remark with a space, so one query checks both columns.
        String id = service.addremark(check);
        assertEquals("p1 好", jdbcTemplateManage.queryForObject("select concat_ws(' ', content_id, check_remark) from mt_pub_content_check"
                + " where id = ?", String.class, id));
    }
}
