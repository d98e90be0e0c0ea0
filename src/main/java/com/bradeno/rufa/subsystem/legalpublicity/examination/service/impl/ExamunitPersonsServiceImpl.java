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

    /** 考试的积分要求与从业人员积分表的列 */
    private static final String[][] SCORE_RULES = {{"allowDefaultScore", "score"}, {"NEED_PUB_SCORE", "pub_zs_score"},
        {"NEED_INDUSTRY_SCORE", "industry_score"}, {"NEED_CASE_SCORE", "yasf_score"}, {"NEED_MOVIE_SCORE", "fzwdy_score"},
        {"NEED_PAINT_SCORE", "fzhl_score"}, {"NEED_ACT_SCORE", "actv_score"}, {"NEED_AUDIO_SCORE", "fzyp_score"},
        {"NEED_LAW_SCORE", "flfg_score"}, {"NEED_INFO_SCORE", "zx_score"}, {"NEED_READER_SCORE", "zs_score"}};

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

    /**
     * 报名单位（unitIds：'id1','id2'）下可参加考试的考生：id、name、unitId
     */
    @Override
    public List<HashMap> queryCount(Map<String, Object> map) {
        return queryAllowPeople(map, "p.unit_id in (" + map.get("unitIds") + ")");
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

    /**
     * 个人报名的考生（personIds：'id1','id2'）中可参加考试的：id、name、unitId
     */
    @Override
    public List<HashMap> queryPersonEnterCount(Map<String, Object> map) {
        return queryAllowPeople(map, "p.id in (" + map.get("personIds") + ")");
    }

    /**
     * 未删除、省级尚未通过（province_state 为空按 0）且积分达到各项要求（值为数字的才要求）的考生
     */
    private List<HashMap> queryAllowPeople(Map<String, Object> map, String scope) {
        StringBuilder sql = new StringBuilder("select p.id, p.name, p.unit_id from mt_lp_exam_person p"
                + " left join mt_pub_person_totle_score s on s.person_id = p.id where " + scope
                + " and p.sys_isdeleted = " + map.get("sysIsDelete")
                + " and ifnull(p.province_state, '0') = '" + map.get("provinceState") + "'");
        for (String[] rule : SCORE_RULES) {
            String value = String.valueOf(map.get(rule[0]));
            if (value.matches("\\d+")) {
                sql.append(" and ifnull(s.").append(rule[1]).append(", 0) >= ").append(value);
            }
        }
        return personDao.executeSelect(sql.toString());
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
