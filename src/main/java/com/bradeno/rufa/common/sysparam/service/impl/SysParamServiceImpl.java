/*
 * Answers a parameter lookup with one DAO get, filtered on equal group_key and param_key.
 */
package com.bradeno.rufa.common.sysparam.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.sysparam.dao.MtSysParamDao;
import com.bradeno.rufa.common.sysparam.domain.MtSysParam;
import com.bradeno.rufa.common.sysparam.service.ISysParamService;

/**
 * 系统参数，查表 mt_sys_param
 */
@Service(ISysParamService.BEAN_NAME)
public class SysParamServiceImpl implements ISysParamService {

    @Autowired
    private MtSysParamDao paramDao;

    @Override
    public MtSysParam quaryByKey(String groupKey, String paramKey) {
        // If either key is null, it returns null at once without a query, and SysParamUtil turns
        // that null into its default value.
        if (groupKey == null || paramKey == null) {
            return null;
        }
        return paramDao.get(Method.where("group_key", C.EQ, groupKey).and("param_key", C.EQ, paramKey));
    }
}
