package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamSettingDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamSetting;

import org.springframework.stereotype.Repository;

/**
 * 考试设置dao实现
 */
@Repository(LpExamSettingDao.BEAN_NAME)
public class LpExamSettingDaoImpl extends BaseMybatisDaoImpl<LpExamSetting, String> implements LpExamSettingDao {

}
