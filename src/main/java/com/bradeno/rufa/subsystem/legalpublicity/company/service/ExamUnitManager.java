/*
 * Manages exam unit records and keeps each unit's linked staff account in step with it. The staff
 * account is found by the unit's contact phone, and its login is enabled or disabled from the
 * unit's state before the unit row is written. Removal reuses that update path and then deletes
 * the matched staff account. The class is transactional, so each public method runs in a
 * transaction.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.service;

import com.bradeno.rufa.common.core.exception.TFException;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.common.org.dto.StaffStatus;
import com.bradeno.rufa.common.org.service.OrgStaffService;
import com.bradeno.rufa.common.org.service.StaffManager;
import com.bradeno.rufa.subsystem.legalpublicity.company.dao.MtLpExamUnitMapper;
import com.bradeno.rufa.subsystem.legalpublicity.company.domain.MtLpExamUnit;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ExamUnitManager {

	@Autowired
	private OrgStaffService staffService;

	@Autowired
	private SessionUtil sessionUtil;

	@Autowired
	private MtLpExamUnitMapper unitMapper;
	@Autowired
	private StaffManager staffManager;

	public MtLpExamUnit queryByPrimaryKey(String id){

		if (StringUtils.isEmpty(id)){
			throw new IllegalArgumentException("Id is Absent");
		}


		return unitMapper.selectByPrimaryKey(id);
	}

	public List<MtLpExamUnit> queryByParentUnitId(String pid){
		if (StringUtils.isEmpty(pid)){
			throw new IllegalArgumentException("Id is Absent");
		}

		return unitMapper.querySubExamUnitByParentId(pid);
	}

	/**
	 * Goes through updateByPrimaryKey first, so the id check, login sync and zero-row failure all
	 * apply before the staff account found by contact phone, if any, is deleted; it returns true
	 * whenever no exception is thrown.
	 */
	public boolean delExamUnitByPrimaryKey(MtLpExamUnit examUnit){
		updateByPrimaryKey(examUnit);
		String contactPhone = examUnit.getContactPhone();
		OrgStaff staff = staffService.findByMobile(contactPhone);
		if (null != staff){
			staffManager.batchDelStaff(Arrays.asList(staff.getId()));
		}
		return true;
	}

	public MtLpExamUnit updateByPrimaryKey(MtLpExamUnit examUnit){

		String id = examUnit.getId();
		if (StringUtils.isEmpty(id)){
			throw new IllegalArgumentException("Parameter Id is Absent");
		}

		//sync staff login status with unit state
		StaffStatus staffStatus = new StaffStatus();
		OrgStaff staff = staffService.findByMobile(examUnit.getContactPhone());
		if (null != staff){
			staffStatus.setStaffId(staff.getId());
			// Only the state root_xuefks_dwzt_yx, compared ignoring case, enables login; any other
			// value, null included, disables it.
			if ("root_xuefks_dwzt_yx".equalsIgnoreCase(examUnit.getState())){
				staffStatus.setAvailable(true);
			}else {
				staffStatus.setAvailable(false);
			}
			staffManager.changeLoginStatus(staffStatus);
		}
		//update unit
		int i = unitMapper.updateByPrimaryKeySelective(examUnit);

		// Zero rows means no unit has this id. Re-reading afterwards returns the stored record,
		// not only the non-null fields the selective update wrote.
		if (i == 0){
			throw new TFException("Failed Update ExamUnit");
		}

		return queryByPrimaryKey(id);
	}

}
