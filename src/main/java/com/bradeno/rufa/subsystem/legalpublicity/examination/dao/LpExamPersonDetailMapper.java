/*
 * Declares the MyBatis mapper for LpExamPersonDetail records. It offers the usual by-key and
 * by-example insert, select, update and delete calls, plus three custom ones that take either a
 * person id or a record and example pair.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetailExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LpExamPersonDetailMapper {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.LpExamPersonDetailMapper";
    long countByExample(LpExamPersonDetailExample example);

    int deleteByExample(LpExamPersonDetailExample example);

    int deleteByPrimaryKey(String id);

    int insert(LpExamPersonDetail record);

    int insertSelective(LpExamPersonDetail record);

    List<LpExamPersonDetail> selectByExample(LpExamPersonDetailExample example);

    LpExamPersonDetail selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") LpExamPersonDetail record, @Param("example") LpExamPersonDetailExample example);

    int updateByExample(@Param("record") LpExamPersonDetail record, @Param("example") LpExamPersonDetailExample example);

    int updateByPrimaryKeySelective(LpExamPersonDetail record);

    int updateByPrimaryKey(LpExamPersonDetail record);
    
    /**
     * Returns a single record, so MyBatis throws rather than picking one if the statement matches
     * several rows, and yields null when none match.
     */
    LpExamPersonDetail getByPersonIdWithCurrentDate(@Param("personId") String personId);
    
    /**
     * Takes the same record and example pair as updateByExample, bound under those names for its
     * own statement.
     */
    int updateLoginTime4New(@Param("record") LpExamPersonDetail record, @Param("example") LpExamPersonDetailExample example);

    /**
     * The same single-row rule as getByPersonIdWithCurrentDate applies: several matches throw, and
     * no match gives null.
     */
    LpExamPersonDetail getByPersonScoreWithCurrentDate(@Param("personId") String personId);
    
}
