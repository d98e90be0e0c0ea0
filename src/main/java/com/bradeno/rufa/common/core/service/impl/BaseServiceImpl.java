package com.bradeno.rufa.common.core.service.impl;

import com.bradeno.rufa.common.core.service.IBaseService;

/**
 * 业务服务的基类
 */
public class BaseServiceImpl<T, PK> implements IBaseService<T, PK> {
}
