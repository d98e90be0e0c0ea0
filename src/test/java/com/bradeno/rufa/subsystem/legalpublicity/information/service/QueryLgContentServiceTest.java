/*
 * Tests the legal content service against three lp_content rows that are seeded before each test.
 * Each test inserts, queries, publishes or deletes through the service, then checks row counts,
 * page totals or the stored state column. The class is @Transactional, so the seeded rows and the
 * writes a test makes stay inside that test's transaction.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContent;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 普法内容服务：新增、列表、分页、条件查询、发布与删除
 */
@Transactional
class QueryLgContentServiceTest extends ContextTestBase {

    @Resource(name = IQueryLgContentService.BEAN_NAME)
    IQueryLgContentService service;

    /** 普法内容 c1 已发布、c2 草稿，c3 为其他内容类型 */
    @BeforeEach
    void contents() {
        // c1 and c2 share content type '0' and the same org, but only c1 is published. c3 is
        // published under content type '1', which lets the queries show whether they filter by
        // type. c2's release day is one day before c1's.
        sql("insert into lp_content (id, title, content_type, state, orgName, release_time) values"
                + " ('c1', '普法一', '0', '1', '司法厅', '2026-01-02'), ('c2', '普法二', '0', '0', '司法厅', '2026-01-01'),"
                + " ('c3', '普法三', '1', '1', '教育厅', '2026-01-02')");
    }

    /**
     * Builds an LpContent with only the state set. The same object serves both as an insert
     * payload and as a query filter.
     */
    private static LpContent state(String state) {
        LpContent content = new LpContent();
        content.setState(state);
        return content;
    }

    private String stateOf(String id) {
        return jdbcTemplateManage.queryForObject("select state from lp_content where id = ?", String.class, id);
    }

    /**
     * Wraps a JSON fragment as {"condition":{...}} and reads the total row count from page 1 with
     * size 10. That page size is larger than the three seeded rows, so the total is never cut
     * short.
     */
    private int total(String condition) throws Exception {
        LpRequest request = new ObjectMapper().readValue("{\"condition\":{" + condition + "}}", LpRequest.class);
        return service.queryInformationByparams(1, 10, request).getTotalRow();
    }

    @Test
    void insertFindAndPage() {
        // The state stored for the new row is the caller's '9', unchanged. '9' also keeps the new
        // row out of the state '1' lookups below.
        String id = service.insert(state("9"));
        assertEquals("9", stateOf(id));
        // c1 and c3 both have state '1', so an expected 2 means this lookup does not narrow by
        // content type.
        assertEquals(2, service.findziXun(state("1")).size());
        // Two matching rows at a page size of 1 give two pages.
        assertEquals(2, service.listCategoryByPage(1, 1, state("1")).getTotalPage());
    }

    @Test
    void queryInformationByparamsFiltersLegalContent() throws Exception {
        // Every title contains 普法, but only c1 and c2 have an org containing 司法, so both filters
        // match by substring.
        assertEquals(2, total("\"titles\":\"普法\",\"orgName\":\"司法\""));
        // Only 1 matches, not c1 and c3, so this query keeps only content type '0'.
        assertEquals(1, total("\"state\":\"1\""));
        // The window starts at midday on c2's release day, so c2 falls before it. c3 is inside the
        // window but has the other type, which leaves only c1.
        assertEquals(1, total("\"startTime\":\"2026-01-01T12:00:00\",\"endTime\":\"2026-01-03T00:00:00\""));
    }

    @Test
    void updateStatesPublishesAndDeleteMarksDeleted() {
        // Returns the number of rows changed and sets c2 from draft '0' to published '1'.
        assertEquals(1, service.updateStates("c2"));
        assertEquals("1", stateOf("c2"));
        // Delete keeps the row and sets its state to '6'; it does not remove the row.
        assertEquals(1, service.delete("c2"));
        assertEquals("6", stateOf("c2"));
    }
}
