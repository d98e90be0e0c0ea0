/*
 * Manages the entries that let a person or a unit take an exam session, through the injected DAO.
 * It offers criteria-based listing, add, delete by id and update, plus one raw SQL query that
 * merges person-level and unit-level entry windows. That query places the escaped values directly
 * into the SQL text.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonEnterDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonEnter;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService;

import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 *
 * 人员可录入的项目
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonEnterService")
public class ExamPersonEnterServiceImpl implements ExamPersonEnterService{
	private static final Logger logger = LoggerFactory.getLogger(ExamPersonEnterServiceImpl.class);
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonEnterDao")
	private ExamPersonEnterDao  examPersonEnterDao;

	// Escapes a value for use inside a single-quoted SQL literal
	private static String escapeSql(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	@Override
	public List<ExamPersonEnter> queryPersonEnterByExamSection(ExamPersonEnter personPojo) {
		// All four filter values come from personPojo, including sys_isdeleted, so the caller
		// chooses which deletion state is listed.
		WhereParams params = Method.where("exam_id", C.EQ, personPojo.getExamId());
		params.and("section_id", C.EQ, personPojo.getSectionId());
		params.and("sys_isdeleted",C.EQ,personPojo.getSysIsdeleted());
		params.and("unit_id", C.EQ, personPojo.getUnitId());
		return examPersonEnterDao.list(params);
	}

	@Override
	public String insert(ExamPersonEnter examPersonEnter) {
		return examPersonEnterDao.add(examPersonEnter);
	}

	@Override
	public int delete(ExamPersonEnter examPersonEnter) {
		
		// Only the id of the given entry is used.
		return examPersonEnterDao.delete(examPersonEnter.getId());
	}

	@Override
	public List<ExamPersonEnter> queryPersonEnterByExamTime(ExamPersonEnter personPojo) {
		// Unions the person's own entries for their unit with every entry of that unit, keeps the
		// non-deleted ones whose end_time is now or later, and sorts them by start time. UNION
		// drops exact duplicate rows. For example, at 9:30 a unit entry ending at 9:00 is dropped,
		// while a person entry from 9:00 to 10:00 is kept. Times come back as formatted text.
		String sql = "SELECT id,exam_id AS examId,section_id AS sectionId,"
                + "DATE_FORMAT(start_time, '%Y-%m-%d %H:%i:%s') AS startTime,"
                + "DATE_FORMAT(end_time, '%Y-%m-%d %H:%i:%s') AS endTime FROM (SELECT "
                + "id,exam_id,section_id,start_time,end_time FROM mt_lp_person_enter "
                + "WHERE person_id = '"+escapeSql(personPojo.getPersonId())+"' AND unit_id = '"+escapeSql(personPojo.getUnitId())+"' "
                		+ " AND sys_isdeleted = 0 UNION SELECT id,exam_id,section_id,start_time,end_time FROM mt_lp_unit_enter "
                				+ "WHERE  unit_id = '"+escapeSql(personPojo.getUnitId())+"' AND sys_isdeleted = 0 ) a "
                						+ "WHERE end_time >= NOW() ORDER BY start_time";
		Object object = examPersonEnterDao.execute(sql);
        // A null result from execute yields null; otherwise json-lib maps the aliased columns onto
        // ExamPersonEnter.
        if (object != null) {
            JSONArray array = JSONArray.fromObject(object);
            return JSONArray.toList(array, ExamPersonEnter.class);
        }
        return null;
	}

	@Override
	public int update(ExamPersonEnter person) {
		return examPersonEnterDao.update(person);
	}

}
