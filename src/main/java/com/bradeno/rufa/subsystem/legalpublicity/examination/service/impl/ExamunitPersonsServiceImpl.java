package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.org.domain.OrgStaff;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPerson;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.DTO.CompanyDTO;
import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.PersonScorePojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.github.pagehelper.PageInfo;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpExamPersonMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpExamPersonExample;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamunitPersonsDao;

import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamunitPersonsService;

/**
 * 考试单位人员
 */
@Service(ExamunitPersonsService.BEAN_NAME)
public class ExamunitPersonsServiceImpl implements ExamunitPersonsService {

    @Resource(name = ExamunitPersonsDao.BEAN_NAME)
    private ExamunitPersonsDao personDao;

    @Resource(name = LpExamPersonMapper.BEAN_NAME)
    private LpExamPersonMapper lpExamPersonMapper;

    @Override
    public List<ExamPersonPojo> findshenhe(ExamPersonPojo examPerson) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Pager<ExamPersonPojo> listPersonPage(Integer pageNo, Integer pageSize, ExamPersonPojo examPerson) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Pager<ExamPersonPojo> queryPersonByparams(Integer pageNo, Integer pageSize, CompanyDTO company) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String insert(ExamPersonPojo examPerson) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String insert(PersonScorePojo examPerson) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(ExamPersonPojo examPerson) {
        return personDao.update(examPerson);
    }

    @Override
    public List<HashMap> queryCount(Map<String, Object> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ExamPersonPojo> findExamPerson() {
        return personDao.list(Method.where("sys_isdeleted", C.EQ, 0));
    }

    @Override
    public ExamPersonPojo findByUserId(String personId) {
        return personDao.get(Method.where("user_id", C.EQ, personId).and("sys_isdeleted", C.EQ, 0));
    }

    @Override
    public ExamPersonPojo findByIdcode(String IDCard) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Pager<ExamPersonPojo> queryStaffByparams(CompanyDTO company) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ExamPersonPojo PersonId(String id) {
        return personDao.get(id);
    }

    @Override
    public List<CompanyPojo> queryUnitName(String companyName) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ExamPersonPojo> saveName(String name) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ExamResultPojo> examResultId(String id) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<HashMap> queryPersonEnterCount(Map<String, Object> map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public PageInfo<ExamPersonPojo> queryStaffByparamsnew(CompanyDTO company) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ExamPersonPojo> queryExcelexport(CompanyDTO company) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int queryExcelexportCount(CompanyDTO company) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ExamPersonPojo> queryPersonEnterCountNew(String examId, String unitId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Map<String, String> batchAddPerson(List<Map<String, Object>> personList, Map<String, String> map, OrgStaff user) {
        throw new UnsupportedOperationException();
    }

    @Override
    public LpExamPerson findByUserId4New(String userId) {
        LpExamPersonExample example = new LpExamPersonExample();
        example.createCriteria().andUserIdEqualTo(userId).andSysIsdeletedEqualTo(0);
        List<LpExamPerson> list = lpExamPersonMapper.selectByExample(example);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public int update4New(LpExamPerson examPerson) {
        return personDao.update(examPerson);
    }
}
