/*
 * Reads and updates per-person exam detail records, one row per person, exam and session, through
 * two injected data objects that every method shares. The DAO handles criteria lists, single gets,
 * adds, updates and raw SQL. The mapper handles example-based selects, updates and deletes, and
 * the "4New" methods return its LpExamPersonDetail type. Several lookups build SQL text directly,
 * run it through the DAO's execute or executeSelect, and turn the returned rows into
 * ExamPersonDetailPojo objects, either field by field from a JSON form or by copying each row map.
 * No method keeps state between calls.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.TransforUtils;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.LpExamPersonDetailMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpExamPersonDetailExample;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExamPersonDetailService")
public class ExamPersonDetailServiceImpl implements ExamPersonDetailService {
    private static final Logger logger = LoggerFactory.getLogger(ExamPersonDetailServiceImpl.class);
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExamPersonDetailDao")
    private ExamPersonDetailDao  examPersonDetailDao;
    @Resource
    private LpExamPersonDetailMapper lpexamPersonDetailMapper;

    // Escapes a value for use inside a single-quoted SQL literal
    private static String escapeSql(String value) {
        // A null value stays null, and string concatenation then writes the four letters null
        // between the quotes.
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are doubled, so a\'b becomes a\\''b.
        return value.replace("\\", "\\\\").replace("'", "''");
    }

    @Override
    public List<ExamPersonDetailPojo> findPersonByExamIDAndSessionID(String examID, String sessionIDs) {
        // Either blank argument ends the call with null rather than an empty list, so callers must
        // check for null.
        if (StringUtils.isBlank(examID)||StringUtils.isBlank(sessionIDs)) {
            logger.info("Param [examID] is null OR [sessionIDs] is null");
            return null;
        }
        // The whole sessionIDs string is passed as one value for section_id, and exam_id is added
        // to the same where params.
        WhereParams params = Method.where("section_id", C.IN, sessionIDs);
        params.and("exam_id", C.EQ, examID);
        return examPersonDetailDao.list(params);
    }
    @Override
    public  int updatePersonPaper(String personDetailId,String paperId){
    	// Blank input returns -1, a value that no update count can take.
    	if(StringUtils.isBlank(personDetailId)||StringUtils.isBlank(paperId)){
    		return -1;
    	}
    	// The full record is loaded first and saved back with only paperId changed, so its other
    	// columns keep their stored values.
    	ExamPersonDetailPojo pojo=examPersonDetailDao.get(personDetailId);
    	pojo.setPaperId(paperId);
    	return examPersonDetailDao.update(pojo);
    }

	@Override
	public String addAllowPerson(ExamPersonDetailPojo pojo) {
		return examPersonDetailDao.add(pojo);
	}

	@Override
	public int deleteAlEnterPersonByUnitId(ArrayList arrayList,ExamPersonDetailPojo pojo) {
		LpExamPersonDetailExample lepde = new LpExamPersonDetailExample();
	    LpExamPersonDetailExample.Criteria criteria = lepde.createCriteria();
	    // The unit list, the pojo's exam id and its session id all narrow one criteria, so only
	    // the listed units' rows in that exam and session are removed; the result is the mapper's
	    // delete count.
	    criteria.andUnitIdIn(arrayList);
	    criteria.andExamIdEqualTo(pojo.getExamId());
	    criteria.andSectionIdEqualTo(pojo.getSectionId());
		return lpexamPersonDetailMapper.deleteByExample(lepde);
	}
	@Override
	public int deleteAlEnterPersonByPersonId(ArrayList<String> arrayList,ExamPersonDetailPojo pojo) {
		LpExamPersonDetailExample lepde = new LpExamPersonDetailExample();
	    LpExamPersonDetailExample.Criteria criteria = lepde.createCriteria();
	    // This is the same removal as deleteAlEnterPersonByUnitId, but it is keyed on person ids
	    // instead of unit ids.
	    criteria.andPersonIdIn(arrayList);
	    criteria.andExamIdEqualTo(pojo.getExamId());
	    criteria.andSectionIdEqualTo(pojo.getSectionId());
		return lpexamPersonDetailMapper.deleteByExample(lepde);
	}
	@Override
	public List<ExamPersonDetailPojo> getByPersonId(String userid) {
		if (StringUtils.isBlank(userid)) {
			return null;
		}
		WhereParams params = Method.where("person_id", C.EQ, userid);
		// Only rows with sys_isdeleted equal to 0 are returned.
		params.and("sys_isdeleted",C.EQ, 0);
		return examPersonDetailDao.list(params);
	}
	@Override
	public int update(ExamPersonDetailPojo pojo) {
		return examPersonDetailDao.update(pojo);
	}

	@Override
	public int update4New(LpExamPersonDetail record) {
		LpExamPersonDetailExample ex = new LpExamPersonDetailExample();
		// The row is chosen by record's id alone, so record must carry its id.
		ex.createCriteria().andIdEqualTo(record.getId());
		return lpexamPersonDetailMapper.updateByExampleSelective(record, ex);
	}

	@Override
	public int updateLoginTime4New(LpExamPersonDetail record) {
		LpExamPersonDetailExample ex = new LpExamPersonDetailExample();
		ex.createCriteria().andIdEqualTo(record.getId());
		// This uses the same id match as update4New, but goes through the mapper's own login-time
		// update.
		return lpexamPersonDetailMapper.updateLoginTime4New(record, ex);
	}

	@Override
	public List<ExamPersonDetailPojo> findAll() {
		// An empty pojo is passed as the filter to list.
		ExamPersonDetailPojo enti = new ExamPersonDetailPojo();
		return examPersonDetailDao.list(enti);
	}

	@Override
	public List<ExamPersonDetailPojo> findByCurrentDate() {
		try {
			List<ExamPersonDetailPojo> list = new ArrayList<>();
			// Selects every detail row whose session both starts and ends on today's date and is
			// not deleted.
			String sql = "SELECT * FROM mt_lp_exam_person_detail WHERE SECTION_ID "
					+ "IN(SELECT ID FROM mt_lp_exam_session WHERE DATE_FORMAT(START_TIME, '%Y-%m-%d') = CURRENT_DATE ()"
					+ " AND DATE_FORMAT(END_TIME, '%Y-%m-%d') = CURRENT_DATE ()"
					+ " AND SYS_ISDELETED = 0 ORDER BY\tSTART_TIME ASC)";
			List<HashMap> mapList  =examPersonDetailDao.executeSelect(sql);
			// An empty or missing result yields null, not an empty list.
			if (ValidateUtil.isEmptyCollection(mapList)) {
				return null;
			}
			for (HashMap<String, Object> map : mapList) {
				ExamPersonDetailPojo pojo = new ExamPersonDetailPojo();
				// TransforUtils copies each row map onto a fresh pojo.
				TransforUtils.transforMapToObject(pojo, map);
				list.add(pojo);
			}
			return list;
		} catch (Exception e) {
			// Any failure, including one in the SQL, is rethrown unchecked with its cause kept.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public ExamPersonDetailPojo getByPersonIdWithCurrentDate(String userid) {
		if (StringUtils.isBlank(userid)) {
			return null;
		}
		try {
			// Only sessions that start and end today, are not deleted and have not yet ended
			// count. Rows are sorted by section_id and only the first is used. The aliases give
			// camel-case keys, and SQL formats handinTime as text.
			String sql = "select id,exam_id as examId,"
					+ "section_id as sectionId,person_id as personId,"
					+ "person_name as personName,unit_id unitId,score,ispass ,"
					+ "login_time as loginTime,DATE_FORMAT(handin_time, '%Y-%m-%d %H:%i:%s') as handinTime,"
					+ "handin_type as handinType,paper_id as paperId,login_time as loginTime "
					+" from mt_lp_exam_person_detail where person_id='"
					+escapeSql(userid)+"' and section_id in(SELECT id FROM mt_lp_exam_session "
							+ "WHERE DATE_FORMAT(START_TIME, '%Y-%m-%d') "
							+ "= CURRENT_DATE () AND DATE_FORMAT(END_TIME, '%Y-%m-%d')"
							+ " = CURRENT_DATE () AND SYS_ISDELETED = 0 AND end_time > CURRENT_TIMESTAMP()"
							+ "ORDER BY\tSTART_TIME ASC) order by section_id";
			Object object = examPersonDetailDao.execute(sql);
			// A null result or an empty array returns null.
			if (object == null) {return null;}
			JSONArray array = JSONArray.fromObject(object);
			 if (array.size() <= 0) {
				 return null;
			 }
			 JSONObject jsonobj = JSONObject.fromObject(array.get(0));
			 ExamPersonDetailPojo pojo=new ExamPersonDetailPojo();
			 pojo.setId(jsonobj.getString("id"));
			 pojo.setExamId(jsonobj.getString("examId"));
			 pojo.setSectionId(jsonobj.getString("sectionId"));
			 pojo.setPersonId(jsonobj.getString("personId"));
			 pojo.setPersonName(jsonobj.getString("personName"));
			 pojo.setUnitId(jsonobj.getString("unitId"));
			 try {
				 JsonConfig jsonConfig = new JsonConfig();
				 jsonConfig.registerJsonValueProcessor(Date.class, new JsonDateValueProcessor());
				 // loginTime is read from the raw first row, cast to List and Map, rather than
				 // from jsonobj, and is then formatted by the processor registered for Date. Any
				 // failure here is only logged and leaves loginTime unset.
				 String loginT = (String) jsonConfig.findJsonValueProcessor(Date.class).processObjectValue("loginTime", ((java.util.Map) ((List) object).get(0)).get("loginTime"), jsonConfig);
				 pojo.setLoginTime(loginT);
			} catch (Exception e) {
				logger.error("Process error:"+e.getMessage());
			}
			 // json-lib returns the text "null" for a JSON null, so these checks skip columns that
			 // were NULL in the database and leave those pojo fields unset.
			 if (jsonobj.containsKey("score")&&!"null".equals(jsonobj.getString("score"))) {
				 pojo.setScore(jsonobj.getDouble("score"));
			}
			 if (jsonobj.containsKey("handinTime")&&!"null".equals(jsonobj.getString("handinTime"))) {
				 pojo.setHandinTime(jsonobj.getString("handinTime"));
			}
			 if (jsonobj.containsKey("paperId")&&!"null".equals(jsonobj.getString("paperId"))) {
				 pojo.setPaperId(jsonobj.getString("paperId"));
			}
			return pojo;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public LpExamPersonDetail getByPersonIdWithCurrentDate4New(String personid) {
		if (StringUtils.isBlank(personid)) {
			return null;
		}
		return lpexamPersonDetailMapper.getByPersonIdWithCurrentDate(personid);
	}

	@Override
	public LpExamPersonDetail getByPersonScoreWithCurrentDate(String personid) {
		if (StringUtils.isBlank(personid)) {
			return null;
		}
		return lpexamPersonDetailMapper.getByPersonScoreWithCurrentDate(personid);
	}

	@Override
	public List<ExamPersonDetailPojo> getByExamIDPaperPerson(String examID, String paperId, String personid) {
		try {
			// Each of the three arguments is escaped and matched by equality. json-lib converts
			// every matching row into ExamPersonDetailPojo, using the camel-case aliases as
			// property names.
			String sql = "SELECT id ,exam_id as examId ,section_id as sectionId,person_id as personId ,"
					+ "person_name as personName,unit_id as unitId ,score ,ispass,"
					+ "DATE_FORMAT(handin_time, '%Y-%m-%d %H:%i:%s') as handinTime,handin_type as handinType ,paper_id as paperId "
					+ "FROM mt_lp_exam_person_detail "
					+ "WHERE EXAM_ID='"+escapeSql(examID)+"' "
					+ "AND PERSON_ID='"+escapeSql(personid)+"' "
					+ "AND PAPER_ID='"+escapeSql(paperId)+"'";
			Object object = examPersonDetailDao.execute(sql);
			if (object == null) { return null; }
			JSONArray array = JSONArray.fromObject(object);
			return JSONArray.toList(array, ExamPersonDetailPojo.class);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public List<LpExamPersonDetail> getByExamIDPaperPerson4New(String examID, String paperId, String personId) {
		// This is the mapper form of getByExamIDPaperPerson, with all three conditions on one
		// criteria.
		LpExamPersonDetailExample ex = new LpExamPersonDetailExample();
		ex.createCriteria().andExamIdEqualTo(examID)
		                   .andPaperIdEqualTo(paperId)
		                   .andPersonIdEqualTo(personId);
		return lpexamPersonDetailMapper.selectByExample(ex);
	}

	@Override
	public ExamPersonDetailPojo getNearestByPersonId(String personID) {
		try {
			// Picks the person's rows whose ISPASS is still NULL and whose session is not deleted
			// and ends after now. The correlated subquery orders them by that session's
			// START_TIME, so the first row is the earliest such session. For example, sessions
			// starting at 10:00 and 14:00 that both end later today give the 10:00 row.
			String sql = "SELECT id,exam_id as examid,section_id as sectionid,person_id as personid,"
					+ "person_name as personname FROM mt_lp_exam_person_detail WHERE PERSON_ID = '"+escapeSql(personID)+"' "
							+ "AND ISPASS IS NULL "
							+ " AND section_id IN (SELECT\tid\tFROM\tmt_lp_exam_session\tWHERE\t SYS_ISDELETED = 0\tAND end_time > CURRENT_TIMESTAMP ()\tORDER BY  START_TIME ASC)"
							+ " ORDER BY (SELECT START_TIME FROM mt_lp_exam_session WHERE mt_lp_exam_session.id = mt_lp_exam_person_detail.section_id) ASC";
			Object object = examPersonDetailDao.execute(sql);
			if (object == null) {return null;}
			JSONArray array = JSONArray.fromObject(object);
			 if (array.size() <= 0) {
				 return null;
			 }
			 JSONObject jsonobj = JSONObject.fromObject(array.get(0));
			 ExamPersonDetailPojo pojo=new ExamPersonDetailPojo();
			 // The keys are lower case here because the SQL aliases are lower case.
			 pojo.setId(jsonobj.getString("id"));
			 pojo.setExamId(jsonobj.getString("examid"));
			 pojo.setSectionId(jsonobj.getString("sectionid"));
			 pojo.setPersonId(jsonobj.getString("personid"));
			 pojo.setPersonName(jsonobj.getString("personname"));
			return pojo;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public ExamPersonDetailPojo findPersonByPersonIDAndSessionID(String examID, String sessionIDs,
			String personId) {
		// A blank value in any of the three arguments returns null.
		if (StringUtils.isBlank(examID)||StringUtils.isBlank(sessionIDs)||StringUtils.isBlank(personId)) {
            logger.info("Param [examID] is null OR [sessionIDs] is null");
            return null;
        }
        WhereParams params = Method.where("section_id", C.EQ, sessionIDs);
        params.and("exam_id", C.EQ, examID);
        params.and("person_id", C.EQ, personId);
        // get returns a single record for the three matched values.
        return examPersonDetailDao.get(params);
	}
	
    
}
