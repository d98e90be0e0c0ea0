/*
 * Reads the enrolment records for one exam and session from two tables, unit enrolment and person
 * enrolment, and maps each row into ExamUnitEnterStatisticPojo. Both queries share the WHERE and
 * ORDER BY tail built by enterOf, which escapes the two ids before placing them inside quoted SQL
 * literals.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.IExamUnitEnterStatisticDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterStatisticPojo;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterStatisticService;

/**
 * 考试报名情况统计：某考试某场次的报名记录。调用方把单位与个人的记录合在一起再分页，所以这里返回全部记录
 */
@Service(IExamUnitEnterStatisticService.BEAN_NAME)
public class ExamUnitEnterStatisticServiceImpl implements IExamUnitEnterStatisticService {

    @Resource(name = IExamUnitEnterStatisticDao.BEAN_NAME)
    private IExamUnitEnterStatisticDao statisticDao;

    /**
     * 单位报名记录（单位id、单位名称）
     *
     * @param examId   考试id
     * @param screenId 场次id
     */
    @Override
    public List<ExamUnitEnterStatisticPojo> listUnitEnterInfoByPage(Integer pageNo, Integer pageSize, String examId, String screenId) {
        // This query uses no table alias, so enterOf gets an empty prefix and the columns are
        // bare; personName stays null in these rows.
        return statisticDao.excuteSelect("select unit_id, unit_name from mt_lp_unit_enter where " + enterOf("", examId, screenId),
                ExamUnitEnterStatisticPojo.class);
    }

    /**
     * 个人报名记录（单位id、考生所在单位名称、考生姓名）
     *
     * @param examId   考试id
     * @param screenId 场次id
     */
    @Override
    public List<ExamUnitEnterStatisticPojo> listPersonEnterInfoByPage(Integer pageNo, Integer pageSize, String examId, String screenId) {
        // The left join keeps an enrolment whose person row is missing, with unit_name and
        // person_name null; unit_id comes from the enrolment row, not from the person.
        return statisticDao.excuteSelect("select e.unit_id, p.unit_name, p.name as person_name from mt_lp_person_enter e"
                + " left join mt_lp_exam_person p on p.id = e.person_id where " + enterOf("e.", examId, screenId),
                ExamUnitEnterStatisticPojo.class);
    }

    /** 考试、场次的未删除报名记录，按报名时间 */
    private static String enterOf(String alias, String examId, String screenId) {
        // Example: alias "e.", examId "x1" and screenId "s9" give e.exam_id = 'x1' and
        // e.section_id = 's9' and e.sys_isdeleted = 0 order by e.sys_createtime. A null id becomes
        // the text 'null' through string concatenation.
        return alias + "exam_id = '" + escapeSql(examId) + "' and " + alias + "section_id = '" + escapeSql(screenId)
                + "' and " + alias + "sys_isdeleted = 0 order by " + alias + "sys_createtime";
    }

    /** 转义单引号括起的 SQL 字面值 */
    private static String escapeSql(String value) {
        // Backslashes are doubled first, then each single quote is doubled, so it's becomes it''s
        // and a\b becomes a\\b; null stays null.
        return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
    }
}
