/*
 * Declares the MyBatis operations on LpExamPerson rows, each bound by method name to a mapped
 * statement. Spring registers the interface as a bean under BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPerson;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPersonExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(LpExamPersonMapper.BEAN_NAME)
public interface LpExamPersonMapper {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpExamPersonMapper";
    int countByExample(LpExamPersonExample example);

    int deleteByExample(LpExamPersonExample example);

    int deleteByPrimaryKey(String id);

    int insert(LpExamPerson record);

    int insertSelective(LpExamPerson record);

    List<LpExamPerson> selectByExample(LpExamPersonExample example);

    LpExamPerson selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpExamPerson record, @Param("example") LpExamPersonExample example);

    int updateByExample(@Param("record") LpExamPerson record, @Param("example") LpExamPersonExample example);

    int updateByPrimaryKeySelective(LpExamPerson record);

    int updateByPrimaryKey(LpExamPerson record);
}
