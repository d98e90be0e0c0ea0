/*
 * Drives the examQuestionSetting endpoints as a signed-in province staff member and checks the
 * rows they leave in mt_lp_exam_question_setting for exam e8. Each call to set sends one JSON
 * array of single-key objects giving, per question type, the count for difficulties 0 to 2 and,
 * under the key suffix _4, the score. One test confirms that a second setting replaces the first
 * and reads back as stored. The other runs outside the test transaction and confirms that a
 * failing setting leaves the earlier rows in place.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 考试题型设置：单选、多选各三档难度的题数，每种题型一个分值
 */
@Transactional
class ExamQuestionSettingControllerTest extends ContextTestBase {

    @BeforeEach
    void staff() throws Exception {
        signIn("stP8", "orgP8", "organization_property_province");
    }

    void set(String radio, String multi) throws Exception {
        // radio and multi are comma-separated object lists, so jsonT becomes one flat array of
        // single-key objects.
        text(post("/examQuestionSetting/examQuestionSet").param("examId", "e8").param("jsonT", "[" + radio + "," + multi + "]"));
    }

    @Test
    void settingReplacesTheExamsMixAndIsQueriedBack() throws Exception {
        set("{\"RADIO_0\":\"9\"},{\"RADIO_1\":\"9\"},{\"RADIO_2\":\"9\"},{\"RADIO_4\":\"1\"}", "{\"MULTISELECT_0\":\"9\"},{\"MULTISELECT_1\":\"9\"},{\"MULTISELECT_2\":\"9\"},{\"MULTISELECT_4\":\"1\"}");
        set("{\"RADIO_0\":\"5\"},{\"RADIO_1\":\"3\"},{\"RADIO_2\":\"2\"},{\"RADIO_4\":\"2\"}", "{\"MULTISELECT_0\":\"4\"},{\"MULTISELECT_1\":\"1\"},{\"MULTISELECT_2\":\"0\"},{\"MULTISELECT_4\":\"3.5\"}");

        // Each row becomes type, difficulty, quantity x score and creator; sorting makes the check
        // independent of the order the endpoint returns.
        List<String> rows = JSON.parseArray(text(get("/examQuestionSetting/queryExamQuestionSettingByExamId").param("examId", "e8"))).stream().map(o -> (JSONObject) o)
                .map(r -> r.getString("questionType") + r.getString("diifficultyLevel") + ":" + r.getString("quantity") + "x" + r.getString("score") + ":" + r.getString("createName"))
                .sorted().collect(Collectors.toList());
        // RADIO maps to type 0 and MULTISELECT to type 1, a score sent as 2 comes back as 2.0, and
        // no row of the first setting remains.
        assertEquals(List.of("00:5x2.0:人员stP8", "01:3x2.0:人员stP8", "02:2x2.0:人员stP8", "10:4x3.5:人员stP8", "11:1x3.5:人员stP8", "12:0x3.5:人员stP8"), rows);
    }

    /** 不经测试事务：设置失败时考试原有的题型设置仍在 */
    @Test
    @Transactional(propagation = Propagation.NOT_SUPPORTED)
    void aSettingWithAnEmptyQuantityFailsAndKeepsTheFormerMix() throws Exception {
        // Rows written here are committed, so the finally block removes them along with the stP8
        // staff and orgP8 organization rows.
        try {
            sql("insert into mt_lp_exam_question_setting (id, exam_id, question_type, diifficulty_level, quantity, score, sys_isdeleted) values ('k8', 'e8', '0', '0', 5, 2, 0)");
            // An empty RADIO_0 quantity makes the request fail.
            assertThrows(Exception.class, () -> set("{\"RADIO_0\":\"\"}", "{\"MULTISELECT_0\":\"4\"}"));
            // Only the seeded k8 row is left, so nothing the failed call removed or added
            // survived.
            assertEquals(List.of("k8"), column("select id from mt_lp_exam_question_setting where exam_id = 'e8'"));
        } finally {
            sql("delete from mt_lp_exam_question_setting where exam_id = 'e8'");
            sql("delete from org_staff where id = 'stP8'");
            sql("delete from org_organization where id = 'orgP8'");
        }
    }
}
