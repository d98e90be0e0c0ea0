/*
 * Reads exam-paper definitions for the mobile side by handing an ExamDefine probe straight to
 * LpExamDefineDao.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamDefine;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDefineDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamDefineService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 答题试卷信息服务层
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamDefineService")
public class LpExamDefineServiceImpl implements LpExamDefineService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDefineDao")
    private LpExamDefineDao lpExamDefineDao;

    /**
     * 描述: 答题试卷表查询
     * @param examDefine
     * @return
     */
    @Override
    public List<ExamDefine> queryExamDeifineList(ExamDefine examDefine) {
        // No filtering or paging is added here; the DAO decides which probe fields become
        // conditions.
        return lpExamDefineDao.list(examDefine);
    }

}
