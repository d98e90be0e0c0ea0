/*
 * Drives the /operRuleSet endpoints with MockMvc request builders as signed-in staff i6s and reads
 * mt_lp_rule back over JDBC. Before each test, two credit rules (type 0) and one exam rule (type
 * 1) are seeded. showRuleSet is posted a JSON rule type, and the values of the rules it returns
 * are compared. saveRuleSet is posted form parameters named rule key, underscore, row id; each
 * updates the row with that id and records the signed-in account as updater, and the endpoint
 * answers success or failed.
 */
package com.bradeno.rufa.subsystem.legalpublicity.ruleSet.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.util.List;

import javax.annotation.Resource;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.transaction.annotation.Transactional;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONPath;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.service.IRuleSetService;

/**
 * 规则设置接口 /operRuleSet：按类型查看规则，保存页面上改过的规则值
 */
@Transactional
class RuleSetControllerTest extends ContextTestBase {

    @Resource(name = IRuleSetService.BEAN_NAME)
    IRuleSetService service;

    /** 学分规则 r1、r2（类型 0），考试规则 r3（类型 1，上午开考时间） */
    @BeforeEach
    void rules() throws Exception {
        signIn("i6s", "i6o", null);
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_name, rule_type, able_status) values"
                + " ('r1', 'LOGIN_SCORE', '1', '登录', '0', '0'), ('r2', 'READ_SCORE', '2', '阅读', '0', '0'),"
                + " ('r3', 'MORNING_START_TIME', '08:00', '上午', '1', '0')");
    }

    /**
     * The response is a JSON array, so the path $.ruleValue yields the list of each element's
     * ruleValue, in response order.
     */
    private Object show(String type) throws Exception {
        return JSONPath.eval(JSON.parse(text(post("/operRuleSet/showRuleSet").contentType(MediaType.APPLICATION_JSON)
                .content("{\"ruleType\":\"" + type + "\"}"))), "$.ruleValue");
    }

    private String rule(String id) {
        // concat_ws skips nulls: a row never saved shows only value and status, as in "2 0", while
        // a saved row adds sys_updated and modify_name.
        return jdbcTemplateManage.queryForObject("select concat_ws(' ', rule_value, able_status, sys_updated, modify_name) from mt_lp_rule"
                + " where id = ?", String.class, id);
    }

    @Test
    void showRuleSetByCreditOrOtherType() throws Exception {
        assertEquals(List.of("1", "2"), show("0"));
        // Type 2 has no seeded rows, yet it returns r3, a type-1 rule: a type other than 0 is
        // answered with the other rules.
        assertEquals(List.of("08:00"), show("2"));
    }

    @Test
    void saveRuleSetUpdatesValuesByNameAndId() throws Exception {
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('r4', 'PAPER_NUM', '1', '1')");
        assertEquals("1", service.getRuleValueByRuleKey("PAPER_NUM").getRuleValue());
        // show_LOGIN_SCORE_r1 and rule_type are not rule parameters and change nothing; the
        // date-time posted for r3 is stored as its time part only; r4, inserted without
        // able_status, is still saved.
        assertEquals("success", text(post("/operRuleSet/saveRuleSet").param("rule_type", "0").param("show_LOGIN_SCORE_r1", "x")
                .param("LOGIN_SCORE_r1", "5").param("MORNING_START_TIME_r3", "2026-01-01 09:30").param("PAPER_NUM_r4", "3")));
        assertEquals("3", service.getRuleValueByRuleKey("PAPER_NUM").getRuleValue());
        // i6s is the signed-in staff id and 人员i6s the name recorded for that staff.
        assertEquals("5 0 i6s 人员i6s", rule("r1"));
        assertEquals("09:30 0 i6s 人员i6s", rule("r3"));
        // r2 was not posted, so it keeps value 2 and gets no updater.
        assertEquals("2 0", rule("r2"));
    }

    @Test
    void saveRuleSetWithAbleStatus() throws Exception {
        // 最后一个逗号后为勾选状态（1 勾选），勾选与否都保存第一个逗号前的值
        text(post("/operRuleSet/saveRuleSet").param("LOGIN_SCORE_r1", "6,1").param("READ_SCORE_r2", "7,0"));
        // "6,1" keeps 6 as the value and 1 as able_status.
        assertEquals("6 1 i6s 人员i6s", rule("r1"));
        assertEquals("7 0 i6s 人员i6s", rule("r2"));
    }

    @Test
    void saveRuleSetFailsForUnknownRule() throws Exception {
        // r9 does not exist, so the answer is failed, while r1, posted before it, is still
        // updated.
        assertEquals("failed", text(post("/operRuleSet/saveRuleSet").param("LOGIN_SCORE_r1", "3").param("LOGIN_SCORE_r9", "4")));
        assertEquals("3 0 i6s 人员i6s", rule("r1"));
    }
}
