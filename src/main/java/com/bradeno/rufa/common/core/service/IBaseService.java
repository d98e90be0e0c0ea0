package com.bradeno.rufa.common.core.service;

/**
 * 业务服务的基接口
 */
public interface IBaseService<T, PK> {
}
