/*
 * Declares add and query for mobile version records: the add takes a MobileVersionMapper and
 * returns an int, while the query takes a MobileVersionMapperExample and returns a list of
 * MobileVersionMapper.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapper;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapperExample;

import java.util.List;

public interface MobileVersionService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MobileVersionService";

    /**
     * 增加版本信息
     * @param mobileVersionMapper
     */
    int addVersion(MobileVersionMapper mobileVersionMapper);

    /**
     * 查询版本信息
     * @param mobileVersionMapper
     */
    List<MobileVersionMapper> queryVersion(MobileVersionMapperExample mobileVersionMapper);
}
