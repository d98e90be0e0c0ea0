/*
 * Declares the MyBatis operations on PersonTotleScore rows, each bound by method name to a mapped
 * statement outside this interface. Spring registers the interface under BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.PersonTotleScore;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.PersonTotleScoreExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(PersonTotleScoreMapper.BEAN_NAME)
public interface PersonTotleScoreMapper {
	/**
	 * A compile-time constant, as the annotation value requires. Name-based lookups must match
	 * this full string.
	 */
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.PersonTotleScoreMapper";
    int countByExample(PersonTotleScoreExample example);

    int deleteByExample(PersonTotleScoreExample example);

    int deleteByPrimaryKey(String id);

    int insert(PersonTotleScore record);

    int insertSelective(PersonTotleScore record);

    List<PersonTotleScore> selectByExample(PersonTotleScoreExample example);

    PersonTotleScore selectByPrimaryKey(String id);

    /**
     * The names record and example are how the mapped SQL addresses each argument. Changing one
     * here without the mapping breaks the statement.
     */
    int updateByExampleSelective(@Param("record") PersonTotleScore record, @Param("example") PersonTotleScoreExample example);

    int updateByExample(@Param("record") PersonTotleScore record, @Param("example") PersonTotleScoreExample example);

    int updateByPrimaryKeySelective(PersonTotleScore record);

    int updateByPrimaryKey(PersonTotleScore record);
}
