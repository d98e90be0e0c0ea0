/*
 * Applies BaseMybatisDao to ExamDefine, an entity class from the examination package, so this
 * mobile-package interface is typed on that shared class.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.common.core.dao.BaseMybatisDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamDefine;

public interface LpExamDefineDao extends BaseMybatisDao<ExamDefine, String> {

    public final static String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamDefineDao";
}
