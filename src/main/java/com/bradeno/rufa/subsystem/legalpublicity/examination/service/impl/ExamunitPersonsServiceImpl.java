/*
 * Looks up examinees for exams. Simple reads and updates go through ExamunitPersonsDao, and the
 * lookup by user id in findByUserId4New goes through the generated LpExamPersonMapper. The two
 * eligibility queries share allowPeople, which builds one SQL string from a scope condition plus
 * score thresholds taken from the caller's map. queryCount scopes by unit ids and
 * queryPersonEnterCount by person ids; both return raw column maps.
 */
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
 * 考试单位人员；接口中本子系统没有调用方的方法不实现，调用时抛出 UnsupportedOperationException
 */
@Service(ExamunitPersonsService.BEAN_NAME)
public class ExamunitPersonsServiceImpl implements ExamunitPersonsService {

    /**
     * Used for the Method-built reads, for the updates and for the raw SQL in allowPeople.
     */
    @Resource(name = ExamunitPersonsDao.BEAN_NAME)
    private ExamunitPersonsDao personDao;

    /**
     * Only findByUserId4New uses this mapper.
     */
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
        // update and update4New both hand the object to the same personDao.update, one with an
        // ExamPersonPojo and one with an LpExamPerson.
        return personDao.update(examPerson);
    }

    /**
     * 报名单位（unitIds：'id1','id2'）下可参加考试的考生：id、name、unitId
     */
    @Override
    public List<HashMap> queryCount(Map<String, Object> map) {
        // map.get("unitIds") is placed into the SQL text as it is, so the caller must pass ids
        // that are already quoted and comma-joined; a missing key yields in (null), which matches
        // no rows.
        return allowPeople("p.unit_id in (" + map.get("unitIds") + ")", map);
    }

    @Override
    public List<ExamPersonPojo> findExamPerson() {
        // Returns all non-deleted persons in one unpaged list.
        return personDao.list(Method.where("sys_isdeleted", C.EQ, 0));
    }

    @Override
    public ExamPersonPojo findByUserId(String personId) {
        // Matches user_id and sys_isdeleted = 0 through personDao.get, which yields a single
        // object.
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
        // Looks up by primary id with no sys_isdeleted check, unlike findByUserId.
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
        // Follows the same rule as queryCount but uses the personIds text, so the scope becomes
        // p.id in (...).
        return allowPeople("p.id in (" + map.get("personIds") + ")", map);
    }

    /**
     * 可参加考试的考生（id、name、unitId）：范围内未删除、省级考试未通过（未考视为未通过），
     * 且总积分与各类学习积分不低于考试要求（要求为空时不限）
     *
     * @param scope 考生范围条件（单位id或考生id的列表）
     * @param map   sysIsDelete、provinceState、allowDefaultScore 与 NEED_*_SCORE
     */
    private List<HashMap> allowPeople(String scope, Map<String, Object> map) {
        // sysIsDelete is appended unquoted and provinceState inside quotes. The
        // ifnull(nullif(...)) turns both null and '' into '0', so with provinceState "0" a person
        // whose province_state is '' is kept.
        StringBuilder sql = new StringBuilder("select p.id, p.name, p.unit_id from mt_lp_exam_person p"
                + " left join mt_pub_person_totle_score s on s.person_id = p.id where " + scope
                + " and p.sys_isdeleted = " + map.get("sysIsDelete")
                + " and ifnull(nullif(p.province_state, ''), '0') = '" + map.get("provinceState") + "'");
        // Each entry of NEED_SCORES adds at most one condition, in array order.
        for (String[] need : NEED_SCORES) {
            Object value = map.get(need[0]);
            // Only all-digit values apply: "60" does, while null, "", "6.5" or "-1" add nothing,
            // which leaves that requirement unlimited.
            if (value != null && String.valueOf(value).matches("\\d+")) {
                // Through the left join, a person without a score row has null columns, which
                // count as 0: NEED_LAW_SCORE "10" then drops them, while "0" keeps them.
                sql.append(" and ifnull(s.").append(need[1]).append(", 0) >= ").append(value);
            }
        }
        // Each HashMap holds one row keyed by the selected column names.
        return personDao.executeSelect(sql.toString());
    }

    /** 考试要求的积分键与积分表的列 */
    private static final String[][] NEED_SCORES = {{"allowDefaultScore", "score"}, {"NEED_LAW_SCORE", "flfg_score"},
            {"NEED_INFO_SCORE", "zx_score"}, {"NEED_READER_SCORE", "zs_score"}, {"NEED_PUB_SCORE", "pub_zs_score"},
            {"NEED_INDUSTRY_SCORE", "industry_score"}, {"NEED_CASE_SCORE", "yasf_score"}, {"NEED_MOVIE_SCORE", "fzwdy_score"},
            {"NEED_PAINT_SCORE", "fzhl_score"}, {"NEED_ACT_SCORE", "actv_score"}, {"NEED_AUDIO_SCORE", "fzyp_score"}};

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
        // Filters on the user id and sys_isdeleted = 0 with no ordering, so when several rows
        // match, the first one returned wins; no match gives null.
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
