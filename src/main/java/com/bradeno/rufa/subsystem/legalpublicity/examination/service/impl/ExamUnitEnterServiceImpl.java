/*
 * Exposes exam-unit entry records through one injected DAO. Two query methods turn the non-null
 * fields of an ExamUnitEnterPojo into AND-ed equality conditions on a WhereParams, and three
 * methods hand a pojo or id straight to the DAO to add, update or delete. The time-based query
 * also keeps only rows whose start and end times bracket the moment of the call.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamUnitEnterDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService;

import java.sql.Timestamp;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 
 * @标题: ExamUnitEnterServiceImpl.java 
 * @包名： com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl   
 * @描述:	考试单位入口业务接口实现类
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterService")
public class ExamUnitEnterServiceImpl implements IExamUnitEnterService {
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamUnitEnterDao")
	private IExamUnitEnterDao iExamUnitEnterDao;
	
	/**
	 * 
	 * @标题: 按条件查询考试单位集合 
	 * @param pojo
	 * @return
	 */
	@Override
	public List queryIsEnterExam(ExamUnitEnterPojo pojo) {
		// Seeds the conditions with a constant so each optional filter below can be appended with
		// and; if every pojo field is null, only that constant remains. The pojo itself must not
		// be null, or the first getter throws NullPointerException.
		WhereParams params = Method.where("1", C.EQ, 1);
		if (pojo.getExamId()!=null) {
			params.and("exam_id", C.EQ,pojo.getExamId());
		}
		if (pojo.getUnitId()!=null) {
			params.and("unit_id", C.EQ,pojo.getUnitId());
		}
		if (pojo.getSectionId()!=null) {
			params.and("section_id", C.EQ,pojo.getSectionId());
		}
		if (pojo.getSysIsdeleted()!=null) {
			params.and("sys_isdeleted", C.EQ,pojo.getSysIsdeleted());
		}
		return iExamUnitEnterDao.list(params);
	}
	
	/**
	 * 
	 * @标题: 保存或者更新考试单位对象 
	 * @param pojo
	 * @return
	 */
	@Override
	public String saveExamUnitEnter(ExamUnitEnterPojo pojo) {
		return iExamUnitEnterDao.add(pojo);
	}

	
	/***
	 * 
	 * @标题: 按考试单位考试Id删除考试单位对象
	 * @param id
	 * @return
	 */
	@Override
	public int deleteExamUnitEnterById(String id) {
		return iExamUnitEnterDao.delete(id);
	}

	
	/**
	 * 
	 * @标题: 修改考试单位状态 
	 * @param pojo
	 * @return
	 */
	@Override
	public int updateExamUnitEnterState(ExamUnitEnterPojo pojo) {
		return iExamUnitEnterDao.update(pojo);
	}

	
	/**
	 * 
	 * @标题: 根据当前时间在范围内按条件查询是否有考试入口 
	 * @param pojo
	 * @return
	 */
	@Override
	public List queryIsEnterExamByTime(ExamUnitEnterPojo pojo) {
		// Read once so both bounds below compare against the same instant.
		Timestamp nowtime = new Timestamp(System.currentTimeMillis());
		WhereParams params = Method.where("1", C.EQ, 1);
		if (pojo.getExamId()!=null) {
			params.and("exam_id", C.EQ,pojo.getExamId());
		}
		if (pojo.getUnitId()!=null) {
			params.and("unit_id", C.EQ,pojo.getUnitId());
		}
		if (pojo.getSectionId()!=null) {
			params.and("section_id", C.EQ,pojo.getSectionId());
		}
		if (pojo.getSysIsdeleted()!=null) {
			params.and("sys_isdeleted", C.EQ,pojo.getSysIsdeleted());
		}
		if (pojo.getStartTime()!=null) {
			// A non-null start time only switches the window on; its value is ignored. Bounds are
			// strict: with start 09:00 and end 11:00, a call at 10:00 matches but one at exactly
			// 09:00 does not. Without a start time there is no window and no ordering.
			params.and("start_time", C.LT,nowtime).and("end_time", C.GT,nowtime).orderBy("start_time", C.ASC);
		}
		return iExamUnitEnterDao.list(params);
	}

}
