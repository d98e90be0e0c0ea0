/*
 * Declares the MyBatis operations on InformationNews rows, using two record types.
 * InformationNewsWithBLOBs is used for inserts, primary-key reads and the WithBLOBs variants.
 * InformationNews is used for selectByExample, updateByExample and updateByPrimaryKey. Each method
 * is bound by name to a mapped statement.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.InformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.InformationNewsExample;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.InformationNewsWithBLOBs;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(InformationNewsMapper.BEAN_NAME)
public interface InformationNewsMapper {
	
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.InformationNewsMapper";
	
    int countByExample(InformationNewsExample example);

    int deleteByExample(InformationNewsExample example);

    int deleteByPrimaryKey(String id);

    int insert(InformationNewsWithBLOBs record);

    int insertSelective(InformationNewsWithBLOBs record);

    /**
     * Returns the WithBLOBs type, while selectByExample below returns plain InformationNews. Which
     * columns each one fills is set by its own mapped SQL.
     */
    List<InformationNewsWithBLOBs> selectByExampleWithBLOBs(InformationNewsExample example);

    List<InformationNews> selectByExample(InformationNewsExample example);

    InformationNewsWithBLOBs selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") InformationNewsWithBLOBs record, @Param("example") InformationNewsExample example);

    int updateByExampleWithBLOBs(@Param("record") InformationNewsWithBLOBs record, @Param("example") InformationNewsExample example);

    int updateByExample(@Param("record") InformationNews record, @Param("example") InformationNewsExample example);

    int updateByPrimaryKeySelective(InformationNewsWithBLOBs record);

    int updateByPrimaryKeyWithBLOBs(InformationNewsWithBLOBs record);

    int updateByPrimaryKey(InformationNews record);
}
