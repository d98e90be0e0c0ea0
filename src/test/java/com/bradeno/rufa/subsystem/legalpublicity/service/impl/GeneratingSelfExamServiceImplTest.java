/*
 * Checks self-test paper building: examinationQuestions reads the single-choice and
 * multiple-choice counts from type-2 rules, draws that many distinct questions of each type from
 * the list it is given, numbers them from 1 with single choice first, and returns null when the
 * rules are missing or a type is short.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.constants.TestQuestionData;
import com.bradeno.rufa.subsystem.legalpublicity.service.GeneratingSelfExamService;

/**
 * 自测试卷：按规则（类型 2）中的单选、多选题数从给定的题中随机抽题
 */
@Transactional
class GeneratingSelfExamServiceImplTest extends ContextTestBase {

    @Resource(name = GeneratingSelfExamService.BEAN_NAME)
    GeneratingSelfExamService service;

    static List<TestQuestionData> bank(int radio, int multi) {
        List<TestQuestionData> list = new ArrayList<>();
        for (int i = 0; i < radio + multi; i++) {
            // The first radio entries are single choice and the rest multiple choice, each with a
            // distinct id q0, q1 and so on.
            list.add(new TestQuestionData("q" + i, i < radio ? "RADIO" : "MULTISELECT", String.valueOf(i), "EASY", i));
        }
        return list;
    }

    void rules(int radio, int multi) {
        // Rule values are the counts to draw, set through parameters so that each test picks its
        // own.
        sql("insert into mt_lp_rule (id, rule_key, rule_value, rule_type) values ('r1', 'SELF_RADIO_NUM', ?, '2'), ('r2', 'SELF_MUTIPLE_NUM', ?, '2')", radio, multi);
    }

    @Test
    void selfTestTakesTheRuledRadiosThenMultiselectsOnceEach() {
        rules(2, 3);
        Map<Integer, TestQuestionData> paper = service.examinationQuestions("p8", "d1", bank(4, 5));
        // The map's keys come back as 1 to 5 in order, so question numbers follow the draw order.
        assertEquals(List.of(1, 2, 3, 4, 5), List.copyOf(paper.keySet()));
        assertEquals(List.of("RADIO", "RADIO", "MULTISELECT", "MULTISELECT", "MULTISELECT"), paper.values().stream().map(TestQuestionData::getQuestionType).toList());
        // Five distinct ids mean that no question was drawn twice.
        assertEquals(5, paper.values().stream().map(TestQuestionData::getQuestionID).distinct().count());
    }

    @Test
    void aBankOfJustTheRuledNumbersIsEnough() {
        rules(2, 3);
        // With exactly 2 and 3 questions available, every one of them is used.
        assertEquals(5, service.examinationQuestions("p8", "d1", bank(2, 3)).values().stream().map(TestQuestionData::getQuestionID).distinct().count());
    }

    @Test
    void noSelfTestWithoutRulesOrWhenATypeIsShort() {
        // No rule rows exist yet, so there are no counts and the result is null.
        assertNull(service.examinationQuestions("p8", "d1", bank(4, 5)));
        rules(2, 6);
        // Six multiple-choice questions are needed but only five are given, so no shorter paper is
        // made.
        assertNull(service.examinationQuestions("p8", "d1", bank(4, 5)));
    }
}
