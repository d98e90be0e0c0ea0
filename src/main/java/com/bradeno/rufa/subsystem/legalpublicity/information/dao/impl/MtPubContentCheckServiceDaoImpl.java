/*
 * Supplies the Spring repository bean for MtPubContentCheckServiceDao. All data access is
 * inherited from BaseMybatisDaoImpl, typed to PubContentCheck.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.MtPubContentCheckServiceDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubContentCheck;

import org.springframework.stereotype.Repository;

/**
 * The bean name is the BEAN_NAME constant inherited from the interface, so it matches that string
 * exactly.
 */
@Repository( MtPubContentCheckServiceDaoImpl.BEAN_NAME )
public class MtPubContentCheckServiceDaoImpl extends BaseMybatisDaoImpl<PubContentCheck, String>
        implements MtPubContentCheckServiceDao {
}
