/*
 * Handles exam answer details along two parallel paths. The older methods pass
 * LpExamQuestionDetail objects to ExamQuestionDetailDao, while the 4New methods work on
 * MtLpExamQuestionDetail through a criteria-based mapper. Only the older add is annotated to run
 * in a transaction on the exam data source. The new query requires exam, paper and person ids, and
 * narrows further by question id and by a positive numIndex when these are given.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.framework.multidatasource.annotation.DataSource;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpExamQuestionDetailMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpExamQuestionDetailExample;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ExamQuestionDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** 
 * <法治考试详细>
 * <p>定义模块功能的主要功能：法治考试详细,增删改查模块
 *
 * @ClassName:  ExamQuestionDetailServiceImpl 
 * 
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamQuestionDetailService")
public class ExamQuestionDetailServiceImpl implements ExamQuestionDetailService {
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ExamQuestionDetailDao")
	private ExamQuestionDetailDao examQuestionDetailDao;


	@Autowired
	private MtLpExamQuestionDetailMapper mtLpExamQuestionDetailMapper;

	/**
	 * The transaction and the data source named exam are declared on this method alone; no other
	 * method here carries these annotations.
	 */
	@Override
	@Transactional
	@DataSource(name="exam")
	public String addExamQuestionDetail(LpExamQuestionDetail lpExamQuestionDetail) {
		return examQuestionDetailDao.add(lpExamQuestionDetail);
	}

	@Override
	public List<LpExamQuestionDetail> queryExamQuestionDetail(LpExamQuestionDetail lpExamQuestionDetail) {
		return examQuestionDetailDao.list(lpExamQuestionDetail);
	}

	@Override
	public int updateExamQuestionDetail(LpExamQuestionDetail lpExamQuestionDetail) {
		return examQuestionDetailDao.update(lpExamQuestionDetail);
	}

	@Override
	public List<MtLpExamQuestionDetail> queryExamQuestionDetail4New(MtLpExamQuestionDetail lpExamQuestionDetail) {
		// All three ids must be non-empty, otherwise an IllegalArgumentException is thrown before
		// any query runs.
		if(ValidateUtil.isEmptyString(lpExamQuestionDetail.getPaperId())){
			throw new IllegalArgumentException("paperId is null");
		}
		if(ValidateUtil.isEmptyString(lpExamQuestionDetail.getPersonId())){
			throw new IllegalArgumentException("PersonId is null");
		}
		if(ValidateUtil.isEmptyString(lpExamQuestionDetail.getExamId())){
			throw new IllegalArgumentException("ExamId is null");
		}

		MtLpExamQuestionDetailExample ex = new MtLpExamQuestionDetailExample();
		MtLpExamQuestionDetailExample.Criteria crt = ex.createCriteria();
		crt.andExamIdEqualTo(lpExamQuestionDetail.getExamId())
				.andPaperIdEqualTo(lpExamQuestionDetail.getPaperId())
				.andPersonIdEqualTo(lpExamQuestionDetail.getPersonId());

		//如果QuestionId筛选条件存在，用question Id过滤查询答案
		if(lpExamQuestionDetail.getQuestionId() != null){
			// With a null questionId, the answers for every question of that person's paper in the
			// exam are returned.
			crt.andQuestionIdEqualTo(lpExamQuestionDetail.getQuestionId());
		}

		//如果numIndex 存在用numIndex过滤条件
		if((lpExamQuestionDetail.getNumIndex()!=null) && ((lpExamQuestionDetail.getNumIndex()).intValue()>0)){
			// numIndex narrows the query only when it is above zero: 3 filters to index 3, while 0
			// or a negative value acts as if no filter were given.
			crt.andNumIndexEqualTo(lpExamQuestionDetail.getNumIndex());
		}
		return mtLpExamQuestionDetailMapper.selectByExample(ex);
	}

	@Override
	public int updateExamQuestionDetail4New(MtLpExamQuestionDetail mtLpExamQuestionDetail) {
		MtLpExamQuestionDetailExample ex= new MtLpExamQuestionDetailExample();
		// Matches by id only, so the return value counts the rows with that id that were updated.
		ex.createCriteria().andIdEqualTo(mtLpExamQuestionDetail.getId());
		return mtLpExamQuestionDetailMapper.updateByExample(mtLpExamQuestionDetail,ex);

	}

	@Override
	public int addExamQuestionDetail4New(MtLpExamQuestionDetail mtLpExamQuestionDetail) {
		// Returns the mapper's insert result as an int, unlike the older add, which returns a
		// String from the DAO.
		return mtLpExamQuestionDetailMapper.insert(mtLpExamQuestionDetail);
	}

}
