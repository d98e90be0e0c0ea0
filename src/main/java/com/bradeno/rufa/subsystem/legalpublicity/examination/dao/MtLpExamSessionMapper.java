/*
 * Maps MtLpExamSession records to MyBatis statements by method name, with key-based calls on a
 * String id and by-example calls filtered through MtLpExamSessionExample.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamSession;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamSessionExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtLpExamSessionMapper {
    int countByExample(MtLpExamSessionExample example);

    int deleteByExample(MtLpExamSessionExample example);

    int deleteByPrimaryKey(String id);

    int insert(MtLpExamSession record);

    int insertSelective(MtLpExamSession record);

    List<MtLpExamSession> selectByExample(MtLpExamSessionExample example);

    /**
     * Yields null when no row carries the given id.
     */
    MtLpExamSession selectByPrimaryKey(String id);

    int updateByExampleSelective(@Param("record") MtLpExamSession record, @Param("example") MtLpExamSessionExample example);

    int updateByExample(@Param("record") MtLpExamSession record, @Param("example") MtLpExamSessionExample example);

    int updateByPrimaryKeySelective(MtLpExamSession record);

    int updateByPrimaryKey(MtLpExamSession record);
}
