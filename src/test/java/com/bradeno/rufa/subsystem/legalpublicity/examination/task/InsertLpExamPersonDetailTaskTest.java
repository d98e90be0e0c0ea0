/*
 * Runs the unit-entry task for unit i14u and session i14s, with exam i14e requiring a law score of
 * 5. Seven persons each differ from i14p1 in one point, as the method comment lists. Only i14p1
 * and i14p7 end up in the session, which shows that a null province_state counts as not passed and
 * that i14p6's earlier detail is dropped.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * 单位报名的考生入考生明细表：积分够、尚未通过的才入
 */
class InsertLpExamPersonDetailTaskTest extends ExamTaskTestBase {

    /** 单位 i14u 报了场次 i14s；p2 法律法规积分不够，p3 已通过，p4 已删除，p5 属他单位，p6 总积分不够（其原有明细被换掉），p7 状态为空 */
    @Test
    void qualifiedPersonsOfTheEnteredUnitReplaceItsEarlierDetails() throws Exception {
        sql("insert into mt_lp_unit_enter (id, exam_id, section_id, unit_id, sys_isdeleted) values ('i14ue', 'i14e', 'i14s', 'i14u', 0)");
        sql("update mt_lp_exam_define set need_law_score = 5 where id = 'i14e'");
        for (int i = 1; i <= 7; i++) {
            // i14p6 gets a total of 5, below the exam's 10; the others get 20.
            person("i14p" + i, i == 6 ? 5 : 20);
        }
        // Everyone but i14p2 gets flfg_score 5, exactly the required 5, so equality is enough.
        sql("update mt_pub_person_totle_score set flfg_score = 5 where person_id <> 'i14p2'");
        sql("update mt_lp_exam_person set province_state = null where id = 'i14p7'");
        sql("update mt_lp_exam_person set province_state = '1' where id = 'i14p3'");
        sql("update mt_lp_exam_person set sys_isdeleted = 1 where id = 'i14p4'");
        sql("update mt_lp_exam_person set unit_id = 'i14v' where id = 'i14p5'");
        detail("i14d6", "i14p6", null);
        trigger("InsertLpExamPersonDetailTask");
        assertEquals(List.of("i14p1", "i14p7"), column("select person_id from mt_lp_exam_person_detail where section_id = 'i14s' order by person_id"));
        // The new detail carries the entered unit i14u.
        assertEquals("i14u", row("select unit_id from mt_lp_exam_person_detail where person_id = 'i14p1'").get("unit_id"));
    }
}
