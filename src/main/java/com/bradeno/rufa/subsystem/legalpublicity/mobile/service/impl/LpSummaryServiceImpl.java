/*
 * Fetches the single summary record the home page shows for a business code and classification
 * through LpSummaryDao. It returns the first row of the result, or null when there is none.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpSummaryDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MainSummary;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpSummaryService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 总结综述服务层
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpSummaryService")
public class LpSummaryServiceImpl implements LpSummaryService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpSummaryDao")
    private LpSummaryDao lpSummaryDao;

    /**
     * 描述: 根据总结和综述及分类查询首页所需要的数据
     * @param mainSummary
     * @return
     */
    @Override
    public MainSummary querySummaryByHome(MainSummary mainSummary) {
        WhereParams params = new WhereParams();
        // The conditions require the business code and classification to equal the argument's
        // values, order by publish_time, and apply limit(1, 1) to the query.
        params = Method.where("business_code", C.EQ, mainSummary.getBusinessCode()).and("classification", C.EQ,
                mainSummary.getClassification()).orderBy("publish_time").limit(1, 1);
        // Only classification "4" also filters on status. The null check keeps a missing
        // classification from throwing, and any other value leaves status out.
        if(mainSummary.classification!= null && mainSummary.classification.equals("4")){
            params.and("status", C.EQ, mainSummary.getStatus());
        }
        List<MainSummary> list = lpSummaryDao.list(params);
        // When no row matches the method returns null, so callers must handle it.
        if (ValidateUtil.isNotEmptyCollection(list)) {
            return list.get(0);
        }
        return null;
    }

}
