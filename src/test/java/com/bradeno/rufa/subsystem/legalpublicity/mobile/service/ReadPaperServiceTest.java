/*
 * Checks how information news rows are picked as read papers: always by business code, by the
 * public_book flag when it is set, and by title through queryReadPaperByName, which is called on
 * the implementation class.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl.ReadPaperServiceImpl;

/**
 * 移动端阅读资讯
 */
@Transactional
class ReadPaperServiceTest extends ContextTestBase {

    @Resource(name = ReadPaperService.BEAN_NAME)
    ReadPaperService service;

    @Test
    void readPapersOfABusiness() {
        // Two rows share business code RB and differ in public_book (1 and 0); RP3, with code XX,
        // must never be returned.
        sql("insert into mt_pub_information_news (id, title, business_code, public_book) values ('RP1', '民法典读本', 'RB', 1), ('RP2', '宪法读本', 'RB', 0), ('RP3', '其他', 'XX', 1)");
        PubInformationNews query = new PubInformationNews();
        query.setBusinessCode("RB");
        query.setPublicBook(1);
        // With public_book 1, only RP1 qualifies.
        assertEquals("民法典读本", service.queryReadPaperList(query).get(0).getTitle());
        query.setPublicBook(null);
        // A null publicBook drops that filter, so both RB rows come back.
        assertEquals(2, service.queryReadPaperList(query).size());
        query.setTitle("读本");
        // Neither RB title equals the searched text but both contain it, so a count of 2 shows
        // that the title match is partial.
        assertEquals(2, ((ReadPaperServiceImpl) service).queryReadPaperByName(query).size());
    }
}
