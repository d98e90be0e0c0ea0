/*
 * Lookup contract for a single system parameter.
 */
package com.bradeno.rufa.common.sysparam.service;

import com.bradeno.rufa.common.sysparam.domain.MtSysParam;

/**
 * 系统参数
 */
public interface ISysParamService {

    String BEAN_NAME = "com.bradeno.rufa.common.sysparam.service";

    /** 分组键与参数键对应的参数，没有时为 null */
    MtSysParam quaryByKey(String groupKey, String paramKey);
}
