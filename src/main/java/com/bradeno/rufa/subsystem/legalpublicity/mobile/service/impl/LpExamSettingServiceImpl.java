/*
 * Stores and lists legal-knowledge test question settings. Both calls go directly to
 * LpExamSettingDao without adding audit fields or conditions.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamSettingDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamSetting;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamSettingService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 描述: 法律知识测试题设置服务层
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.LpExamSettingService")
public class LpExamSettingServiceImpl implements LpExamSettingService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.LpExamSettingDao")
    private LpExamSettingDao lpExamSettingDao;

    /**
     * 描述: 添加测试问题信息
     * @param lpExamSetting
     * @return
     */
    @Override
    public String addExamSetting(LpExamSetting lpExamSetting) {
        // Returns the DAO's string insert result unchanged; unlike LpAnswerRelaServiceImpl, no
        // creator or timestamp fields are set here.
        return lpExamSettingDao.add(lpExamSetting);
    }
    
    /**
     * 描述: 查询数据
     */
    @Override
    public List<LpExamSetting> queryExamSetting(LpExamSetting lpExamSetting) {
        // The argument serves as the query probe for the DAO.
        return lpExamSettingDao.list(lpExamSetting);
    }
}
