/*
 * Backs the exam-unit (company) screens: searching units scoped to the logged-in staff's role,
 * autocomplete lookups for units and organizations, and simple fetch and update calls on unit
 * records. The main search reads the current staff from the session and reduces their roles to a
 * type code. It then fills a CompanyRequestDTO with scope filters plus the caller's own filters,
 * runs one paged query, and adds a per-unit count of people. Most lookups treat sys_isdeleted
 * equal to AVAILABLE as a live row and return null rather than an empty list when nothing matches.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.service.impl;

import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.bradeno.rufa.common.auth.dao.OrgStaffroleRelationMapper;
import com.bradeno.rufa.common.auth.domain.UsRole;
import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.exception.TFDataException;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.dao.OrgOrganizationMapper;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.domain.OrgOrganizationExample;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.common.org.service.OrgStaffService;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpExamPersonMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPersonExample;
import com.bradeno.rufa.subsystem.legalpublicity.company.dao.CompanyDao;
import com.bradeno.rufa.subsystem.legalpublicity.company.dao.MtLpExamUnitMapper;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.CompanyRequestDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.CompanyReslutDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.MtLpExamUnit;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO.CompanyDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamunitPersonsDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("package com.bradeno.rufa.subsystem.legalpublicity.company.service.CompanyService")
public class CompanyServiceImpl implements CompanyService{
	private final static Logger LOGGER = LoggerFactory.getLogger(CompanyServiceImpl.class);
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.company.dao.CompanyDao")
	private CompanyDao         companyDao;
    /**
     * Value of sys_isdeleted that marks a live (not deleted) row; every soft-delete filter in this
     * class compares against it.
     */
    private static final Integer AVAILABLE=0;
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamunitPersonDao")
    private ExamunitPersonsDao personDao;
    @Autowired
    OrgStaffroleRelationMapper staffroleRelationMapper;
    @Autowired
    OrgOrganizationService orgOrganizationService;
    @Autowired
    OrgStaffService orgStaffService;
    @Autowired
    ICategoryService iCategoryService;
    @Autowired
    SessionUtil sessionUtil;
    @Autowired
    private OrgOrganizationMapper mapper;
    /**
     * Role type code for the industry-administrator role; swticRoles produces it and the search
     * methods compare roleType against it.
     */
    private String DEPTROLE="2";
    @Autowired
    private MtLpExamUnitMapper unitMapper;
    @Autowired
    private LpExamPersonMapper peopleMapper;
    
    @Override
    public PageInfo<CompanyReslutDTO> queryCompanyByparams(CompanyDTO company) {
    	 StaffInfo currentLoginStaff = sessionUtil.getCurrentLoginStaff();
    	 List<UsRole> usRoles = staffroleRelationMapper.selectRoleByStaffId(currentLoginStaff.getStaffId());
         // The role type is derived before the emptiness check, which is safe because swticRoles
         // returns an empty string for an empty list.
         String roleTyle = swticRoles(usRoles);
         StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff(); 
         if (CollectionUtils.isNotEmpty(usRoles)) {
        	 CompanyRequestDTO companyRequets = new CompanyRequestDTO();
        	//单位管理员：按本单位编码，或按本单位及其全部子单位过滤
        	 if(ValidateUtil.equals("1",roleTyle)){
        		 // queryStaffUnit throws when no unit matches, so curCompany is non-null in both
        		 // branches below.
        		 CompanyPojo curCompany = queryStaffUnit(currentLoginStaff);
        		 if(ValidateUtil.isNotNullObj(curCompany)&&ValidateUtil.isNotEmptyString(curCompany.getUnitCode())){
        			 companyRequets.setUnitCode(curCompany.getUnitCode());
        		 }else{
        			 // Without a unit code, scope by id instead: the unit's own id plus the ids of
        			 // all its descendants, collected recursively.
        			 List<String> unitIdList = new ArrayList<>();
        			 unitIdList.add(curCompany.getId());
        			 queryChildunitIdById(curCompany.getId(),unitIdList);
        			 companyRequets.setUnitIdList(unitIdList);
        		 }
        	 }
        	//行业管理员：按本单位的部门类型编码和编码过滤
        	 else if(ValidateUtil.equals(DEPTROLE,roleTyle)){
        		 OrgOrganization orgInfo = orgOrganizationService.queryOrgOrganization(loginStaff.getOrganizationId());
        		 if(ValidateUtil.isNotNullObj(orgInfo)){
        			 companyRequets.setDeptCode(orgInfo.getDepTypeCode());
        			 companyRequets.setIdCode(orgInfo.getIdCode());
        		 }
        	 }else
        	{
        		//其他角色：按本单位编码过滤
        		 OrgOrganization orgInfo = orgOrganizationService.queryOrgOrganization(loginStaff.getOrganizationId());
        		 if(ValidateUtil.isNotNullObj(orgInfo)){
        			 companyRequets.setIdCode(orgInfo.getIdCode());
        		 }
        	}
        	 
        	 // Only the unit name is trimmed; the other caller filters pass through as given and
        	 // are skipped when null or empty.
        	 if (StringUtils.isNotEmpty(company.getCompany().getUnitName())) {
        		 companyRequets.setUnitName(company.getCompany().getUnitName().trim());
             }
        	 if (StringUtils.isNotEmpty(company.getCompany().getDepName())) {
         		companyRequets.setDeptName(company.getCompany().getDepName());
             }
        	 if (StringUtils.isNotEmpty(company.getCompany().getOwnerOrgName())) {
        		 companyRequets.setOwnerOrgName(company.getCompany().getOwnerOrgName());
             }
        	 if (StringUtils.isNotEmpty(company.getCompany().getExecutiveLevel())) {
        		 companyRequets.setExecutiveLevel(company.getCompany().getExecutiveLevel());
             }
        	 // PageHelper paginates only the next query on this thread, so startPage must stay
        	 // directly before queryexamUnit; moving totalPeople or any other query between them
        	 // would page the wrong statement.
        	 PageHelper.startPage(company.getPageNumber(),company.getPageSize());
        	List<CompanyReslutDTO> resul = unitMapper.queryexamUnit(companyRequets);
        	 // Runs after the paged query so its count queries are not paginated; it fills
        	 // totalPerson in place on the page rows.
        	 totalPeople(resul);
        	return new PageInfo<CompanyReslutDTO>(resul);
         }
         else {
             throw new TFDataException("该用户没有配置角色");
         }
    }
    /**
     * Reduces the role list to one code: "1" for unit administrator, DEPTROLE for industry
     * administrator, otherwise "". Later roles overwrite earlier ones, so for roles [unit admin,
     * industry admin] the result is "2".
     */
    private String swticRoles(List<UsRole> usRoles) {
        String roleType = "";
        if (ValidateUtil.isNotEmptyCollection(usRoles)) {
            for (UsRole usRole : usRoles) {
                if (usRole.getName().equalsIgnoreCase("单位管理员")) {
                    roleType = "1";
                } else if (usRole.getName().equalsIgnoreCase("行业管理员")) {
                    roleType = DEPTROLE;
                }
            }
        }
        return roleType;
    }
    /**
     * Depth-first walk that appends each child id and then its subtree. For A with children B and
     * C, where B has child D, the list grows from [A] to [A, B, D, C].
     */
    private void queryChildunitIdById(String id,List<String> unitIdList) {
    	List<MtLpExamUnit> mtUnitList = unitMapper.querySubExamUnitByParentId(id);
    	if(ValidateUtil.isNotEmptyCollection(mtUnitList)){
    		for(MtLpExamUnit mtUnit:mtUnitList){
    			unitIdList.add(mtUnit.getId());
    			queryChildunitIdById(mtUnit.getId(),unitIdList);
    		}
    	}
        
    }
    /**
     * Issues one count query per row, counting live exam persons whose unit id equals the row's
     * id, and stores the number as a string.
     */
    private void totalPeople(List<CompanyReslutDTO> result){
		if(ValidateUtil.isEmptyCollection(result)){
			return;
		}
		for(CompanyReslutDTO company:result){
			LpExamPersonExample  lp = new LpExamPersonExample();
			LpExamPersonExample.Criteria 	criteria = lp.createCriteria().andSysIsdeletedEqualTo(AVAILABLE);
			criteria.andUnitIdEqualTo(company.getId());
			int size = peopleMapper.countByExample(lp);
			company.setTotalPerson(String.valueOf(size));
		}
	}

    @Override
    public String insert(CompanyPojo company) {
        return companyDao.add(company);
    }

    @Override
    public int update(CompanyPojo company) {
    	MtLpExamUnit record = new MtLpExamUnit();
    	BeanUtils.copyProperties(company, record);
        return unitMapper.updateByPrimaryKeySelective(record);
    }
    @Override
    public int updateDepName(ExamPersonPojo ex) {
        return personDao.updateUnitId(ex);
    }

    @Override
    public CompanyPojo companyId(String id) {
        // Matches on id and excludes soft-deleted rows, unlike companyname below, which applies no
        // sys_isdeleted condition.
        return companyDao.get(Method.where("id",C.EQ,id)
              .and("sys_isdeleted", C.EQ, AVAILABLE));
    }
    @Override
    public CompanyPojo companyname(String name) {
    	// Lookup by example object with only the unit name set; when several rows match, the first
    	// one listed is returned.
    	CompanyPojo query = new CompanyPojo();
    	query.setUnitName(name);
        List<CompanyPojo> compojoList = companyDao.list(query);
        if(ValidateUtil.isEmptyCollection(compojoList)){
        	return null;
        }else{
        	return compojoList.get(0);
        }
    }

    @Override
    public CompanyPojo queryUnitName(String name) {
        // A blank name is logged and answered with null instead of querying.
        if(StringUtils.isBlank(name)){
            LOGGER.error("#Parameter {} is Empty","name" );
            return null;
        }
        List<CompanyPojo> list=companyDao.list(Method.where("unit_name",C.EQ,name)
                .and("sys_isdeleted", C.EQ, AVAILABLE));
        if(CollectionUtils.isNotEmpty(list)){
            return list.get(0);
        }else{
            return null;
        }
    }

    @Override
    public List<CompanyReslutDTO> mohuQueryUnitName(String uname,String roleType) {
    	 StaffInfo currentLoginStaff = sessionUtil.getCurrentLoginStaff();
    	 if(ValidateUtil.isEmptyString(uname)||ValidateUtil.isEmptyString(roleType)){
    		 return null;
    	 }
    	 OrgOrganization orgInfo = orgOrganizationService.queryOrgOrganization(currentLoginStaff.getOrganizationId());
    	 CompanyRequestDTO companyRequets = new CompanyRequestDTO();
    	 companyRequets.setUnitName(uname);
    	if(ValidateUtil.equals(DEPTROLE, roleType)){
    		 if(ValidateUtil.isNotNullObj(orgInfo)){
    			 companyRequets.setDeptCode(orgInfo.getDepTypeCode());
    			 companyRequets.setIdCode(orgInfo.getIdCode());
    		 }
    	}
    	if(ValidateUtil.equals("3", roleType)){
    		if(ValidateUtil.isNotNullObj(orgInfo)){
    			 companyRequets.setIdCode(orgInfo.getIdCode());
    		 }
    	}
    	List<CompanyReslutDTO> result = unitMapper.queryexamUnit(companyRequets);
    	if(ValidateUtil.isNotEmptyCollection(result)){
    		// subList returns a view of the first 10 rows, so a result of 25 comes back as 10,
    		// while one of 7 is returned unchanged.
    		return result.size()>=10?result.subList(0, 10):result;
    	}
		return null;
    	
    }
    @Override
    public List<OrgOrganization> queryOwnerOrg(String uname,String roleType) {
    	
    	 StaffInfo currentLoginStaff = sessionUtil.getCurrentLoginStaff();
    	 if(ValidateUtil.isEmptyString(uname)||ValidateUtil.isEmptyString(roleType)){
    		 return null;
    	 }
    	 OrgOrganizationExample example =  new OrgOrganizationExample();
    	 OrgOrganizationExample.Criteria criteria = example.createCriteria();
         OrgOrganization orgInfo = orgOrganizationService.queryOrgOrganization(currentLoginStaff.getOrganizationId());
    	// For DEPTROLE, first find an organization of the fixed business type in the staff's area.
    	// City-level organizations narrow by city, and county-level ones by city and county. Its
    	// idCode then becomes a prefix for the name search.
    	if(ValidateUtil.equals(DEPTROLE, roleType)){
    		 if(ValidateUtil.isNotNullObj(orgInfo)){
    			 String busyType = orgInfo.getProperty();
    			 criteria.andBusytypeEqualTo("organization_busy_type_fzbks");
    			 if(ValidateUtil.equals(busyType,"organization_property_city_state")){
    				 criteria.andAreaCityEqualTo(orgInfo.getAreaCity());
    			 }
    			 if(ValidateUtil.equals(busyType,"organization_property_county")){
    				 criteria.andAreaCityEqualTo(orgInfo.getAreaCity());
    				 criteria.andAreaCountyEqualTo(orgInfo.getAreaCounty());
    			 }
    			 
    		 }
    	    List<OrgOrganization> list = mapper.selectByExample(example);
    		if(ValidateUtil.isNotEmptyCollection(list)){
    			// Only the first match's idCode is used; every organization whose idCode starts
    			// with it and whose name starts with uname is a candidate.
    			String idcode = list.get(0).getIdCode();
    			OrgOrganizationExample example1 = new OrgOrganizationExample();
    			example1.createCriteria().andIdCodeLike(idcode+"%").andNameLike(uname+"%");
    			List<OrgOrganization> listnew = mapper.selectByExample(example1);
    			return ValidateUtil.isNotEmptyCollection(listnew)&&listnew.size()>=10?listnew.subList(0, 10):listnew;
    		}
    		return null;		
    	}
    	// Role "3" skips the area step and uses the staff's own organization idCode as the prefix,
    	// keeping the same business-type and name-prefix conditions.
    	if(ValidateUtil.equals("3", roleType)){
    		if(ValidateUtil.isNotNullObj(orgInfo)){
    			OrgOrganizationExample example1 = new OrgOrganizationExample();
    			example1.createCriteria()
    			.andIdCodeLike(orgInfo.getIdCode()+"%")
    			.andBusytypeEqualTo("organization_busy_type_fzbks")
    			.andNameLike(uname+"%");
    			List<OrgOrganization> listnew = mapper.selectByExample(example1);
    			return ValidateUtil.isNotEmptyCollection(listnew)&&listnew.size()>=10?listnew.subList(0, 10):listnew;
    		}
    	}
    	
		return null;
    	
    }
    @Override
    public List<OrgOrganization> queryDeptOrg(String uname,String roleType) {
    	 StaffInfo currentLoginStaff = sessionUtil.getCurrentLoginStaff();
    	 if(ValidateUtil.isEmptyString(uname)){
    		 return null;
    	 }
    	 OrgOrganizationExample example =  new OrgOrganizationExample();
    	 OrgOrganizationExample.Criteria criteria = example.createCriteria();
         OrgOrganization orgInfo = orgOrganizationService.queryOrgOrganization(currentLoginStaff.getOrganizationId());
		 if(ValidateUtil.isNotNullObj(orgInfo)){
			 String busyType = orgInfo.getProperty();
			 if(ValidateUtil.equals(busyType,"organization_property_city_state")){
				 criteria.andAreaCityEqualTo(orgInfo.getAreaCity());
			 }
			 if(ValidateUtil.equals(busyType,"organization_property_county")){
				 criteria.andAreaCityEqualTo(orgInfo.getAreaCity());
				 criteria.andAreaCountyEqualTo(orgInfo.getAreaCounty());
			 }
			 criteria.andNameLike(uname+"%");
		 }
		 
	     List<OrgOrganization> list = mapper.selectByExample(example);
		// Lists longer than 10 are cut to the first 10; the list goes back as is otherwise,
		// including when empty.
		return ValidateUtil.isNotEmptyCollection(list)&&list.size()>10?list.subList(0, 10):list;	
    	
    }
    
    /**
     * Resolves the administrator's unit by matching the staff member's mobile number against the
     * unit's contact_phone. It throws when no unit carries that phone, so callers never receive
     * null.
     */
    private CompanyPojo queryStaffUnit(StaffInfo currentLoginStaff)
    {
    	  OrgStaff orgStaff = orgStaffService.queryOrgStaffById(currentLoginStaff.getStaffId());
          String mobile =  orgStaff.getMobile();
         CompanyPojo companyPojo = companyDao.get(Method.where("contact_phone",C.EQ,mobile));
         if(null==companyPojo)
         {
        	 throw  new TFDataException("该管理员的单位信息缺失");
         }
         return companyPojo;
    }
    
    @Override
    public List<CompanyPojo> queryByOrgIdAndPhone(CompanyPojo pojo) {
        // The "1" = "1" condition gives a base WhereParams so that the optional conditions can be
        // appended with and. If both fields are null, every row is listed, soft-deleted ones
        // included.
        WhereParams params=Method.where("1",C.EQ,"1");
        if(pojo.getOwnerOrgId()!=null){
        	params.and("owner_org_id",C.EQ,pojo.getOwnerOrgId());
        }
        if(pojo.getContactPhone()!=null){
        	params.and("contact_phone",C.EQ,pojo.getContactPhone());
        }
         return companyDao.list(params);
    }
    @Override
    public OrgOrganization ownerOrgName(String name) {
        return orgOrganizationService.queryOrgOrganizationByName(name);
    }

	@Override
	public List<OrgOrganization> queryOwnerOrgName(String name) {
		// Caps the fuzzy name match at 5 entries; an empty result is returned as it came.
		List<OrgOrganization> list = orgOrganizationService.queryOrgOrganizationByNamebyteLike(name);
		if(ValidateUtil.isEmptyCollection(list)){
			return list;
		}
		if(list.size()>5){
			return list.subList(0, 5);
		}else{
			return list;
		}
	}
    
    @Override
    public OrgStaff compPhone(String phone) {
        return orgStaffService.findByMobile(phone);
    }
    @Override
    public List<CompanyPojo> queryUnitcode(String code) {
        return companyDao.list(Method.where("unit_code",C.EQ,code)
                .and("sys_isdeleted", C.EQ, AVAILABLE));
    }

    @Override
    public List<ExamPersonPojo> unitId(String id) {
        return personDao.list(Method.where("unit_id",C.EQ,id)
                .and("sys_isdeleted", C.EQ, AVAILABLE));
    }

    @Override
    public CompanyPojo companyPhone(String phone) {
        // The size check repeats the non-empty test; with several units sharing a phone, the first
        // listed one wins.
        List<CompanyPojo> list = companyDao.list(Method.where("contact_phone",C.EQ,phone)
                .and("sys_isdeleted", C.EQ, AVAILABLE));
        if(ValidateUtil.isNotEmptyCollection(list) && list.size()>0){
        	return list.get(0);
        }else{
        	return null;
        }
    }

    @Override
    public List<CompanyPojo> companyimport() {
        return null;
    }
    
    /**
     * Rewrites codes in place on the page's rows, replacing the unit-attribute and executive-level
     * codes with display names from the category service. Empty fields are left untouched, so
     * calling it twice would look up names as if they were codes.
     */
    public void exchange(PageInfo<CompanyPojo> pager){
        Iterator<CompanyPojo> it = pager.getList().iterator();
        while(it.hasNext()){
        	CompanyPojo arch = it.next();
            if(ValidateUtil.isNotEmptyString(arch.getUnitAttrName())){
                String dwxz = iCategoryService.queryNameBycode("root_xuefks_dwxz", arch.getUnitAttrName());
                arch.setUnitAttrName(dwxz);
            }
            if(ValidateUtil.isNotEmptyString(arch.getExecutiveLevel())){
                String xzjb = iCategoryService.queryNameBycode("root_xuefks_xzjb", arch.getExecutiveLevel());
                arch.setExecutiveLevel(xzjb);
            }
          
        } 
    }
    
}
