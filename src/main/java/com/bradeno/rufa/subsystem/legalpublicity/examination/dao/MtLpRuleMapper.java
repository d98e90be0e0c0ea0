/*
 * Declares the MyBatis mapper for MtLpRule records, with by-key calls on a String id and
 * by-example calls filtered through MtLpRuleExample.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpRule;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpRuleExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpRuleMapper {
    int countByExample(MtLpRuleExample example);

    int deleteByExample(MtLpRuleExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpRule record);

    int insertSelective(MtLpRule record);

    List<MtLpRule> selectByExample(MtLpRuleExample example);

    /**
     * Returns null when no rule has the given id.
     */
    MtLpRule selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpRule record, @Param("example") MtLpRuleExample example);

    int updateByExample(@Param("record") MtLpRule record, @Param("example") MtLpRuleExample example);

    int updateByPrimaryKeySelective(MtLpRule record);

    int updateByPrimaryKey(MtLpRule record);
}
