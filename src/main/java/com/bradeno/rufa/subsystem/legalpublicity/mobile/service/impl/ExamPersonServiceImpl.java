/*
 * Lists exam participants by handing an LpExamPerson example to ExamPersonDao and returning the
 * matching list as is.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ExamPersonDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamPerson;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamPersonService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/** 
 * <法治考试人员>
 * <p>定义模块功能的主要功能：法治考试人员,增删改查模块
 *
 * @ClassName:  ExamPersonServiceImpl 
 * 
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamPersonService")
public class ExamPersonServiceImpl implements ExamPersonService {
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ExamPersonDao")
	private ExamPersonDao examPersonDao;

	@Override
	public List<LpExamPerson> queryExamPersonList(LpExamPerson lpExamPerson) {
		// Which rows match depends on the fields the caller set on the example.
		return examPersonDao.list(lpExamPerson);
	}

}
