/*
 * Runs the daily sync from the management database into the exam database, reached through
 * jdbcTemplateExam; the AfterEach undoes the task's renames and deletes the test rows there by
 * hand. The management side holds i14p1 in today's session and the deleted i14p9 in yesterday's,
 * one user, an exam rule and one other rule, and papers of i14e and of another exam. The first
 * test blocks one backup and expects nothing to be copied; the second expects exactly one dated
 * backup per renamed table and only today's data in the fresh tables.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.bradeno.rufa.common.core.utils.date.DateUtils;

/**
 * 每日同步到考试库：五张表改名备份（表名_yyyyMMdd）后照原样新建，抄入当天的考生明细、考生、用户与考试规则，
 * 再抄入当天考试的试卷、试卷明细、试题与选项
 */
class SyncExamRealDataTaskTest extends ExamTaskTestBase {

    /**
     * The five tables the task renames to name_yyyyMMdd and recreates empty; paper and question
     * tables are refreshed in place.
     */
    static final List<String> RENAMED = List.of("jaweb_public_user", "mt_lp_exam_person_detail", "mt_lp_exam_question_detail",
            "mt_lp_exam_result", "mt_lp_exam_person");

    /** 管理库：考生 i14p1 在今天的场次、i14p9（已删除）在昨天的场次；用户 i14u1；规则 i14r1（考试类）、i14r2；考试 i14e 的试卷一题一选项 */
    @BeforeEach
    void todaysData() {
        person("i14p1", 20);
        person("i14p9", 20);
        // i14p9 is deleted and its detail i14d9 lies in yesterday's session i14s9, so neither
        // should be copied.
        sql("update mt_lp_exam_person set sys_isdeleted = 1 where id = 'i14p9'");
        detail("i14d1", "i14p1", "i14pa");
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, sys_isdeleted)"
                + " values ('i14s9', 'i14e', now() - interval 1 day, now() - interval 1 day, 0)");
        sql("insert into mt_lp_exam_person_detail (id, exam_id, section_id, person_id, sys_isdeleted) values ('i14d9', 'i14e', 'i14s9', 'i14p9', 0)");
        sql("insert into jaweb_public_user (oid, name) values ('i14u1', '甲')");
        // rule_type 1 marks the exam rule, so only i14r1 should reach the exam database.
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('i14r1', 'DEFAULT_SCORE', '10', '1'), ('i14r2', 'X', '1', '2')");
        // i14pb belongs to exam i14f, which has no session today, so it stays behind.
        sql("insert into mt_lp_paper (id, exam_id, num, create_time) values ('i14pa', 'i14e', 1, now()), ('i14pb', 'i14f', 1, now())");
        sql("insert into mt_lp_paper_detail (id, paper_id, question_id, num) values ('i14pd', 'i14pa', 'i14q', 1)");
        sql("insert into mt_lp_question (id, question, sys_isdeleted) values ('i14q', '新题', 0)");
        sql("insert into mt_lp_question_answer (id, question_id, option_num, sys_isdeleted) values ('i14qa', 'i14q', 'A', 0)");
    }

    /** 还原考试库：删去新建的表、备份改回原名，再删去本测试的行 */
    @AfterEach
    void restoreExamDatabase() {
        // For each backup found, the recreated table is dropped and the backup renamed back; a
        // table with no backup, e.g. after a failed rename, is left as it is.
        for (String table : RENAMED) {
            for (String backup : backups(table)) {
                jdbcTemplateExam.execute("drop table " + table);
                jdbcTemplateExam.execute("rename table " + backup + " to " + table);
            }
        }
        // After the names are restored, the test's rows are deleted from the original tables,
        // including the stale rows the second test inserts.
        for (String table : List.of("mt_lp_exam_person_detail", "mt_lp_exam_person", "mt_lp_rule", "mt_lp_paper",
                "mt_lp_paper_detail", "mt_lp_question", "mt_lp_question_answer")) {
            jdbcTemplateExam.update("delete from " + table + " where id like 'i14%'");
        }
        jdbcTemplateExam.update("delete from jaweb_public_user where oid like 'i14%'");
    }

    private List<String> backups(String table) {
        // Searches MySQL's information_schema in the current schema; the anchored pattern matches
        // the table name, an underscore and exactly eight digits.
        return jdbcTemplateExam.queryForList("select table_name from information_schema.tables where table_schema = database()"
                + " and table_name regexp ?", String.class, "^" + table + "_[0-9]{8}$");
    }

    private List<String> examIds(String sql) {
        return jdbcTemplateExam.queryForList(sql, String.class);
    }

    /** 今天的用户备份表已在，该表改名失败：不抄入数据 */
    @Test
    void nothingIsCopiedWhenABackupStepFails() throws Exception {
        String backup = "jaweb_public_user_" + DateUtils.getCurrentDateWithoutSplit();
        // A table that already has today's backup name makes the rename of jaweb_public_user fail.
        jdbcTemplateExam.execute("create table " + backup + " like jaweb_public_user");
        try {
            trigger("SyncExamRealDataTask");
            // The detail table holds no rows, so nothing was copied after the failed step.
            assertEquals(List.of(), examIds("select id from mt_lp_exam_person_detail"));
        } finally {
            // The blocking table is dropped even when the assertion fails, so later runs can
            // rename.
            jdbcTemplateExam.execute("drop table " + backup);
        }
    }

    /** 考试库里原有的考生进了备份表，试卷、试题与选项的旧副本被换掉 */
    @Test
    void tablesAreBackedUpAndTodaysDataCopied() throws Exception {
        // Stale rows: a person from an earlier day and old copies of the paper, detail, question
        // and option with num 9, text 旧题 and option Z.
        jdbcTemplateExam.update("insert into mt_lp_exam_person (id, name) values ('i14old', '昨天的考生')");
        jdbcTemplateExam.update("insert into mt_lp_paper (id, exam_id, num) values ('i14pa', 'i14e', 9)");
        jdbcTemplateExam.update("insert into mt_lp_paper_detail (id, paper_id, question_id, num) values ('i14pd', 'i14pa', 'i14q', 9)");
        jdbcTemplateExam.update("insert into mt_lp_question (id, question) values ('i14q', '旧题')");
        jdbcTemplateExam.update("insert into mt_lp_question_answer (id, question_id, option_num) values ('i14qa', 'i14q', 'Z')");
        trigger("SyncExamRealDataTask");
        for (String table : RENAMED) {
            // Exactly one dated backup per table; a second one would mean the task ran twice or
            // old backups were left over.
            assertEquals(1, backups(table).size(), table);
        }
        // The stale person moved into the backup, and the new table holds only i14p1.
        assertEquals(List.of("i14old"), examIds("select id from " + backups("mt_lp_exam_person").get(0)));
        assertEquals(List.of("i14p1"), examIds("select id from mt_lp_exam_person"));
        assertEquals(List.of("i14d1"), examIds("select id from mt_lp_exam_person_detail"));
        assertEquals(List.of("i14u1"), examIds("select oid from jaweb_public_user"));
        assertEquals(List.of("i14r1"), examIds("select id from mt_lp_rule"));
        // concat_ws joins each id with one value; union all keeps the order paper, paper detail,
        // question, option, and the management values 1, 1, 新题 and A have replaced the stale ones.
        assertEquals(List.of("i14pa 1", "i14pd 1", "i14q 新题", "i14qa A"), examIds("select concat_ws(' ', id, num) from mt_lp_paper"
                + " union all select concat_ws(' ', id, num) from mt_lp_paper_detail union all select concat_ws(' ', id, question) from mt_lp_question"
                + " union all select concat_ws(' ', id, option_num) from mt_lp_question_answer"));
    }
}
