/*
 * Checks the mobile like/tread service: rows added through the service are counted per news by
 * famous_treads value, and a per-user summary counts famous_treads 0 under fixed short keys. The
 * summary rows differ from one another in content type, business type, business code,
 * famous_treads, deleted flag or user, so each key is tied to a combination.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FieldJson.bean;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpFamousAndTreads;

/**
 * 移动端点赞与踩
 */
@Transactional
class FamousAndTreadsServiceTest extends ContextTestBase {

    @Resource(name = FamousAndTreadsService.BEAN_NAME)
    FamousAndTreadsService service;

    @Test
    void likeThenCountPerNews() {
        for (int famousTreads : new int[] {0, 0, 1}) {
            // famousTreads goes in as an int through field JSON.
            LpFamousAndTreads like = bean(LpFamousAndTreads.class, "newsId", "FN1", "famousTreads", famousTreads);
            like.setSysCreated("FU");
            like.setSysIsdeleted(0);
            service.addFamousAndTreads(like);
        }
        // A query by news id alone returns all three rows.
        assertEquals(3, service.queryFamousAndTreadsList(bean(LpFamousAndTreads.class, "newsId", "FN1")).size());
        // Two rows carry value 0 and one carries 1.
        assertEquals(2, service.countFamousOrTreads("FN1", "0"));
        assertEquals(1, service.countFamousOrTreads("FN1", "1"));
    }

    @Test
    void likesAreCountedPerUserAndKind() {
        // L7 has famous_treads 1, L8 is deleted and L9 belongs to FV; the other six vary content
        // type, business type and business code.
        sql("insert into mt_pub_famous_treads (id, news_id, content_type, business_type, business_code, famous_treads, sys_created, sys_isdeleted) values "
                + "('L1', 'N', '0', '1', '4', 0, 'FU', 0), ('L2', 'N', '1', '1', '4', 0, 'FU', 0), ('L3', 'N', '1', '1', '4', 0, 'FU', 0), "
                + "('L4', 'N', '7', '1', '4', 0, 'FU', 0), ('L5', 'N', '', '3', '1', 0, 'FU', 0), ('L6', 'N', '0', '1', '9', 0, 'FU', 0), "
                + "('L7', 'N', '0', '1', '4', 1, 'FU', 0), ('L8', 'N', '0', '1', '4', 0, 'FU', 1), ('L9', 'N', '0', '1', '4', 0, 'FV', 0)");
        Map<String, Long> counts = service.countUserRealFamousByUserId("FU");
        // The ten keys are always present, zeros included; the expected counts add to five.
        assertEquals(Map.of("fxzx", 1L, "yasf", 2L, "dbgl", 0L, "fzwdy", 0L, "fzhl", 0L, "fzjm", 0L, "fzyp", 0L, "flfg", 1L,
                "flfwjg", 0L, "flfwry", 1L), counts);
        // An empty user id gives an empty map, not ten zero entries.
        assertTrue(service.countUserRealFamousByUserId("").isEmpty());
    }
}
