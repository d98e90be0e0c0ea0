/*
 * Offers a single read of answer-detail rows through LpExamDetilDao, passing the probe along
 * unchanged.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDetilDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamDetail;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamDetilService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 答题详细, 保存点击过程各种问题选项的答案以及得分情况
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamDetilService")
public class LpExamDetailServiceImpl implements LpExamDetilService {

    /**
     * A package-private, non-final field that holds this class's fully qualified name.
     */
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl.LpExamDetailServiceImpl";

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDetilDao")
    private LpExamDetilDao lpExamDetilDao;

    /**
     * 描述: 答题详细查询
     * @param lpExamDetail
     * @return
     */
    @Override
    public List<LpExamDetail> queryExamDetailList(LpExamDetail lpExamDetail) {
        // Which fields of lpExamDetail narrow the query is decided by the DAO, and its list is
        // returned as is.
        return lpExamDetilDao.list(lpExamDetail);
    }
}
