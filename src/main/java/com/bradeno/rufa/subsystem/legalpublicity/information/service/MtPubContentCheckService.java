/*
 * Declares a single lookup from an id to a String, implemented by MtPubContentCheckServiceImpl
 * under BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

/**
 * 内容审核
 */
public interface MtPubContentCheckService {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.service.MtPubContentCheckService";

    /*
     *  根据图书ID查询关联审核意见
     */
    public String queryContentcheck(String id);

}
