/*
 * Copies four kinds of data from the exam system into the management platform, in a fixed order:
 * students, exam registrations, answer details, then exam results. Each step reads a list through
 * the DAO. Only when that list is non-null and non-empty does it write it with a batch call and
 * log the returned array's length. An empty list skips only its own write. With no exception
 * handling here, a failure in one step ends the method before the steps after it.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationToManageDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationToManageService;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 【文件名】: SynchExaminationToManageServiceImpl
 * 【功能模块】: 执行将考试数据导入到管理系统
 * 【功能描述】: 执行将考试数据导入到管理系统.
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.SynchExaminationToManageService")
public class SynchExaminationToManageServiceImpl implements SynchExaminationToManageService {

	private static final org.slf4j.Logger logger = LoggerFactory.getLogger(SynchExaminationToManageServiceImpl.class);

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationToManageDao")
	private SynchExaminationToManageDao synchExaminationToManageDao;


	@Override
	public void synchExaminationToManage() {
		logger.info("同步考试系统数据到管理平台数据库中...");

		//导入学员数据
		List<ExamPersonPojo> examPersonlist = synchExaminationToManageDao.findExamPerson();
		if (examPersonlist != null && examPersonlist.size() > 0) {
			int[] records = synchExaminationToManageDao.synchExamPerson(examPersonlist);
			// The logged number is the length of the int array the batch call returns, not the
			// total of the counts inside it.
			logger.info("学员数据从考试系统导入管理系统,返回结果：" + records.length);
		}

		//导入考试报名数据
		List<ExamPersonDetailPojo> exampersonDetaillist = synchExaminationToManageDao.findExamPersonDetail();
		if (exampersonDetaillist != null && exampersonDetaillist.size() > 0) {
			int[] effect = synchExaminationToManageDao.synchExamPersonDetail(exampersonDetaillist);
			logger.info("考试报名数据从考试系统导入管理系统,返回结果：" + effect.length);
		}

		//导入答题数据
		List<LpExamQuestionDetail> examQuestionlist = synchExaminationToManageDao.findExamQuestionDetail();
		if (examQuestionlist != null && examQuestionlist.size() > 0) {
			// Answer details are read and written after registrations, keeping the fixed order of
			// the four steps.
			int[] effects = synchExaminationToManageDao.synchExamQuestionDetail(examQuestionlist);
			logger.info("答题数据从考试系统导入管理系统,返回结果：" + effects.length);
		}

		//导入考试结果数据
		List<ExamResultPojo> examResultlist = synchExaminationToManageDao.findExamResult();
		if (examResultlist != null && examResultlist.size() > 0) {
			// The results step follows the same pattern as the others: it writes only a non-empty
			// list and logs the length of the returned array.
			int[] updates = synchExaminationToManageDao.synchExamResult(examResultlist);
			logger.info("考试结果数据从考试系统导入管理系统,返回结果：" + updates.length);
		}
	}

}
