/*
 * Declares the MyBatis operations on LpRule rows, each bound by method name to a mapped statement.
 * Spring registers the interface under BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpRule;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpRuleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(LpRuleMapper.BEAN_NAME)
public interface LpRuleMapper {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpRuleMapper";
    /**
     * Returns the row count as an int. The other write methods return affected rows, so callers
     * can check for 0.
     */
    int countByExample(LpRuleExample example);

    int deleteByExample(LpRuleExample example);

    int deleteByPrimaryKey(String id);

    int insert(LpRule record);

    int insertSelective(LpRule record);

    List<LpRule> selectByExample(LpRuleExample example);

    /**
     * Returns null when no row has this id.
     */
    LpRule selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpRule record, @Param("example") LpRuleExample example);

    int updateByExample(@Param("record") LpRule record, @Param("example") LpRuleExample example);

    int updateByPrimaryKeySelective(LpRule record);

    int updateByPrimaryKey(LpRule record);
}
