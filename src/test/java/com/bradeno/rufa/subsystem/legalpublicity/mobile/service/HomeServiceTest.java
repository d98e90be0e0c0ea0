/*
 * Checks the mobile home-page news queries against five fixed rows that differ in city, top flag,
 * publish time, status, type and deleted flag. It covers filtering by example, title search,
 * paging with top news first, home recommendations reshaped for the front end, and chapter rows
 * joined to their news.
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
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;

/**
 * 移动端首页的资讯
 */
@Transactional
class HomeServiceTest extends ContextTestBase {

    @Resource(name = HomeService.BEAN_NAME)
    HomeService service;

    @BeforeEach
    void news() {
        // HN2 is the only row in city C2 and the only one on top; HN3 has status 1, HN4 is of
        // another content type, and HN5 is deleted.
        sql("insert into mt_pub_information_news (id, title, content_type, content_type1, status, business_code, city_code, news_settop, "
                + "publish_time, view_num, famous_num, org_name, attachment_id, sys_isdeleted) values "
                + "('HN1', '宪法进万家', '1', '0', '3', 'HB', 'C1', '0', '2026-01-01 08:00:00', 3, 1, '普法办', 'IMG1', 0), "
                + "('HN2', '民法典宣讲', '1', '0', '3', 'HB', 'C2', '1', '2025-12-01 08:00:00', 9, 2, '司法局', null, 0), "
                + "('HN3', '宪法草稿', '1', '0', '1', 'HB', 'C1', '0', '2026-02-01 08:00:00', 0, 0, '普法办', null, 0), "
                + "('HN4', '宪法读本', '2', '1', '3', 'HB', 'C1', '0', '2026-03-01 08:00:00', 0, 0, '普法办', null, 0), "
                + "('HN5', '已删宪法', '1', '0', '3', 'HB', 'C1', '0', '2026-04-01 08:00:00', 0, 0, '普法办', null, 1)");
    }

    @Test
    void listsAndUpdatesNews() {
        PubInformationNews example = new PubInformationNews();
        example.setCityCode("C2");
        // The city filter leaves only HN2.
        assertEquals(List.of("HN2"), ids(service.queryHomeList(example)));

        PubInformationNews like = new PubInformationNews();
        like.setTitle("宪法");
        like.setStatus("3");
        // HN5 is returned even though sys_isdeleted is 1, while HN3 is excluded by its status.
        assertEquals(List.of("HN1", "HN4", "HN5"), ids(service.queryInformationListByLike(like)));

        PubInformationNews patch = new PubInformationNews();
        patch.setId("HN1");
        patch.setViewNum(4);
        // Only view_num is set, on row HN1.
        assertEquals(1, service.updatePubInformation(patch));
        // Reads back through the same id to see the new count.
        assertEquals(4, service.queryHomeList(patch).get(0).getViewNum());
    }

    @Test
    void pagedQueriesPutTopNewsFirstAndKeepPublishedOnes() {
        PubInformationNews query = new PubInformationNews();
        query.setSysIsdeleted(0);
        query.setBusinessCode("HB");
        query.setContentType1("0");
        // Of HN1, HN2 and HN3, top-flagged HN2 comes first, then HN3, whose publish time is later
        // than HN1's; HN1 falls to page 2.
        assertEquals(List.of("HN2", "HN3"), ids(service.queryInformationByPager(query, 1, 2)));

        PubInformationNews all = new PubInformationNews();
        all.setTitle("宪法");
        // Of the four titles containing the word, only HN1 stays; the other three differ from it
        // in status, type and deleted flag.
        assertEquals(List.of("HN1"), ids(service.queryAllInfomation(1, 10, all).getDatas()));
    }

    @Test
    void homeRecommendationsByCity() throws Exception {
        // At most 5 rows, empty city means every city, business code HB; json turns the result
        // into maps.
        List<Map<String, Object>> home = json(service.queryInfomationByHome(5, "", "HB"));
        // Here HN1 comes before the top-flagged HN2.
        assertEquals(List.of("HN1", "HN2"), home.stream().map(m -> m.get("contentId")).collect(Collectors.toList()));
        // Fields are renamed for the front end: contentId, headImage and publicPersonName, with
        // publishTime as a timestamp string.
        assertEquals(List.of("宪法进万家", "IMG1", "普法办", "2026-01-01 08:00:00.0", 3, 1),
                List.of(home.get(0).get("title"), home.get(0).get("headImage"), home.get(0).get("publicPersonName"),
                        home.get(0).get("publishTime"), home.get(0).get("viewNum"), home.get(0).get("famousNum")));
        // City C2 leaves one recommendation.
        assertEquals(1, ((List<?>) json(service.queryInfomationByHome(5, "C2", "HB"))).size());
    }

    @Test
    void chapterQuestionsJoinNewsAndTheirChapters() {
        sql("insert into mt_lp_content_chapter (id, content_id, chapter_no, title) values ('HC1', 'HN4', '1', '第一章'), ('HC2', 'HN4', '2', '第二章')");
        // With a null argument, both chapters of book HN4 come back.
        assertEquals(2, service.queryChapterQuestion(null).size());
    }

    private static List<String> ids(List<PubInformationNews> list) {
        return list.stream().map(PubInformationNews::getId).collect(Collectors.toList());
    }
}
