/*
 * Declares the MyBatis mapper for MtLpExamDefine records, pairing key-based calls with by-example
 * calls whose conditions come from MtLpExamDefineExample.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamDefine;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamDefineExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpExamDefineMapper {
    /**
     * Counts come back as int; the insert, update and delete methods also return int, which
     * MyBatis fills with the affected row count.
     */
    int countByExample(MtLpExamDefineExample example);

    int deleteByExample(MtLpExamDefineExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpExamDefine record);

    int insertSelective(MtLpExamDefine record);

    List<MtLpExamDefine> selectByExample(MtLpExamDefineExample example);

    MtLpExamDefine selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpExamDefine record, @Param("example") MtLpExamDefineExample example);

    int updateByExample(@Param("record") MtLpExamDefine record, @Param("example") MtLpExamDefineExample example);

    int updateByPrimaryKeySelective(MtLpExamDefine record);

    int updateByPrimaryKey(MtLpExamDefine record);
}
