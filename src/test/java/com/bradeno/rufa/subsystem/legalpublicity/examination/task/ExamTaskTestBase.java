/*
 * Sets up the shared data for task tests: before each test it inserts published exam i14e (pass
 * mark 60, allowed score 10) and session i14s starting and ending now, inside a transaction that
 * is rolled back afterwards. Subclasses add persons and details with the helpers, run a task
 * through the /jobs/trigger endpoint and read results with values. JUnit runs this BeforeEach
 * before a subclass's own, so subclasses may update i14s or add rows that refer to i14e.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 定时任务测试的公共数据：已发布的考试 i14e（及格 60 分、可考积分 10 分）与它今天此刻开始的场次 i14s；
 * 考生 i14p1…（单位 i14u），任务经调度中心替身触发
 */
@Transactional
public abstract class ExamTaskTestBase extends ContextTestBase {

    @BeforeEach
    void examToday() {
        sql("insert into mt_lp_exam_define (id, exam_name, status, pass_default_score, allow_default_score, sys_isdeleted)"
                + " values ('i14e', '普法考试', '1', 60, 10, 0)");
        sql("insert into mt_lp_exam_session (id, exam_id, start_time, end_time, sys_isdeleted) values ('i14s', 'i14e', now(), now(), 0)");
    }

    /** 考生 id（单位 i14u，未通过，总积分 score） */
    protected void person(String id, int score) {
        // Mobile is 139 followed by the id, e.g. 139i14p1, and province_state 0 marks a person who
        // has not passed.
        sql("insert into mt_lp_exam_person (id, name, unit_id, mobile, province_state, sys_isdeleted) values (?, ?, 'i14u', ?, '0', 0)",
                id, "考生" + id, "139" + id);
        // The total-score row's id is the person id plus sc; tests later adjust its score and
        // flfg_score columns by person_id.
        sql("insert into mt_pub_person_totle_score (id, person_id, score) values (?, ?, ?)", id + "sc", id, score);
    }

    /** 场次 i14s 的考生明细 */
    protected void detail(String id, String personId, String paperId) {
        // paperId may be null for a person who has no paper yet.
        sql("insert into mt_lp_exam_person_detail (id, exam_id, section_id, person_id, unit_id, paper_id, sys_isdeleted)"
                + " values (?, 'i14e', 'i14s', ?, 'i14u', ?, 0)", id, personId, paperId);
    }

    /** 经 /jobs/trigger 运行任务（类名），断言成功 */
    protected void trigger(String task) throws Exception {
        // The handler is the fully qualified name of the task class in this package, e.g.
        // ...examination.task.UpdateExamStatusTask.
        String body = text(get("/jobs/trigger").param("handler", getClass().getPackageName() + "." + task));
        // The response body is the failure message, so a failing task shows what the endpoint
        // returned.
        assertEquals(200, new ObjectMapper().readTree(body).path("code").asInt(), body);
    }

    /** 一行各列的值 */
    protected List<Object> values(String sql) {
        // Tests compare these lists in the order of the select's columns.
        return new ArrayList<>(row(sql).values());
    }
}
