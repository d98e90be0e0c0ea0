/*
 * Registers the content-check service under its interface's BEAN_NAME. Its one lookup answers null
 * without reading any store.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.information.service.MtPubContentCheckService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service(MtPubContentCheckService.BEAN_NAME)
public class MtPubContentCheckServiceImpl implements MtPubContentCheckService {
    private static final Logger LOGGER = LoggerFactory.getLogger(MtPubContentCheckServiceImpl.class);

    /**
     * Callers get null whatever id they pass, so the result must be null-checked.
     */
    @Override
    public String queryContentcheck(String id) {
        return null;
    }
}
