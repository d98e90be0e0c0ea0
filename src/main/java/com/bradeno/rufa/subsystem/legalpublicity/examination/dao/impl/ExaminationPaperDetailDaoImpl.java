/*
 * Spring repository for exam paper detail records (LpPaperDetail) keyed by a String. Every
 * data-access operation is inherited from BaseMybatisDaoImpl, and the bean is named after the
 * ExaminationPaperDetailDao interface.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;

import org.springframework.stereotype.Repository;

@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDetailDao")
public class ExaminationPaperDetailDaoImpl extends BaseMybatisDaoImpl<LpPaperDetail, String> implements ExaminationPaperDetailDao {

}
