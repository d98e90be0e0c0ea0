/*
 * Looks up import templates by name in a fixed map built once when the class loads. Each template
 * is a list of field keys in column order, which ExcelUtil uses to turn spreadsheet rows into
 * maps.
 */
package com.bradeno.rufa.common.core.file.service.impl;

import java.util.Map;

import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.file.domain.SysFileTemplate;
import com.bradeno.rufa.common.core.file.service.ISysFileTemplateService;

/**
 * 导入模板
 */
@Service("com.bradeno.rufa.common.core.file.service.ISysFileTemplateService")
public class SysFileTemplateServiceImpl implements ISysFileTemplateService {

    /**
     * Map.of builds an unmodifiable map and throws at class initialisation on a duplicate key.
     * List position is column position: in batchAddExamUnit, column 0 maps to unitName and column
     * 19 maps to parentDeptName (20 fields), while importExamUnit has 13.
     */
    private static final Map<String, SysFileTemplate> TEMPLATES = Map.of(
            // 批量新增考试单位，列依次为：单位名称、上级单位、主管机构、联系人、联系电话、行业名称、行业编码、行政级别、
            // 单位性质、单位性质编码、省、省编码、市、市编码、县、县编码、地址、状态、是否直属、上级部门
            "batchAddExamUnit", new SysFileTemplate("unitName", "parentUnitName", "ownerOrgName", "contactPerson",
                    "contactPhone", "depName", "depCode", "executiveLevel", "unitAttrName", "unitAttrId",
                    "provinceName", "provinceCode", "cityName", "cityCode", "countyName", "countyCode", "adress",
                    "state", "sfzs", "parentDeptName"),
            // 导入考试单位（CompanyController 的 CompanyImportVolunteer），列依次为：单位名称、上级单位、主管机构、联系人、
            // 联系电话、省、市、县、地址、状态（有效/无效）、行业、单位性质、行政级别（后四项为字典名称）
            "importExamUnit", new SysFileTemplate("companyUnitName", "companyParentUnitName", "companyOwnerOrgName",
                    "companyContactPerson", "companyContactPhone", "companyProvinceName", "companyCityName",
                    "companyCountyName", "companyAdress", "companyState", "companyDepName", "companyUnitAttrName",
                    "companyExecutiveLevel"));

    @Override
    public SysFileTemplate qryTemplaeByName(String name) {
        // Returns null for a name not in the map, and Map.of's get throws NullPointerException for
        // a null name.
        return TEMPLATES.get(name);
    }
}
