package com.bradeno.rufa.common.sysparam.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.common.sysparam.domain.MtSysParam;

/**
 * 系统参数（通用 DAO）
 */
@Repository
public class MtSysParamDao extends BaseMybatisDaoImpl<MtSysParam, String> {
}
