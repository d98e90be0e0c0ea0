/*
 * Declares the DAO type for MtLpContentChapter on top of BaseMybatisDao. Its only addition is a
 * name constant, which its implementation takes as its bean name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentChapter;

public interface IMtLpContentChapterDao extends BaseMybatisDao<MtLpContentChapter, String> {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.IMtLpContentChapterDao";

}
