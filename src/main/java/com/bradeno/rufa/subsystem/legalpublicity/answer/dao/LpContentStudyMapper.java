/*
 * Declares the MyBatis operations on LpContentStudy rows, each bound by method name to a mapped
 * statement. Spring registers the interface under the constant BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.dao;

import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpContentStudy;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpContentStudyExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Repository(LpContentStudyMapper.BEAN_NAME)
public interface LpContentStudyMapper {
	public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpContentStudyMapper";
    int countByExample(LpContentStudyExample example);

    int deleteByExample(LpContentStudyExample example);

    int deleteByPrimaryKey(String id);

    /**
     * Insert, delete and update methods here return the affected row count, so 0 means no row was
     * matched or written.
     */
    int insert(LpContentStudy record);

    int insertSelective(LpContentStudy record);

    List<LpContentStudy> selectByExample(LpContentStudyExample example);

    /**
     * Yields null rather than throwing when the id matches nothing.
     */
    LpContentStudy selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpContentStudy record, @Param("example") LpContentStudyExample example);

    int updateByExample(@Param("record") LpContentStudy record, @Param("example") LpContentStudyExample example);

    int updateByPrimaryKeySelective(LpContentStudy record);

    int updateByPrimaryKey(LpContentStudy record);
}
