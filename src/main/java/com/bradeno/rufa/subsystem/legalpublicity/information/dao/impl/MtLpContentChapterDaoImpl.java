/*
 * Supplies the Spring repository bean for IMtLpContentChapterDao. Every operation comes from
 * BaseMybatisDaoImpl, bound here to MtLpContentChapter.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.IMtLpContentChapterDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentChapter;

import org.springframework.stereotype.Repository;

/**
 * The bean is registered under BEAN_NAME, which is inherited from the implemented interface.
 */
@Repository( MtLpContentChapterDaoImpl.BEAN_NAME )
public class MtLpContentChapterDaoImpl extends BaseMybatisDaoImpl<MtLpContentChapter, String>
        implements IMtLpContentChapterDao {
}
