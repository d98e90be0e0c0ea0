/*
 * Returns one test-detail record that matches a LpTestDetail probe, looked up through
 * LpTestDetailDao.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpTestDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpTestDetail;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpTestDetailService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpTestDetailService")
public class LpTestDetailServiceImpl implements LpTestDetailService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpTestDetailDao")
    private LpTestDetailDao lpTestDetailDao;

    @Override
    public LpTestDetail queryTestDetail(LpTestDetail lpTestDetail) {
        List<LpTestDetail> list = lpTestDetailDao.list(lpTestDetail);
        // When several rows match, the first in DAO order is returned; when none match, the method
        // returns null instead of throwing.
        if (ValidateUtil.isNotEmptyCollection(list)) {
            return list.get(0);
        } else {
            return null;
        }
    }
}
