/*
 * Runs the organization task on four users: i14u1, whose category list includes pub_qtyhlb_flmbr
 * and whose department name matches organization i14o, gets that organization's id. i14u2 lacks
 * that category, i14u3's department matches no organization, and i14u4 already has i14o2 and keeps
 * it.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.task;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * 尚无机构的法律明白人按所属部门名称补上机构
 */
class UpdateLearnPersonOrgTaskTest extends ExamTaskTestBase {

    @Test
    void legalLiteratePersonsWithoutOrgGetTheOrgOfTheirDepartment() throws Exception {
        sql("insert into org_organization (id, name) values ('i14o', '城关司法所'), ('i14o2', '其他所')");
        sql("insert into jaweb_public_user (oid, name, category, sys_department, sys_organization) values"
                + " ('i14u1', '甲', 'pub_qtyhlb_gz,pub_qtyhlb_flmbr', '城关司法所', null),"
                + " ('i14u2', '乙', 'pub_qtyhlb_gz', '城关司法所', null),"
                + " ('i14u3', '丙', 'pub_qtyhlb_flmbr', '无此机构', null),"
                + " ('i14u4', '丁', 'pub_qtyhlb_flmbr', '城关司法所', 'i14o2')");
        trigger("UpdateLearnPersonOrgTask");
        // Arrays.asList allows the null entries that List.of would reject.
        assertEquals(Arrays.asList("i14o", null, null, "i14o2"),
                column("select sys_organization from jaweb_public_user where oid like 'i14u%' order by oid"));
    }
}
