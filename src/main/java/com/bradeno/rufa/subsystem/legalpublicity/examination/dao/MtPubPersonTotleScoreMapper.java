/*
 * Declares the MyBatis mapper for person total-score rows keyed by a String guid. Single-row
 * operations go through that key. Bulk count, select, update and delete use criteria built in an
 * MtPubPersonTotleScoreExample. Each method name binds to the mapped SQL statement with the same
 * id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtPubPersonTotleScore;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtPubPersonTotleScoreExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtPubPersonTotleScoreMapper {
    int deleteByPrimaryKey(String guid);

    int insert(MtPubPersonTotleScore record);

    int insertSelective(MtPubPersonTotleScore record);

    /**
     * 通过主键来获取员工分数信息。
     */
    MtPubPersonTotleScore selectByPrimaryKey(String guid);

    int updateByPrimaryKeySelective(MtPubPersonTotleScore record);

    int updateByPrimaryKey(MtPubPersonTotleScore record);
    
	int countByExample(MtPubPersonTotleScoreExample example);

	int deleteByExample(MtPubPersonTotleScoreExample example);
	
	List<MtPubPersonTotleScore> selectByExample(
			MtPubPersonTotleScoreExample example);

    int updateByExampleSelective(@Param("record") MtPubPersonTotleScore record, @Param("example") MtPubPersonTotleScoreExample example);

    int updateByExample(@Param("record") MtPubPersonTotleScore record, @Param("example") MtPubPersonTotleScoreExample example);
}
