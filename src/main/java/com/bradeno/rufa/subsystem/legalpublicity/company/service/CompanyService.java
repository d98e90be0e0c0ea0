package com.bradeno.rufa.subsystem.legalpublicity.company.service;

import com.github.pagehelper.PageInfo;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.CompanyReslutDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO.CompanyDTO;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;

import java.util.List;

/**
 * 单位实体管理
 */
public interface CompanyService {
	
	/**
	 * 该接口的BeanName
	 */
	String BEAN_NAME = "package com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService";

	/**
	 * @Description: 查询应试单位
	 * @param dto
	 * @return
	 */
	PageInfo<CompanyReslutDTO> queryCompanyByparams(CompanyDTO dto);

	/**
	 * @Description: 新建应试单位
	 * @param pojo
	 * @return
	 */
	String insert(CompanyPojo pojo);

	/**
	 * @Description: 管理员修改应试单位
	 * @param pojo
	 * @return
	 */
	int update(CompanyPojo pojo);
	/**
	 * @Description: 管理员批量修改应试单位
	 * @param pojo
	 * @return
	 */
	int updateDepName(ExamPersonPojo pojo);

	/**
	 * @Description: 根据单位id查询
	 * @param companyId
	 * @return
	 */
	CompanyPojo companyId(String companyId);

	/**
	 * @Description: 单位名称查询
	 * @param companyName
	 * @return
	 */
	CompanyPojo companyname(String companyName);
	/**
	 * @Description: 单位名称查询过滤掉自身
	 * @param unitName
	 * @return
	 */
	CompanyPojo queryUnitName(String unitName);
	
	/**
	 * @Description: 模糊查询未过滤掉自身
	 * @param unitName
	 * @param loginOrgId
	 * @return
	 */
	List<CompanyReslutDTO> mohuQueryUnitName(String unitName,String loginOrgId);

	/**
	 * @Description: 根据机构ID和手机号查询单位
	 * @param companyPojo
	 */
	List<CompanyPojo> queryByOrgIdAndPhone(CompanyPojo companyPojo);

	/**
	 * @Description: 单位所属部门
	 * @param orgName
	 * @return
	 */
	OrgOrganization ownerOrgName(String orgName);

	/**
	 * @Description: 查询单位归属部门名称
	 * @param ownerOrgCode
	 * @return
	 */
	List<OrgOrganization> queryOwnerOrgName(String ownerOrgCode);

	/**
	 * @Description: 通过单位ID查询负责人信息
	 * @param companyId
	 * @return
	 */
	OrgStaff compPhone(String companyId);

	/**
	 * @Description: 用单位编码查询
	 * @param unitCode
	 * @return
	 */
	List<CompanyPojo> queryUnitcode(String unitCode);

	/**
	 * @Description: 通过unitId获取该单位及单位下的考试人员数
	 * @param unitId
	 * @return
	 */
	List<ExamPersonPojo> unitId(String unitId);

	/**
	 * @Description: 通过单位ID查询联系人手机号
	 * @param unitId
	 * @return
	 */
	CompanyPojo companyPhone(String unitId);
	
	List<CompanyPojo> companyimport();
	
	/**
	 * 根据名称模糊查询机构信息
	 * @param orgId 
	 * @param ownerOrg 
	 * @return
	 */
	List<OrgOrganization> queryOwnerOrg(String orgId, String ownerOrg);
	
	
	/**
	 * 
	 * 根据机构名模糊搜索本单位下所有节点下所有部门
	 * @param orgId
	 * @param orgName
	 * @return
	 */
	List<OrgOrganization> queryDeptOrg(String orgId, String orgName);
}
