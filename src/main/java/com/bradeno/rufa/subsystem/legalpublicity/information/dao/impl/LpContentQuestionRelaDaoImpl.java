/*
 * Supplies the Spring repository bean for ILpContentQuestionRelaDao. All data access is inherited
 * from BaseMybatisDaoImpl, typed here to LpContentQuestionRela.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpContentQuestionRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContentQuestionRela;

import org.springframework.stereotype.Repository;

/**
 * The bean name is the BEAN_NAME constant inherited from the interface, so it matches that string
 * exactly.
 */
@Repository(LpContentQuestionRelaDaoImpl.BEAN_NAME)
public class  LpContentQuestionRelaDaoImpl extends BaseMybatisDaoImpl<LpContentQuestionRela, String>
        implements ILpContentQuestionRelaDao {
}
