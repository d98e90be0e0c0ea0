/*
 * Declares the MyBatis operations on LpQuestion rows, bound by method name to mapped statements.
 * Besides the by-example and by-key methods, it adds one lookup of questions by content id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(LpQuestionMapper.BEAN_NAME)
public interface LpQuestionMapper {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpQuestionMapper";
    int countByExample(LpQuestionExample example);

    int deleteByExample(LpQuestionExample example);

    int deleteByPrimaryKey(String id);

    int insert(LpQuestion record);

    int insertSelective(LpQuestion record);

    List<LpQuestion> selectByExample(LpQuestionExample example);

    LpQuestion selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpQuestion record, @Param("example") LpQuestionExample example);

    int updateByExample(@Param("record") LpQuestion record, @Param("example") LpQuestionExample example);

    int updateByPrimaryKeySelective(LpQuestion record);

    int updateByPrimaryKey(LpQuestion record);

    List<LpQuestion> selectQuestionByContentId(String cntId);
    
}
