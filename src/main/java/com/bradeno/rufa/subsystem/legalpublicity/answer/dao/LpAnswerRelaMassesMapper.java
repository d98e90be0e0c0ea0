/*
 * Declares the MyBatis operations on LpAnswerRelaMasses rows, each bound by method name to a
 * mapped statement whose SQL lives outside this interface. Spring registers the interface under
 * BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRelaMasses;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpAnswerRelaMassesExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(LpAnswerRelaMassesMapper.BEAN_NAME)
public interface LpAnswerRelaMassesMapper {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpAnswerRelaMassesMapper";
    int countByExample(LpAnswerRelaMassesExample example);

    int deleteByExample(LpAnswerRelaMassesExample example);

    int deleteByPrimaryKey(String id);

    int insert(LpAnswerRelaMasses record);

    int insertSelective(LpAnswerRelaMasses record);

    List<LpAnswerRelaMasses> selectByExample(LpAnswerRelaMassesExample example);

    LpAnswerRelaMasses selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpAnswerRelaMasses record, @Param("example") LpAnswerRelaMassesExample example);

    int updateByExample(@Param("record") LpAnswerRelaMasses record, @Param("example") LpAnswerRelaMassesExample example);

    int updateByPrimaryKeySelective(LpAnswerRelaMasses record);

    int updateByPrimaryKey(LpAnswerRelaMasses record);
    
    /**
     * Returns void, unlike LpAnswerRelaMapper.batchInsert, so callers cannot see how many rows
     * were written. The unannotated list reaches the SQL under the name list.
     */
    void batchInsert(List<LpAnswerRelaMasses> records);
}
