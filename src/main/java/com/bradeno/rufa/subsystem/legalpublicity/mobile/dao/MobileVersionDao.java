/*
 * Declares its own MobileVersionMapper operations instead of extending BaseMybatisDao: counts,
 * deletes, inserts, selects and updates, either by String primary key or by a
 * MobileVersionMapperExample criteria object.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.dao;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapper;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MobileVersionMapperExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MobileVersionDao {
    long countByExample(MobileVersionMapperExample example);

    int deleteByExample(MobileVersionMapperExample example);

    int deleteByPrimaryKey(String id);

    int insert(MobileVersionMapper record);

    int insertSelective(MobileVersionMapper record);

    List<MobileVersionMapper> selectByExample(MobileVersionMapperExample example);

    MobileVersionMapper selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MobileVersionMapper record, @Param("example") MobileVersionMapperExample example);

    int updateByExample(@Param("record") MobileVersionMapper record, @Param("example") MobileVersionMapperExample example);

    int updateByPrimaryKeySelective(MobileVersionMapper record);

    int updateByPrimaryKey(MobileVersionMapper record);
}
