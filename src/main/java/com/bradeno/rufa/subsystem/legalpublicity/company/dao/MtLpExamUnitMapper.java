/*
 * MyBatis mapper for exam-unit rows. It offers primary-key insert, select, update and delete on
 * MtLpExamUnit. It also has queries that list units from a CompanyRequestDTO filter into
 * CompanyReslutDTO rows, fetch child units by parent id, get the next-level code under a unit
 * code, and find units by phone number.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.dao;

import com.bradeno.rufa.subsystem.legalpublicity.company.domain.CompanyRequestDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.CompanyReslutDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.MtLpExamUnit;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * @description 考试机构mapper
 */
public interface MtLpExamUnitMapper {
    /**
     * Returns the affected row count, which is 0 when no row has that id.
     */
    int deleteByPrimaryKey(String id);

    int insert(MtLpExamUnit record);

    int insertSelective(MtLpExamUnit record);

    /**
     * Returns null when no row has the given id, so callers must check before using the result.
     */
    MtLpExamUnit selectByPrimaryKey(String id);

    int updateByPrimaryKeySelective(MtLpExamUnit record);

    int updateByPrimaryKey(MtLpExamUnit record);

    /**
     * @param pUnitCode
     * @param length
     * @description 根据当前单位code，获取下一级code
     */
    List<String> curUnitCode(@Param("pUnitCode") String pUnitCode, @Param("len") int length);

    /** 
     * @description 查询考试单位列表
     */  
    public List<CompanyReslutDTO> queryexamUnit(CompanyRequestDTO companyRequestDTO);

    /**
     * @description 获取子级的树结构数据
     */
    List<MtLpExamUnit> querySubExamUnitByParentId(@Param("pid") String pid);

    /**
     * @description 根据手机号获取用户所在部门
     */
    public List<MtLpExamUnit> queryExamUnitBymobile(@Param("phone")String phone);
}
