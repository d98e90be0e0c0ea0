package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.JawebPublicUserDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.JawebPublicUserPojo;

import org.springframework.stereotype.Repository;

/**
 * @title 系统用户信息
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.JawebPublicUserDao")
public class JawebPublicUserDaoImpl extends BaseMybatisDaoImpl<JawebPublicUserPojo, String> implements JawebPublicUserDao {

}
