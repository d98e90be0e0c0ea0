/*
 * MyBatis mapper for MtImportResult rows. Counting, deleting, selecting and updating all take
 * MtImportResultExample criteria, and there are no primary-key methods.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.dao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtImportResult;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtImportResultExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MtImportResultMapper {
    long countByExample(MtImportResultExample example);

    int deleteByExample(MtImportResultExample example);

    int insert(MtImportResult record);

    int insertSelective(MtImportResult record);

    List<MtImportResult> selectByExample(MtImportResultExample example);

    int updateByExampleSelective(@Param("record") MtImportResult record, @Param("example") MtImportResultExample example);

    int updateByExample(@Param("record") MtImportResult record, @Param("example") MtImportResultExample example);
}
