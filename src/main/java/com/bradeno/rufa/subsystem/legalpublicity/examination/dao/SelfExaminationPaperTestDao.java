package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail;

/**
 * @title 考试考卷配置
 */
public interface SelfExaminationPaperTestDao extends BaseMybatisDao<LpTestDetail, String> {
    /**
     * 系统中dao层的名字，方便从applicationContext中初始
     */
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SelfExaminationPaperTestDao";
}
