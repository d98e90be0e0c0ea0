/*
 * Declares the MyBatis operations on LpAnswerRela rows, each bound by method name to a mapped
 * statement. Beyond those it adds a list insert and a lookup driven by the LpAnswerRela type from
 * the mobile package.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRela;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRelaExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(LpAnswerRelaMapper.BEAN_NAME)
public interface LpAnswerRelaMapper {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpAnswerRelaMapper";
    int countByExample(LpAnswerRelaExample example);

    int deleteByExample(LpAnswerRelaExample example);

    int deleteByPrimaryKey(String id);

    int insert(LpAnswerRela record);

    int insertSelective(LpAnswerRela record);

    List<LpAnswerRela> selectByExample(LpAnswerRelaExample example);

    LpAnswerRela selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpAnswerRela record, @Param("example") LpAnswerRelaExample example);

    int updateByExample(@Param("record") LpAnswerRela record, @Param("example") LpAnswerRelaExample example);

    int updateByPrimaryKeySelective(LpAnswerRela record);

    int updateByPrimaryKey(LpAnswerRela record);
    
    int batchInsert(List<LpAnswerRela> lpAnswerRelas);
    
    /**
     * Takes the mobile.pojo LpAnswerRela, written fully qualified because the answer.pojo class of
     * the same simple name is imported. As the only argument, its properties are read directly by
     * the SQL.
     */
    List<LpAnswerRela> queryByUpdate(com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnswerRela lpAnswerRela);
}
