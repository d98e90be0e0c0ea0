/*
 * Stores and reads self-test records (LpTestDetail) through one DAO. Insert marks each record as
 * not deleted before saving. Paging lists one person's non-deleted records, newest first. The
 * paper lookup returns the first record stored for a paper id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SelfExaminationPaperTestDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpTestDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.SelfExaminationPaperTestService")
public class SelfExaminationPaperTestServiceImpl implements SelfExaminationPaperTestService {

	private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SelfExaminationPaperTestServiceImpl.class);

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SelfExaminationPaperTestDao")
	private SelfExaminationPaperTestDao selfExaminationPaperTestDao;

	@Override
	public String insert(LpTestDetail entity) {
		if (entity != null) {
			// The soft-delete flag is set to 0 before saving so the new record passes the
			// sys_isdeleted = 0 filter that pagination applies.
			entity.setSysIsdeleted(0);
			// The String returned by the DAO add call is handed back unchanged; a null entity
			// writes nothing and yields null.
			return selfExaminationPaperTestDao.add(entity);
		} else {
			logger.info("request param[entity] is null.");
			return null;
		}
	}

	@Override
	public LpTestDetail findById(String examId) {
		return selfExaminationPaperTestDao.get(examId);
	}

	@Override
	public int update(LpTestDetail testDetail) {
		return selfExaminationPaperTestDao.update(testDetail);
	}

	@Override
	public Pager<LpTestDetail> pagination(String userid,Integer pageNum,Integer pageSize) {
		// Builds sys_isdeleted = 0 AND person_id = userid, ordered by test_time descending, so the
		// first page holds the latest tests; pageNum and pageSize are passed to the DAO as given.
		WhereParams params = Method.where("sys_isdeleted", C.EQ, 0);
		params.and("person_id",C.EQ,userid);
		params.orderBy("test_time",C.DESC);
		return selfExaminationPaperTestDao.find(params, pageNum, pageSize);
	}

	@Override
	public LpTestDetail queryTestDetail(LpTestDetail lpTestDetail) {
		// An empty paper id skips the query and yields null. Otherwise every record with that
		// paper_id is listed, with no deletion filter or ordering set, and only the first one is
		// returned; an empty list also yields null.
		WhereParams params = new WhereParams();
		if(ValidateUtil.isNotEmptyString(lpTestDetail.getPaperId())){
			params.and("paper_id",C.EQ,lpTestDetail.getPaperId());
			List<LpTestDetail> list = selfExaminationPaperTestDao.list(params);
			if(ValidateUtil.isNotEmptyCollection(list)){
				return list.get(0);
			}
		}
		return null;
	}
}
