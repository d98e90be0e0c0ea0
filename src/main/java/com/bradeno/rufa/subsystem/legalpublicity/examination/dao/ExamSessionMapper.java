/*
 * Declares the MyBatis mapper for ExamSession records. Each method is matched by name to a
 * statement in the mapping, and ExamSessionExample objects carry the conditions for the by-example
 * calls.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamSession;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamSessionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ExamSessionMapper {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamSessionMapper";
    /**
     * Returns long, unlike the int counts of the Mt mappers, so callers must hold the result in a
     * long.
     */
    long countByExample(ExamSessionExample example);

    int deleteByExample(ExamSessionExample example);

    int deleteByPrimaryKey(String id);

    int insert(ExamSession record);

    int insertSelective(ExamSession record);

    List<ExamSession> selectByExample(ExamSessionExample example);

    ExamSession selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") ExamSession record, @Param("example") ExamSessionExample example);

    int updateByExample(@Param("record") ExamSession record, @Param("example") ExamSessionExample example);

    int updateByPrimaryKeySelective(ExamSession record);

    int updateByPrimaryKey(ExamSession record);
}
