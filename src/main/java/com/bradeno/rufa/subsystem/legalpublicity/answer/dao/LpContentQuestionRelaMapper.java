/*
 * Declares the MyBatis operations on LpContentQuestionRela rows: count, delete, insert, select and
 * update by example or by primary key. Each method is bound by its name to a mapped statement.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpContentQuestionRela;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpContentQuestionRelaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(LpContentQuestionRelaMapper.BEAN_NAME)
public interface LpContentQuestionRelaMapper {

	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpContentQuestionRelaMapper";
	
    int countByExample(LpContentQuestionRelaExample example);

    int deleteByExample(LpContentQuestionRelaExample example);

    int deleteByPrimaryKey(String id);

    int insert(LpContentQuestionRela record);

    int insertSelective(LpContentQuestionRela record);

    List<LpContentQuestionRela> selectByExample(LpContentQuestionRelaExample example);

    /**
     * MyBatis returns null when no row has this id, and throws if the statement yields more than
     * one row.
     */
    LpContentQuestionRela selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpContentQuestionRela record, @Param("example") LpContentQuestionRelaExample example);

    int updateByExample(@Param("record") LpContentQuestionRela record, @Param("example") LpContentQuestionRelaExample example);

    int updateByPrimaryKeySelective(LpContentQuestionRela record);

    int updateByPrimaryKey(LpContentQuestionRela record);
}
