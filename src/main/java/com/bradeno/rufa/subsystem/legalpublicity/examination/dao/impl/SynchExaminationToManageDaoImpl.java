/*
 * Copies exam records from the exam database, reached through jdbcTemplateExam, into the manage
 * database, reached through jdbcTemplateManage. Each find method reads a whole table from the exam
 * side with no filter and maps every row to a pojo. The synch methods take lists of the same pojo
 * types and write them to the manage side in one JDBC batch each. Question details and exam
 * results are inserted as new rows, while persons and person details only update rows that already
 * exist, matched by id. Besides the logger, the two injected templates are the only shared state,
 * and no method depends on another having run first.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationToManageDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamResultPojo;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamQuestionDetail;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;

@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationToManageDao")
public class SynchExaminationToManageDaoImpl implements SynchExaminationToManageDao {

    /**
     * Used only for the start-of-sync info messages; those messages are written in Chinese.
     */
    private static final Logger logger = LoggerFactory.getLogger(SynchExaminationToManageDaoImpl.class);
    
    /**
     * Both template fields have the same type, so when more than one JdbcTemplate bean exists,
     * Spring picks the bean for each one by matching the field name to a bean name.
     */
    @Autowired
    public JdbcTemplate jdbcTemplateExam;
    
    @Autowired
    public JdbcTemplate jdbcTemplateManage;

    /**
     * Reads every learner row from the exam database. Id, province state and score are the same
     * three columns that synchExamPerson writes back.
     */
    @Override
    public List<ExamPersonPojo> findExamPerson() {
        // The alias provinceState is the label that mapRow looks up below, so the alias and the
        // getString label must change together.
        String sql = "SELECT id,province_state AS provinceState,score FROM mt_lp_exam_person";
        List<ExamPersonPojo> list = jdbcTemplateExam.query(sql, new RowMapper<ExamPersonPojo>() {
            @Override
            public ExamPersonPojo mapRow(ResultSet rs, int rowNum) throws SQLException {
                ExamPersonPojo ps = new ExamPersonPojo();
                ps.setId(rs.getString("id"));
                ps.setProvinceState(rs.getString("provinceState"));
                // getInt returns 0 for a SQL NULL, so a missing score reaches the manage side as
                // 0, not null.
                ps.setScore(rs.getInt("score"));
                return ps;
            }

        });

        return list;
    }
    
    /**
     * Reads every exam-registration row. The pojo carries exactly the columns that
     * synchExamPersonDetail updates, plus the id.
     */
    @Override
    public List<ExamPersonDetailPojo> findExamPersonDetail() {
        String sql = "SELECT id,score,ispass,handin_time AS handinTime,handin_type AS handinType,login_time as loginTime FROM mt_lp_exam_person_detail";
        List<ExamPersonDetailPojo> list = jdbcTemplateExam.query(sql, new RowMapper<ExamPersonDetailPojo>() {
            @Override
            public ExamPersonDetailPojo mapRow(ResultSet rs, int rowNum) throws SQLException {
                ExamPersonDetailPojo personDetail = new ExamPersonDetailPojo();
                personDetail.setId(rs.getString("id"));
                // A NULL score becomes 0.0 through getDouble.
                personDetail.setScore(rs.getDouble("score"));
                // The time columns are read as strings, not timestamps, and synchExamPersonDetail
                // passes them on unchanged, so their text form must be accepted by the target
                // columns.
                personDetail.setHandinTime(rs.getString("handinTime"));
                personDetail.setHandinType(rs.getString("handinType"));
                personDetail.setIspass(rs.getString("ispass"));
                personDetail.setLoginTime(rs.getString("loginTime"));
                return personDetail;
            }

        });
        return list;
    }

    /**
     * Reads every answer-detail row for copying by synchExamQuestionDetail, which inserts the same
     * thirteen columns.
     */
    @Override
    public List<LpExamQuestionDetail> findExamQuestionDetail() {
        String sql = "SELECT id,exam_type AS examType, exam_Id AS examId, person_Id AS personId ,person_Type AS personType,name,paper_Id AS paperId ,question_Id AS questionId,answer,state,score,study_Time AS studyTime,num_Index AS numIndex  FROM mt_lp_exam_question_detail";
        List<LpExamQuestionDetail> list = jdbcTemplateExam.query(sql, new RowMapper<LpExamQuestionDetail>() {
            @Override
            public LpExamQuestionDetail mapRow(ResultSet rs, int rowNum) throws SQLException {
                LpExamQuestionDetail detail = new LpExamQuestionDetail();
                detail.setId(rs.getString("id"));
                detail.setExamType(rs.getString("examType"));
                detail.setExamId(rs.getString("examId"));
                detail.setPersonId(rs.getString("personId"));
                detail.setPersonType(rs.getString("personType"));
                detail.setName(rs.getString("name"));
                detail.setPaperId(rs.getString("paperId"));
                detail.setQuestionId(rs.getString("questionId"));
                detail.setAnswer(rs.getString("answer"));
                detail.setState(rs.getString("state"));
                detail.setScore(rs.getInt("score"));
                // getTimestamp yields null for a SQL NULL, and the insert turns that back into a
                // NULL parameter rather than a formatted string.
                detail.setStudyTime(rs.getTimestamp("studyTime"));
                detail.setNumIndex(rs.getInt("numIndex"));
                return detail;
            }

        });
        return list;
    }
    
    /**
     * Reads every exam result. The audit fields (sysCreated, sysCreatetime, sysUpdated,
     * sysUpdatetime) are not mapped here, so when this list feeds synchExamResult, those columns
     * take whatever ExamResultPojo holds by default.
     */
    @Override
    public List<ExamResultPojo> findExamResult() {
        String sql = "SELECT id,Exam_Id AS ExamId,Person_Id AS PersonId,Person_Name AS PersonName,score,ispass,Login_Time AS LoginTime "
                + ",Handin_Time AS HandinTime,Handin_Type AS HandinType FROM mt_lp_exam_result";
        List<ExamResultPojo> list = jdbcTemplateExam.query(sql, new RowMapper<ExamResultPojo>() {
            @Override
            public ExamResultPojo mapRow(ResultSet rs, int rowNum) throws SQLException {
                ExamResultPojo result = new ExamResultPojo();
                result.setId(rs.getString("id"));
                result.setExamId(rs.getString("ExamId"));
                result.setPersonId(rs.getString("PersonId"));
                result.setPersonName(rs.getString("PersonName"));
                result.setScore(rs.getDouble("score"));
                result.setIspass(rs.getString("ispass"));
                result.setLoginTime(rs.getTimestamp("LoginTime"));
                result.setHandinTime(rs.getTimestamp("HandinTime"));
                result.setHandinType(rs.getString("HandinType"));
                return result;
            }
        });
        return list;
    }

    /**
     * Inserts every given answer detail into the manage database as one batch. The returned array
     * holds one update count per list element, in list order.
     */
    @Override
    public int[] synchExamQuestionDetail(final List<LpExamQuestionDetail> examQuestionlist) {
        logger.info("开始同步考试系统中考试答题明细到管理系统中...");
        // The anonymous setter reads the list through this reference; it is the same list object,
        // not a copy.
        final List<LpExamQuestionDetail> temList = examQuestionlist;
        // Thirteen columns and thirteen placeholders. The placeholder positions must match the
        // ps.setX indexes in setValues.
        String sql = "INSERT INTO mt_lp_exam_question_detail (id,exam_type,exam_id,person_id,person_type,name,paper_id,question_id,answer,state,score,study_time,num_index)" + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // batchUpdate first asks getBatchSize for the row count, then calls setValues once for
        // each index from 0 up to that count minus one, so index always points at a valid list
        // element.
        int[] effects = jdbcTemplateManage.batchUpdate(sql, new BatchPreparedStatementSetter() {
            public void setValues(PreparedStatement ps, int index) throws SQLException {
                LpExamQuestionDetail detail = temList.get(index);
                ps.setString(1, detail.getId());
                ps.setString(2, detail.getExamType());
                ps.setString(3, detail.getExamId());
                ps.setString(4, detail.getPersonId());
                ps.setString(5, detail.getPersonType());
                ps.setString(6, detail.getName());
                // A paper id that ValidateUtil.isEmptyString treats as empty is written as an
                // empty string, not passed through as it is.
                ps.setString(7, ValidateUtil.isEmptyString(detail.getPaperId()) ? "" : detail.getPaperId());
                ps.setString(8, detail.getQuestionId());
                ps.setString(9, detail.getAnswer());
                ps.setString(10, detail.getState());
                ps.setInt(11, detail.getScore());
                // The timestamp is turned into text by DateUtils.getCurrentDateFormatStr before
                // binding, so the column receives that formatted string.
                ps.setString(12, detail.getStudyTime() == null ? null : DateUtils.getCurrentDateFormatStr(detail.getStudyTime()));
                ps.setInt(13, detail.getNumIndex());
            }

            public int getBatchSize() {
                return temList.size();
            }
        });
        return effects;
    }

    /**
     * Inserts every given exam result into the manage database as one batch, filling the audit
     * columns and two fixed flag columns along with the result data.
     */
    @Override
    public int[] synchExamResult(final List<ExamResultPojo> examResultlist) {
        logger.info("开始同步考试系统中考生考试结果表到管理系统中...");
        final List<ExamResultPojo> temList = examResultlist;
        // Seventeen columns and seventeen placeholders. The last placeholder is concatenated
        // separately for examtype, so adding a column means updating both lists and setValues.
        String sql = "INSERT  INTO  mt_lp_exam_result  (id "
                + ",  exam_id "
                + ",  person_id  "
                + ",  person_name   "
                + ",  score   "
                + ",  ispass  "
                + ",  login_time "
                + ",  handin_time "
                + ",  handin_type "
                + ",  sys_created   "
                + ",  create_name "
                + ",  sys_createtime "
                + ",   sys_updated "
                + ",   modify_name   "
                + ",   sys_updatetime"
                + ",  sys_isdeleted,examtype)VALUES(?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ?,  ? " 
                + ",?)";
        int[] effects = jdbcTemplateManage.batchUpdate(sql, new BatchPreparedStatementSetter() {
            public void setValues(PreparedStatement ps, int index) throws SQLException {
                ExamResultPojo result = temList.get(index);
                ps.setString(1, result.getId());
                ps.setString(2, result.getExamId());
                ps.setString(3, result.getPersonId());
                // An empty person name is stored as an empty string.
                ps.setString(4, ValidateUtil.isEmptyString(result.getPersonName()) ? "" : result.getPersonName());
                ps.setDouble(5, result.getScore());
                ps.setString(6, result.getIspass());
                // The login and hand-in timestamps are formatted to strings the same way as the
                // study time in synchExamQuestionDetail, and null stays null.
                ps.setString(7, result.getLoginTime() == null ? null : DateUtils.getCurrentDateFormatStr(result.getLoginTime()));
                ps.setString(8, result.getHandinTime() == null ? null : DateUtils.getCurrentDateFormatStr(result.getHandinTime()));
                ps.setString(9, result.getHandinType());
                // Creator and updater ids fall back to an empty string when empty, while their
                // timestamps below stay null when absent.
                ps.setString(10, ValidateUtil.isEmptyString(result.getSysCreated()) ? "" : result.getSysCreated());
                // create_name is always bound as null, and so is modify_name at index 14.
                ps.setString(11, null);
                ps.setString(12, result.getSysCreatetime() == null ? null : DateUtils.getCurrentDateFormatStr(result.getSysCreatetime()));
                ps.setString(13, ValidateUtil.isEmptyString(result.getSysUpdated()) ? "" : result.getSysUpdated());
                ps.setString(14, null);
                ps.setString(15, result.getSysUpdatetime() == null ? null : DateUtils.getCurrentDateFormatStr(result.getSysUpdatetime()));
                // Every inserted row gets sys_isdeleted 0 and examtype 1, whatever the source row
                // held.
                ps.setInt(16, 0);
                ps.setInt(17, 1);
            }

            public int getBatchSize() {
                return temList.size();
            }
        });
        return effects;
    }
   
    /**
     * Updates province state and score of existing manage-side learners, matched by id. An id with
     * no matching row gives a count of 0 in the result and is not inserted.
     */
    @Override
    public int[] synchExamPerson(final List<ExamPersonPojo> examPersonlist) {
        logger.info("开始同步考试系统中学员表到管理系统中...");
        final List<ExamPersonPojo> temList = examPersonlist;
        // The ID placeholder comes last, so the id is bound at index 3 after the two SET values.
        String sql = "UPDATE mt_lp_exam_person SET PROVINCE_STATE = ?,SCORE = ? WHERE ID = ?";
        int[] effects = jdbcTemplateManage.batchUpdate(sql, new BatchPreparedStatementSetter() {
            public void setValues(PreparedStatement ps, int index) throws SQLException {
                ExamPersonPojo person = temList.get(index);
                ps.setString(1, person.getProvinceState());
                ps.setInt(2, person.getScore());
                ps.setString(3, person.getId());
            }

            public int getBatchSize() {
                return temList.size();
            }
        });
        return effects;
    }
   
    /**
     * Updates score, pass flag, hand-in and login data of existing registrations, matched by id.
     * Unmatched ids give a count of 0 and add no row.
     */
    @Override
    public int[] synchExamPersonDetail(final List<ExamPersonDetailPojo> exampersonDetaillist) {
        logger.info("开始同步考试系统中学员考试报名表到管理系统中...");
        final List<ExamPersonDetailPojo> temList = exampersonDetaillist;
        // The parameter order is SCORE, ISPASS, HANDIN_TIME, HANDIN_TYPE, LOGIN_TIME, ID, and
        // setValues binds indexes 1 to 6 in exactly that order.
        String sql = "UPDATE mt_lp_exam_person_detail SET SCORE = ?, ISPASS = ?, HANDIN_TIME= ?, HANDIN_TYPE =?, LOGIN_TIME = ? WHERE ID = ?";
        int[] effects = jdbcTemplateManage.batchUpdate(sql, new BatchPreparedStatementSetter() {
            public void setValues(PreparedStatement ps, int index) throws SQLException {
                ExamPersonDetailPojo personDetail = temList.get(index);
                ps.setDouble(1, personDetail.getScore());
                ps.setString(2, personDetail.getIspass());
                ps.setString(3, personDetail.getHandinTime());
                ps.setString(4, personDetail.getHandinType());
                ps.setString(5, personDetail.getLoginTime());
                ps.setString(6, personDetail.getId());

            }

            public int getBatchSize() {
                return temList.size();
            }
        });
        return effects;
    }
}
