/*
 * Spring repository for exam paper records (LpPaper) keyed by a String. It adds no methods of its
 * own; every operation comes from BaseMybatisDaoImpl under the ExaminationPaperDao contract.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;

import org.springframework.stereotype.Repository;

@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDao")
public class ExaminationPaperDaoImpl extends BaseMybatisDaoImpl<LpPaper,String>
implements ExaminationPaperDao {

}
