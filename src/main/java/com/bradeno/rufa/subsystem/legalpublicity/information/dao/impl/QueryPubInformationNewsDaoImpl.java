/*
 * Supplies the Spring repository bean for IQueryPubInformationNewsDao. All data access is
 * inherited from BaseMybatisDaoImpl, typed to PubInformationNews.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.IQueryPubInformationNewsDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;

import org.springframework.stereotype.Repository;

/**
 * The bean name is the BEAN_NAME constant inherited from the interface, so it matches that string
 * exactly.
 */
@Repository( QueryPubInformationNewsDaoImpl.BEAN_NAME )
public class QueryPubInformationNewsDaoImpl extends BaseMybatisDaoImpl<PubInformationNews, String>
        implements IQueryPubInformationNewsDao {

}
