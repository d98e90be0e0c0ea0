/*
 * Checks that listing exam definitions filters by status: of ED1 with status 1 and ED2 with status
 * 0, only ED1 fits, so its name comes first.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import javax.annotation.Resource;

import org.junit.jupiter.api.Test;
import org.springframework.transaction.annotation.Transactional;

import com.bradeno.rufa.subsystem.legalpublicity.ContextTestBase;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamDefine;

/**
 * 移动端普法考试定义
 */
@Transactional
class LpExamDefineServiceTest extends ContextTestBase {

    @Resource(name = LpExamDefineService.BEAN_NAME)
    LpExamDefineService service;

    @Test
    void definesByStatus() {
        // The two definitions differ only in name and status.
        sql("insert into mt_lp_exam_define (id, exam_name, status) values ('ED1', '年度考试', '1'), ('ED2', '补考', '0')");
        ExamDefine query = new ExamDefine();
        query.setStatus("1");
        // get(0) fails outright if the status filter matches nothing.
        assertEquals("年度考试", service.queryExamDeifineList(query).get(0).getExamName());
    }
}
