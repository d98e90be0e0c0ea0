/*
 * Stores and reads the question settings of an exam through a DAO and a mapper. Two lookups are
 * cached, and a soft delete stamps the current staff as the updater. The session helper is needed
 * only for that soft delete.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamQuestionSettingDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpExamQuestionSettingMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionSettingExample;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CachePut;
import org.springframework.stereotype.Service;

/**
 * 试题设置
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamQuestionSettingService")
public class ExamQuestionSettingServiceImpl implements IExamQuestionSettingService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamQuestionSettingDao")
    private IExamQuestionSettingDao iExamQuestionSettingDao;
    
    @Autowired
	private MtLpExamQuestionSettingMapper mtLpExamQuestionSettingMapper;
    
    @Resource
    protected SessionUtil           sessionUtil;
    
    
	@Override
	public String saveExamQuestionSetting(ExamQuestionSettingPojo examQuestionSetting) {
		return iExamQuestionSettingDao.add(examQuestionSetting);
	}

	@Override
	public int updateExamQuestionSettingScore(ExamQuestionSettingPojo examQuestionSetting) {
		return iExamQuestionSettingDao.update(examQuestionSetting);
	}

	/**
	 * CachePut runs the method on every call and stores its result in the cache EXAM. So examId 42
	 * refreshes the entry SETTING_42 but is never served from it.
	 */
	@CachePut(value = "EXAM", key = "'SETTING_'+#examId")
	@Override
	public List queryExamQuestionSettingByExamId(String examId) {
		WhereParams params = Method.where("exam_id", C.EQ, examId);
		return iExamQuestionSettingDao.list(params);
	}

	@Override
	public int deleteById(String id) {
		return iExamQuestionSettingDao.delete(id);
	}

	@Override
	public int deleteExamQuestionSettingByExamId(String id) {
		// A logged-in staff member is required; their id and name, with the current time, are
		// written as the updater.
		StaffInfo staffInfo = sessionUtil.getCurrentLoginStaff();
		ExamQuestionSettingPojo pojo = new ExamQuestionSettingPojo();
		pojo.setExamId(id);
		// The settings are marked deleted by setting sys_isdeleted to 1 rather than by removing
		// rows. The pojo carries the exam id but no record id.
		pojo.setSysIsdeleted(1);
		pojo.setSysUpdated(staffInfo.getStaffId());
		pojo.setModifyName(staffInfo.getStaffName());
		Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
		pojo.setSysUpdatetime(sysUpdatetime);
		return iExamQuestionSettingDao.update(pojo);
	}

	/**
	 * The NEW_SETTING_ key keeps this result apart from the list stored by
	 * queryExamQuestionSettingByExamId.
	 */
	@CachePut(value = "EXAM", key = "'NEW_SETTING_'+#examId")
	@Override
	public List queryExamQuestionSettingByExamId4New(String examId) {
		// A blank exam id is rejected with an exception here, whereas the older query passes it
		// through to the DAO.
		if (ValidateUtil.isEmptyString(examId)) {
			throw new IllegalArgumentException("ExamId is null");
		}
		MtLpExamQuestionSettingExample ex = new MtLpExamQuestionSettingExample();
		ex.createCriteria().andExamIdEqualTo(examId);
		return mtLpExamQuestionSettingMapper.selectByExample(ex);
	}

}
