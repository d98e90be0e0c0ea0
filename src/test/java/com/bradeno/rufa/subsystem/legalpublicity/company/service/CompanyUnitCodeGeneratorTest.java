/*
 * Checks the unit codes handed out by CompanyUnitCodeGenerator against rows seeded in
 * mt_lp_exam_unit and mt_sys_param. Each test runs in a rolled-back transaction, so codes seeded
 * by one test are not seen by the other. The cases cover a top-level code whose length comes from
 * the exam.unit.code.lengh parameter, a sub-unit code that adds one segment to its parent, and
 * running out of free segments.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.common.core.exception.TFException;
import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;

/**
 * 单位编码：顶级编码的长度取系统参数，下级编码为“上级编码,本级编码”，已用的编码不再分配
 */
@Transactional
class CompanyUnitCodeGeneratorTest extends ContextTestBase {

    @Autowired
    CompanyUnitCodeGenerator generator;

    /** 编码为 prefix 后接 0 至 last 的单位 */
    private void units(String prefix, int last) {
        // Seeds codes prefix+0 through prefix+last, each code doubling as its row id; last = 8
        // gives nine rows.
        for (int i = 0; i <= last; i++) {
            sql("insert into mt_lp_exam_unit (id, unit_code) values (?, ?)", prefix + i, prefix + i);
        }
    }

    @Test
    void topLevelCodeTakesItsLengthFromTheSettingAndSkipsUsedCodes() {
        sql("insert into mt_sys_param (id, group_key, param_key, param_value) values ('p1', 'system.config', 'exam.unit.code.lengh', '1')");
        units("", 8);
        // Length 1 with 0 to 8 taken leaves 9 as the only free one-digit code.
        assertEquals("9", generator.nextUnitCode(""));
    }

    @Test
    void subUnitCodeAppendsASegmentAsLongAsTheParentsOwnUntilNoneIsLeft() {
        assertTrue(generator.nextUnitCode(null).matches("\\d{5}"));
        assertTrue(generator.nextUnitCode("12345,67890").matches("12345,67890,\\d{5}"));
        units("1,2,", 8);
        units("1,3,", 9);
        // The two-digit segment 99 does not block the one-digit segment 9, so 1,2,9 is still
        // handed out below.
        sql("insert into mt_lp_exam_unit (id, unit_code) values ('x', '1,2,99')");
        assertEquals("1,2,9", generator.nextUnitCode("1,2"));
        // Parent 1,3 already has all ten one-digit children 0 to 9, so the call throws.
        assertThrows(TFException.class, () -> generator.nextUnitCode("1,3"));
    }
}
