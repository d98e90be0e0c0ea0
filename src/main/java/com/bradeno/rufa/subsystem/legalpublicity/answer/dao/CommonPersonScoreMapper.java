/*
 * Declares the MyBatis data access operations for CommonPersonScore rows. Spring registers the
 * interface under BEAN_NAME, and MyBatis binds each method to the mapped statement whose id
 * matches the method name. The SQL itself lives in that mapping, not here.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.CommonPersonScore;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.CommonPersonScoreExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(CommonPersonScoreMapper.BEAN_NAME)
public interface CommonPersonScoreMapper {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.CommonPersonScoreMapper";
    int countByExample(CommonPersonScoreExample example);

    int deleteByExample(CommonPersonScoreExample example);

    int deleteByPrimaryKey(String id);

    int insert(CommonPersonScore record);

    int insertSelective(CommonPersonScore record);

    List<CommonPersonScore> selectByExample(CommonPersonScoreExample example);

    CommonPersonScore selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") CommonPersonScore record, @Param("example") CommonPersonScoreExample example);

    int updateByExample(@Param("record") CommonPersonScore record, @Param("example") CommonPersonScoreExample example);

    int updateByPrimaryKeySelective(CommonPersonScore record);

    int updateByPrimaryKey(CommonPersonScore record);
}
