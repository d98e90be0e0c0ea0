/*
 * Looks up a single annual-credits record through AnnualCreditsDao by turning the DAO's list
 * result into one object.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.AnnualCreditsDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnnualCredits;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.AnnualCreditsService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * <年度学时>
 * <p>定义模块功能的主要功能：年度学时
 *
 * @ClassName:  AnnualCreditsServiceImpl 
 * 
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.AnnualCreditsService")
public class AnnualCreditsServiceImpl implements AnnualCreditsService {
	
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.AnnualCreditsDao")
	private AnnualCreditsDao annualCreditsDao;
	
	String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl.AnnualCreditsServiceImpl";

	@Override
	public LpAnnualCredits queryAnnualCreditsList(LpAnnualCredits lpAnnualCredits) {
		List<LpAnnualCredits> creditsList = annualCreditsDao.list(lpAnnualCredits);
		// When several records match, only the first is returned, and when none match the result
		// is null, so callers must check for null.
		if(creditsList.size()!=0){
			return creditsList.get(0);
		}else{
			return null;
		}
	}

}
