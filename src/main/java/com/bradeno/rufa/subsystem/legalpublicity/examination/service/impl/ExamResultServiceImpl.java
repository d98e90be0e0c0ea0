/*
 * Stores and looks up exam results for a person. Results are written through one of two paths: the
 * examResultDAO, or a hand-built MtLpExamResult record inserted by the mapper. Reads all go
 * through the DAO, filtered by person, by exam, or by a paged query that keeps only non-deleted
 * type "1" rows.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.SequenceUtil;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamResultDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpExamResultMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamResult;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService;

import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamResultService")
public class ExamResultServiceImpl implements ExamResultService{
	/**
	 * Used for every read and for addExamResult; mtLpExamResultMapper is used only by
	 * addExamResult4New.
	 */
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamResultDao")
	private ExamResultDao examResultDAO;

	@Autowired
	MtLpExamResultMapper mtLpExamResultMapper;
	@Override
	public List<ExamResultPojo> examResultId(String id) {
		// Filters on person_id alone, so deleted rows and results of every exam type come back.
		return examResultDAO.list(Method.where("person_id", C.EQ, id));
	}
	@Override
	public String addExamResult(ExamResultPojo enti) {
		// Marks the row as not deleted and stamps its creation time before handing it to the DAO,
		// whose return value is passed through.
		enti.setSysIsdeleted(0);
		enti.setSysCreatetime(DateUtils.getCurrentTimestamp());
		return examResultDAO.add(enti);
	}

	@Override
	public String addExamResult4New(ExamResultPojo enti) {
		//添加考试成绩,enti为传过来的考试结果
		if(enti != null) {
			MtLpExamResult record = new MtLpExamResult();
			// The key is generated here, and only the listed fields of enti are copied; any other
			// values on enti are dropped.
			record.setId(SequenceUtil.simpleId());
			record.setIspass(enti.getIspass());
			record.setExamId(enti.getExamId());
			record.setPersonId(enti.getPersonId());
			record.setScore(enti.getScore());
			record.setHandinTime(new Date());
			record.setSysCreatetime(new Date());
			// Type "1" is the exact value findGStuyPagination filters on, so these rows show up in
			// that paged list.
			record.setExamtype("1");
			record.setSysIsdeleted(0);
			int eff = mtLpExamResultMapper.insert(record);
			// Returns the insert count as text, e.g. "1", not the generated id.
			return eff+"";
		}
		// A null input inserts nothing and yields null.
		return null;
	}

	@Override
	public Pager<ExamResultPojo> findGStuyPagination(String userid, Integer pageNum, Integer pageSize) {
		// Keeps only rows that are not deleted, have type "1" and belong to userid; paging is left
		// to the DAO.
		WhereParams params  = Method.where("sys_isdeleted",C.EQ,0);
		params.and("examtype",C.EQ,"1"); 
		//个人
		params.and("person_id",C.EQ,userid); 
		
		return examResultDAO.find(params, pageNum, pageSize);
	}

	@Override
	public List<ExamResultPojo> queryExamRusltList(ExamResultPojo examResultPojo) {
		WhereParams params = new WhereParams();
        // Both ids must be non-empty, otherwise the result is null rather than an empty list;
        // deleted rows are not filtered out.
        if(ValidateUtil.isNotEmptyString(examResultPojo.getExamId())&&ValidateUtil.isNotEmptyString(examResultPojo.getPersonId())){
            params.and("exam_id",C.EQ,examResultPojo.getExamId());
            params.and("person_id",C.EQ,examResultPojo.getPersonId());
            return examResultDAO.list(params);
        }else{
            return null;
        }
	}
}
