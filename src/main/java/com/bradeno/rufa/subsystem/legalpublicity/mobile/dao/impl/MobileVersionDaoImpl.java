/*
 * Registers a MyBatis-Spring MapperFactoryBean for MobileVersionDao, so the bean Spring hands out
 * for that interface is the MyBatis mapper proxy and not this class.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobileVersionDao;

import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.mapper.MapperFactoryBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Repository;

/**
 * 移动版本号信息dao：MobileVersionDao 的语句在 mapper/mobile/MobileVersionDao.xml，由 MyBatis 生成实现
 */
@Repository
public class MobileVersionDaoImpl extends MapperFactoryBean<MobileVersionDao> {

    public MobileVersionDaoImpl() {
        super(MobileVersionDao.class);
    }

    @Autowired
    @Override
    public void setSqlSessionTemplate(SqlSessionTemplate sqlSessionTemplate) {
        super.setSqlSessionTemplate(sqlSessionTemplate);
    }
}
