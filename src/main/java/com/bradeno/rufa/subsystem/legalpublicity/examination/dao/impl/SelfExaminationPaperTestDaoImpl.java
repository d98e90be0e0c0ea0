package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SelfExaminationPaperTestDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail;

import org.springframework.stereotype.Repository;

/**
 * @title 考试考卷配置
 */
@Repository(SelfExaminationPaperTestDao.BEAN_NAME)
public class SelfExaminationPaperTestDaoImpl extends BaseMybatisDaoImpl<LpTestDetail, String> implements SelfExaminationPaperTestDao {

}
