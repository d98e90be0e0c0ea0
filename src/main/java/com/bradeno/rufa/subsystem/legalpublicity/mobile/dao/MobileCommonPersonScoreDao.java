/*
 * Data-access interface for MoblieCommonPersonScorePojo via BaseMybatisDao; BEAN_NAME omits
 * modifiers but, as an interface field, is still public, static and final.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieCommonPersonScorePojo;

public interface MobileCommonPersonScoreDao extends
        BaseMybatisDao<MoblieCommonPersonScorePojo, String> {

    final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobileCommonPersonScoreDao";

}
