/*
 * Copies data from this application into a separate exam database, running every statement through
 * the jdbcTemplateExam connection. Most methods take a list of records, bind each one to a fixed
 * INSERT, and send the rows as one JDBC batch; along the way, empty text becomes "" and null
 * numbers become 0. Paired rename/create methods move a live table aside under a name ending in a
 * caller-supplied suffix, then create an empty table with the same structure; the rename has to
 * come first, because the create copies its structure from the renamed table. The clear methods
 * delete rows by ids taken from a quoted, comma-separated string, ahead of re-inserting those
 * rows. Two login checks pass straight through to pubUserService.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.dao.impl;

import com.bradeno.rufa.common.auth.service.IPubUserService;
import com.bradeno.rufa.common.core.pojo.LoginUser;
import com.bradeno.rufa.common.core.utils.date.DateUtils;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationRealDataDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonDetailPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamPersonPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamQuestionSettingPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamScreenPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo.RuleSetPojo;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.stereotype.Repository;

/**
 * <p>Description: [dao接口-考试系统数据同步]</p>
 *
 */
@Repository("com.bradeno.rufa.subsystem.legalpublicity.examination.dao.SynchExaminationRealDataDao")
public class SynchExaminationRealDataDaoImpl implements SynchExaminationRealDataDao {
	/**
	 * Used only by synchJawebPublicUser, synchExamPersonDetail and synchExamSessionInfo, and only
	 * to log that they have started.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(SynchExaminationRealDataDaoImpl.class);
	/**
	 * Every SQL statement in this class, whether DDL, DELETE or INSERT, runs through this
	 * template, so all of them reach the same exam database.
	 */
	@Autowired
	public JdbcTemplate jdbcTemplateExam;
	/**
	 * Used only by checkUserLogin and checkPersonLogin. No method in this class uses it to reach
	 * the database.
	 */
	@Autowired
	private IPubUserService pubUserService;

	/**
	 * 同步用户信息到考试系统中
	 * 
	 */
	@Override
	public int[] synchJawebPublicUser(List<JawebPublicUser> params) {
		// Sends all users as one batchUpdate call, one row per list element. It returns the
		// per-row update counts in list order. An empty list gives a batch size of zero. A
		// DataAccessException raised by batchUpdate is not caught here, so it reaches the caller,
		// unlike the boolean methods below.
		LOGGER.info("开始同步用户信息到考试系统中...");
		// The anonymous setter reads the list through this final local, because an anonymous class
		// may only capture final (or effectively final) locals.
		final List<JawebPublicUser> temList = params;

		// The column list and the 44 placeholders must stay in step with parameter indexes 1 to 44
		// in setValues. Adding or moving a column means renumbering every later setter call.
		final String sql = "INSERT INTO jaweb_public_user "
				+ "(oid,login_id,password,nick_name,name,age,gender,email,id_number,mobile,province,province_name,"
				+ "city,city_name,county,county_name,street,picture,join_date,last_login_date,last_login_ip,login_id_state,"
				+ "sys_updatetime,sys_group,sys_owner,sys_created,sys_department,sys_organization,sys_updated,sys_createtime,"
				+ "volunteer,integral,birthday,wxopenid,alipayopenid,qq,nation,employer,category,motto,background,native_place,"
				+ "address,wechat)"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				// batchUpdate calls setValues with i from 0 to getBatchSize()-1, so row i of the
				// batch is always list element i.
				JawebPublicUser user = temList.get(i);
				// Indexes 1 to 3 are bound unchanged, without the empty-string default that most
				// other text columns get.
				ps.setString(1, user.getOid());
				ps.setString(2, user.getLoginId());
				ps.setString(3, user.getPassword());
				// Whenever ValidateUtil.isEmptyString reports a value empty, the column gets "" in
				// place of the raw value; the same rule applies to each text column below written
				// this way.
				ps.setString(4, ValidateUtil.isEmptyString(user.getNickName()) ? "" : user.getNickName());
				ps.setString(5, ValidateUtil.isEmptyString(user.getName()) ? "" : user.getName());
				// A null age is bound as 0. Any other age goes through doubleValue, so an age of
				// 35 is stored as 35.0.
				ps.setDouble(6, null == user.getAge() ? 0 : user.getAge().doubleValue());
				ps.setString(7, ValidateUtil.isEmptyString(user.getGender()) ? "" : user.getGender());
				ps.setString(8, ValidateUtil.isEmptyString(user.getEmail()) ? "" : user.getEmail());
				ps.setString(9, ValidateUtil.isEmptyString(user.getIdNumber()) ? "" : user.getIdNumber());
				ps.setString(10, ValidateUtil.isEmptyString(user.getMobile()) ? "" : user.getMobile());
				ps.setString(11, ValidateUtil.isEmptyString(user.getProvince()) ? "" : user.getProvince());
				ps.setString(12, ValidateUtil.isEmptyString(user.getProvinceName()) ? "" : user.getProvinceName());
				ps.setString(13, ValidateUtil.isEmptyString(user.getCity()) ? "" : user.getCity());
				ps.setString(14, ValidateUtil.isEmptyString(user.getCityName()) ? "" : user.getCityName());
				ps.setString(15, ValidateUtil.isEmptyString(user.getCounty()) ? "" : user.getCounty());
				ps.setString(16, ValidateUtil.isEmptyString(user.getCountyName()) ? "" : user.getCountyName());
				ps.setString(17, ValidateUtil.isEmptyString(user.getStreet()) ? "" : user.getStreet());
				ps.setString(18, ValidateUtil.isEmptyString(user.getPicture()) ? "" : user.getPicture());
				// Dates are sent as text in the pattern "yyyy-MM-dd HH:mm:ss", and the database
				// must accept that string for the column. A null date stays null rather than
				// becoming "".
				ps.setString(19, null == user.getJoinDate() ? null
						: DateUtils.formatDate(user.getJoinDate(), "yyyy-MM-dd HH:mm:ss"));
				// Same null-or-formatted rule as the join date above.
				ps.setString(20, null == user.getLastLoginDate() ? null
						: DateUtils.formatDate(user.getLastLoginDate(), "yyyy-MM-dd HH:mm:ss"));
				ps.setString(21, ValidateUtil.isEmptyString(user.getLastLoginIp()) ? "" : user.getLastLoginIp());
				ps.setString(22, ValidateUtil.isEmptyString(user.getLoginIdState()) ? "" : user.getLoginIdState());
				// The update time uses the same explicit pattern, unlike the other sync methods,
				// which call DateUtils.getCurrentDateFormatStr.
				ps.setString(23, null == user.getSysUpdatetime() ? null
						: DateUtils.formatDate(user.getSysUpdatetime(), "yyyy-MM-dd HH:mm:ss"));
				ps.setString(24, ValidateUtil.isEmptyString(user.getSysGroup()) ? "" : user.getSysGroup());
				ps.setString(25, ValidateUtil.isEmptyString(user.getSysOwner()) ? "" : user.getSysOwner());
				ps.setString(26, ValidateUtil.isEmptyString(user.getSysCreated()) ? "" : user.getSysCreated());
				ps.setString(27, ValidateUtil.isEmptyString(user.getSysDepartment()) ? "" : user.getSysDepartment());
				ps.setString(28,
						ValidateUtil.isEmptyString(user.getSysOrganization()) ? "" : user.getSysOrganization());
				ps.setString(29, ValidateUtil.isEmptyString(user.getSysUpdated()) ? "" : user.getSysUpdated());
				ps.setString(30, null == user.getSysCreatetime() ? null
						: DateUtils.formatDate(user.getSysCreatetime(), "yyyy-MM-dd HH:mm:ss"));
				// A null volunteer flag or integral value is bound as 0; any other value is
				// narrowed with intValue.
				ps.setInt(31, null == user.getVolunteer() ? 0 : user.getVolunteer().intValue());
				ps.setInt(32, null == user.getIntegral() ? 0 : user.getIntegral().intValue());
				// The birthday uses the full date-time pattern as well, so it carries a time part.
				ps.setString(33, null == user.getBirthday() ? null
						: DateUtils.formatDate(user.getBirthday(), "yyyy-MM-dd HH:mm:ss"));
				ps.setString(34, ValidateUtil.isEmptyString(user.getWxopenid()) ? "" : user.getWxopenid());
				ps.setString(35, ValidateUtil.isEmptyString(user.getAlipayopenid()) ? "" : user.getAlipayopenid());
				ps.setString(36, ValidateUtil.isEmptyString(user.getQq()) ? "" : user.getQq());
				ps.setString(37, ValidateUtil.isEmptyString(user.getNation()) ? "" : user.getNation());
				ps.setString(38, ValidateUtil.isEmptyString(user.getEmployer()) ? "" : user.getEmployer());
				ps.setString(39, ValidateUtil.isEmptyString(user.getCategory()) ? "" : user.getCategory());
				ps.setString(40, ValidateUtil.isEmptyString(user.getMotto()) ? "" : user.getMotto());
				ps.setString(41, ValidateUtil.isEmptyString(user.getBackground()) ? "" : user.getBackground());
				ps.setString(42, ValidateUtil.isEmptyString(user.getNativePlace()) ? "" : user.getNativePlace());
				ps.setString(43, ValidateUtil.isEmptyString(user.getAddress()) ? "" : user.getAddress());
				ps.setString(44, ValidateUtil.isEmptyString(user.getWechat()) ? "" : user.getWechat());

			}

			@Override
			public int getBatchSize() {
				// The batch size equals the list size, and this count decides how many times
				// setValues is called.
				return temList.size();
			}

		});
		// One count per inserted user, in the same order as params.
		return effects;
	}

	/**
	 * Renames jaweb_public_user to jaweb_public_user_ followed by currentDateStr; for example,
	 * suffix X gives jaweb_public_user_X. An empty suffix returns false and runs no SQL. Any
	 * DataAccessException from the statement also returns false, so the caller only learns that
	 * the rename did not happen.
	 */
	public boolean modifyJawebPublicUserTableName(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			// The suffix is joined straight into the DDL text, so it must form a valid table-name
			// ending for the database.
			String sql = "alter table jaweb_public_user rename jaweb_public_user_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Creates an empty jaweb_public_user with the structure of jaweb_public_user_<suffix>. Call it
	 * after modifyJawebPublicUserTableName with the same suffix: if the rename has not run, the
	 * source table is missing and jaweb_public_user still exists, so the statement fails and this
	 * returns false.
	 */
	public boolean createJawebPublicUserNewTable(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "create table jaweb_public_user like jaweb_public_user_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Moves mt_lp_exam_person_detail aside under the given suffix. It follows the same
	 * empty-suffix and exception rules as the user-table rename.
	 */
	public boolean modifyExamPersonDetailTableName(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "alter table mt_lp_exam_person_detail rename mt_lp_exam_person_detail_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Rebuilds mt_lp_exam_person_detail from the table just renamed with the same suffix, so it
	 * must run after modifyExamPersonDetailTableName.
	 */
	public boolean createExamPersonDetailNewTable(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "create table mt_lp_exam_person_detail like mt_lp_exam_person_detail_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Moves mt_lp_exam_question_detail aside under the given suffix. It returns false on an empty
	 * suffix or on a failed statement.
	 */
	public boolean modifyExamQuestionDetailTableName(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "alter table mt_lp_exam_question_detail rename mt_lp_exam_question_detail_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Recreates mt_lp_exam_question_detail from its renamed copy; it depends on
	 * modifyExamQuestionDetailTableName having run first with the same suffix.
	 */
	public boolean createExamQuestionDetailNewTable(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "create table mt_lp_exam_question_detail like mt_lp_exam_question_detail_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Moves mt_lp_exam_result aside under the given suffix. It follows the same rules as the other
	 * rename methods.
	 */
	public boolean modifyExamResultTableName(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "alter table mt_lp_exam_result rename mt_lp_exam_result_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Recreates mt_lp_exam_result with the structure of mt_lp_exam_result_<suffix>; run it only
	 * after the matching rename.
	 */
	public boolean createExamResultNewTable(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "create table mt_lp_exam_result like mt_lp_exam_result_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Inserts the exam sign-up detail rows into mt_lp_exam_person_detail as one batch of 19
	 * columns per row. It returns the per-row counts in list order; batch errors are not caught
	 * here.
	 */
	public int[] synchExamPersonDetail(List<ExamPersonDetailPojo> exPersonalDtllist) {
		LOGGER.info("开始同步考试报名详情数据到考试系统中...");
		final List<ExamPersonDetailPojo> temList = exPersonalDtllist;

		final String sql = "INSERT INTO mt_lp_exam_person_detail(id,exam_id,section_id,person_id,person_name,unit_id,"
				+ "score,ispass,login_time,handin_time,handin_type,paper_id,sys_created,create_name,sys_createtime,"
				+ "sys_updated,modify_name,sys_updatetime,sys_isdeleted)" + "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ExamPersonDetailPojo detail = temList.get(i);
				// The id, exam, section and person ids (indexes 1 to 4) are bound unchanged, with
				// no empty-string default.
				ps.setString(1, detail.getId());
				ps.setString(2, detail.getExamId());
				ps.setString(3, detail.getSectionId());
				ps.setString(4, detail.getPersonId());
				ps.setString(5, ValidateUtil.isEmptyString(detail.getPersonName()) ? "" : detail.getPersonName());
				ps.setString(6, ValidateUtil.isEmptyString(detail.getUnitId()) ? "" : detail.getUnitId());
				// A null score becomes 0; otherwise doubleValue is bound, for example 86 becomes
				// 86.0.
				ps.setDouble(7, null == detail.getScore() ? 0 : detail.getScore().doubleValue());
				ps.setString(8, ValidateUtil.isEmptyString(detail.getIspass()) ? "" : detail.getIspass());
				// Here an empty login time or hand-in time becomes null, not "". Both arrive as
				// text and are bound without any date formatting.
				ps.setString(9, ValidateUtil.isEmptyString(detail.getLoginTime()) ? null : detail.getLoginTime());
				ps.setString(10, ValidateUtil.isEmptyString(detail.getHandinTime()) ? null : detail.getHandinTime());
				ps.setString(11, ValidateUtil.isEmptyString(detail.getHandinType()) ? "" : detail.getHandinType());
				ps.setString(12, ValidateUtil.isEmptyString(detail.getPaperId()) ? "" : detail.getPaperId());
				ps.setString(13, ValidateUtil.isEmptyString(detail.getSysCreated()) ? "" : detail.getSysCreated());
				ps.setString(14, ValidateUtil.isEmptyString(detail.getCreateName()) ? "" : detail.getCreateName());
				// A non-null create time is turned into text by DateUtils.getCurrentDateFormatStr,
				// whose pattern is set in DateUtils rather than here. A null create time stays
				// null.
				ps.setString(15,
						null != detail.getSysCreatetime() ? DateUtils.getCurrentDateFormatStr(detail.getSysCreatetime())
								: null);
				ps.setString(16, ValidateUtil.isEmptyString(detail.getSysUpdated()) ? "" : detail.getSysUpdated());
				ps.setString(17, ValidateUtil.isEmptyString(detail.getModifyName()) ? "" : detail.getModifyName());
				ps.setString(18,
						null != detail.getSysUpdatetime() ? DateUtils.getCurrentDateFormatStr(detail.getSysUpdatetime())
								: null);
				// The deleted flag is bound straight from the getter, without the null-to-0
				// default used for this column in the other sync methods.
				ps.setInt(19, detail.getSysIsdeleted());
			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});
		return effects;
	}

	/**
	 * Inserts a single exam definition into mt_lp_exam_define. It uses update rather than
	 * batchUpdate and returns that single update count. All 41 placeholders must line up with
	 * indexes 1 to 41 below.
	 */
	public int synchExamDefineInfo(ExamInfoPojo examPojo) {
		final ExamInfoPojo pojo = examPojo;
		final String sql = "INSERT INTO mt_lp_exam_define(id,exam_name,exam_desc,org_id,org_name,dep_type,"
				+ "province_name,province_code,city_name,city_code,county_name,county_code,unit_id,unit_name,start_time,"
				+ "end_time,allow_default_score,pass_default_score,subject_rule,industry_per,province_per,sys_created,"
				+ "create_name,sys_createtime,sys_updated,modify_name,sys_updatetime,sys_isdeleted,duration,status,"
				+ "need_pub_score,need_industry_score,need_law_score,need_info_score,need_reader_score,need_case_score,"
				+ "need_movie_score,need_paint_score,need_act_score,need_audio_score,full_marks) "
				+ "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int effects = jdbcTemplateExam.update(sql, new PreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement pstmt) throws SQLException {
				// Only the id is bound unchanged; every other text column here defaults to "".
				pstmt.setString(1, pojo.getId());
				pstmt.setString(2, ValidateUtil.isEmptyString(pojo.getExamName()) ? "" : pojo.getExamName());
				pstmt.setString(3, ValidateUtil.isEmptyString(pojo.getExamDesc()) ? "" : pojo.getExamDesc());
				pstmt.setString(4, ValidateUtil.isEmptyString(pojo.getOrgId()) ? "" : pojo.getOrgId());
				pstmt.setString(5, ValidateUtil.isEmptyString(pojo.getOrgName()) ? "" : pojo.getOrgName());
				pstmt.setString(6, ValidateUtil.isEmptyString(pojo.getDepType()) ? "" : pojo.getDepType());
				pstmt.setString(7, ValidateUtil.isEmptyString(pojo.getProvinceName()) ? "" : pojo.getProvinceName());
				pstmt.setString(8, ValidateUtil.isEmptyString(pojo.getProvinceCode()) ? "" : pojo.getProvinceCode());
				pstmt.setString(9, ValidateUtil.isEmptyString(pojo.getCityName()) ? "" : pojo.getCityName());
				pstmt.setString(10, ValidateUtil.isEmptyString(pojo.getCityCode()) ? "" : pojo.getCityCode());
				pstmt.setString(11, ValidateUtil.isEmptyString(pojo.getCountyName()) ? "" : pojo.getCountyName());
				pstmt.setString(12, ValidateUtil.isEmptyString(pojo.getCountyCode()) ? "" : pojo.getCountyCode());
				pstmt.setString(13, ValidateUtil.isEmptyString(pojo.getUnitId()) ? "" : pojo.getUnitId());
				pstmt.setString(14, ValidateUtil.isEmptyString(pojo.getUnitName()) ? "" : pojo.getUnitName());
				// The start and end times are text, and an empty value becomes "" rather than
				// null. This differs from the login and hand-in times in synchExamPersonDetail.
				pstmt.setString(15, ValidateUtil.isEmptyString(pojo.getStartTime()) ? "" : pojo.getStartTime());
				pstmt.setString(16, ValidateUtil.isEmptyString(pojo.getEndTime()) ? "" : pojo.getEndTime());
				// Each numeric setting from here on becomes 0 when null, and is otherwise narrowed
				// with intValue.
				pstmt.setInt(17, null == pojo.getAllowDefaultScore() ? 0 : pojo.getAllowDefaultScore().intValue());
				pstmt.setInt(18, null == pojo.getPassDefaultScore() ? 0 : pojo.getPassDefaultScore().intValue());
				pstmt.setString(19, ValidateUtil.isEmptyString(pojo.getSubjectRule()) ? "" : pojo.getSubjectRule());
				pstmt.setInt(20, null == pojo.getIndustryPer() ? 0 : pojo.getIndustryPer().intValue());
				pstmt.setInt(21, null == pojo.getProvincePer() ? 0 : pojo.getProvincePer().intValue());
				pstmt.setString(22, ValidateUtil.isEmptyString(pojo.getSysCreated()) ? "" : pojo.getSysCreated());
				pstmt.setString(23, ValidateUtil.isEmptyString(pojo.getCreateName()) ? "" : pojo.getCreateName());
				// The create and update times use DateUtils.getCurrentDateFormatStr when they are
				// present, and stay null when they are absent.
				pstmt.setString(24,
						null != pojo.getSysCreatetime() ? DateUtils.getCurrentDateFormatStr(pojo.getSysCreatetime())
								: null);
				pstmt.setString(25, ValidateUtil.isEmptyString(pojo.getSysUpdated()) ? "" : pojo.getSysUpdated());
				pstmt.setString(26, ValidateUtil.isEmptyString(pojo.getModifyName()) ? "" : pojo.getModifyName());
				pstmt.setString(27,
						null != pojo.getSysUpdatetime() ? DateUtils.getCurrentDateFormatStr(pojo.getSysUpdatetime())
								: null);
				// A null deleted flag is bound as 0.
				pstmt.setInt(28, null == pojo.getSysIsdeleted() ? 0 : pojo.getSysIsdeleted().intValue());
				pstmt.setString(29, ValidateUtil.isEmptyString(pojo.getDuration()) ? "" : pojo.getDuration());
				pstmt.setString(30, ValidateUtil.isEmptyString(pojo.getStatus()) ? "" : pojo.getStatus());
				// Indexes 31 to 40 are the need*Score values; each becomes 0 when null.
				pstmt.setInt(31, null == pojo.getNeedPubScore() ? 0 : pojo.getNeedPubScore().intValue());
				pstmt.setInt(32, null == pojo.getNeedIndustryScore() ? 0 : pojo.getNeedIndustryScore().intValue());
				pstmt.setInt(33, null == pojo.getNeedLawScore() ? 0 : pojo.getNeedLawScore().intValue());
				pstmt.setInt(34, null == pojo.getNeedInfoScore() ? 0 : pojo.getNeedInfoScore().intValue());
				pstmt.setInt(35, null == pojo.getNeedReaderScore() ? 0 : pojo.getNeedReaderScore().intValue());
				pstmt.setInt(36, null == pojo.getNeedCaseScore() ? 0 : pojo.getNeedCaseScore().intValue());
				pstmt.setInt(37, null == pojo.getNeedMovieScore() ? 0 : pojo.getNeedMovieScore().intValue());
				pstmt.setInt(38, null == pojo.getNeedPaintScore() ? 0 : pojo.getNeedPaintScore().intValue());
				pstmt.setInt(39, null == pojo.getNeedActScore() ? 0 : pojo.getNeedActScore().intValue());
				pstmt.setInt(40, null == pojo.getNeedAudioScore() ? 0 : pojo.getNeedAudioScore().intValue());
				pstmt.setInt(41, null == pojo.getFullMarks() ? 0 : pojo.getFullMarks().intValue());

			}
		});
		// The count of rows the single insert changed.
		return effects;
	}

	/**
	 * Inserts the exam sessions into mt_lp_exam_session as one batch of 13 columns. It returns the
	 * per-row counts in list order.
	 */
	public int[] synchExamSessionInfo(List<ExamScreenPojo> sessionList) {
		LOGGER.info("开始同步考试场次到考试系统中...");
		final List<ExamScreenPojo> temList = sessionList;

		final String sql = "INSERT INTO mt_lp_exam_session(id,exam_id,start_time,end_time,paper_id,total_num,"
				+ "sys_created,create_name,sys_createtime,sys_updated,modify_name,sys_updatetime,sys_isdeleted)"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ExamScreenPojo session = temList.get(i);
				// The session id is bound unchanged; the exam id, times and paper id default to
				// "".
				ps.setString(1, session.getId());
				ps.setString(2, ValidateUtil.isEmptyString(session.getExamId()) ? "" : session.getExamId());
				ps.setString(3, ValidateUtil.isEmptyString(session.getStartTime()) ? "" : session.getStartTime());
				ps.setString(4, ValidateUtil.isEmptyString(session.getEndTime()) ? "" : session.getEndTime());
				ps.setString(5, ValidateUtil.isEmptyString(session.getPaperId()) ? "" : session.getPaperId());
				// A null total count becomes 0.
				ps.setInt(6, null == session.getTotalNum() ? 0 : session.getTotalNum().intValue());
				ps.setString(7, ValidateUtil.isEmptyString(session.getSysCreated()) ? "" : session.getSysCreated());
				ps.setString(8, ValidateUtil.isEmptyString(session.getCreateName()) ? "" : session.getCreateName());
				// Timestamps use the same null-or-DateUtils rule as the other exam tables.
				ps.setString(9, null != session.getSysCreatetime()
						? DateUtils.getCurrentDateFormatStr(session.getSysCreatetime()) : null);
				ps.setString(10, ValidateUtil.isEmptyString(session.getSysUpdated()) ? "" : session.getSysUpdated());
				ps.setString(11, ValidateUtil.isEmptyString(session.getModifyName()) ? "" : session.getModifyName());
				ps.setString(12, null != session.getSysUpdatetime()
						? DateUtils.getCurrentDateFormatStr(session.getSysUpdatetime()) : null);
				// A null deleted flag is bound as 0.
				ps.setInt(13, null == session.getSysIsdeleted() ? 0 : session.getSysIsdeleted().intValue());

			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});
		return effects;
	}

	/**
	 * Inserts the papers into mt_lp_paper as one batch of 13 columns. Unlike the three sync
	 * methods that log, it writes no start message.
	 */
	public int[] synchExamPaper(List<LpPaper> paperlist) {
		final String sql = "INSERT INTO mt_lp_paper("
				+ "id,busi_type,exam_id,create_time,num,paper_type,sys_created,create_name,"
				+ "sys_createtime,sys_updated,modify_name,sys_updatetime,sys_isdeleted)"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?)";

		final List<LpPaper> temList = paperlist;
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				LpPaper paper = temList.get(i);
				ps.setString(1, paper.getId());
				ps.setString(2, ValidateUtil.isEmptyString(paper.getBusiType()) ? "" : paper.getBusiType());
				ps.setString(3, ValidateUtil.isEmptyString(paper.getExamId()) ? "" : paper.getExamId());
				ps.setString(4, ValidateUtil.isEmptyString(paper.getCreateTime()) ? "" : paper.getCreateTime());
				// num is bound straight with setInt, with no null default.
				ps.setInt(5, paper.getNum());
				ps.setString(6, ValidateUtil.isEmptyString(paper.getPaperType()) ? "" : paper.getPaperType());
				ps.setString(7, ValidateUtil.isEmptyString(paper.getSysCreated()) ? "" : paper.getSysCreated());
				// create_name is always bound as null, whatever the paper holds; index 11
				// (modify_name) works the same way.
				ps.setString(8, null);
				// A present create time is formatted by DateUtils; an absent one stays null.
				ps.setString(9, null != paper.getSysCreatetime() ? DateUtils.getCurrentDateFormatStr(paper.getSysCreatetime()) : null);
				ps.setString(10, ValidateUtil.isEmptyString(paper.getSysUpdated()) ? "" : paper.getSysUpdated());
				ps.setString(11, null);
				ps.setString(12, null != paper.getSysUpdatetime() ? DateUtils.getCurrentDateFormatStr(paper.getSysUpdatetime()) : null);
				// A null deleted flag is bound as 0.
				ps.setInt(13, null == paper.getSysIsdeleted() ? 0 : paper.getSysIsdeleted().intValue());
			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});
		return effects;
	}

	/**
	 * Inserts the paper-to-question links into mt_lp_paper_detail as one batch of 12 columns per
	 * row.
	 */
	public int[] synchExamPaperDetail(List<LpPaperDetail> paperdtllist) {
		final String sql = " INSERT INTO mt_lp_paper_detail( id,paper_id ,"
				+ "question_type ,question_id ,num ,sys_created ,create_name ,sys_createtime,sys_updated,modify_name,sys_updatetime,sys_isdeleted ) "
				+ "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
		final List<LpPaperDetail> temList = paperdtllist;
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				LpPaperDetail paperDetail = temList.get(i);
				// The row id is bound unchanged; the paper and question ids default to "".
				ps.setString(1, paperDetail.getId());
				ps.setString(2, ValidateUtil.isEmptyString(paperDetail.getPaperId()) ? "" : paperDetail.getPaperId());
				ps.setString(3, ValidateUtil.isEmptyString(paperDetail.getQuestionType()) ? "" : paperDetail.getQuestionType());
				ps.setString(4, ValidateUtil.isEmptyString(paperDetail.getQuestionId()) ? "" : paperDetail.getQuestionId());
				// Here num is text and defaults to "", whereas mt_lp_paper binds its num as an
				// int.
				ps.setString(5, ValidateUtil.isEmptyString(paperDetail.getNum()) ? "" : paperDetail.getNum());
				ps.setString(6, ValidateUtil.isEmptyString(paperDetail.getSysCreated()) ? "" : paperDetail.getSysCreated());
				// create_name is always null, as is modify_name at index 10, matching
				// synchExamPaper.
				ps.setString(7, null);
				ps.setString(8, null != paperDetail.getSysCreatetime() ? DateUtils.getCurrentDateFormatStr(paperDetail.getSysCreatetime()) : null);
				ps.setString(9, ValidateUtil.isEmptyString(paperDetail.getSysUpdated()) ? "" : paperDetail.getSysUpdated());
				ps.setString(10, null);
				ps.setString(11, null != paperDetail.getSysUpdatetime() ? DateUtils.getCurrentDateFormatStr(paperDetail.getSysUpdatetime()) : null);
				// A null deleted flag is bound as 0.
				ps.setInt(12, null == paperDetail.getSysIsdeleted() ? 0 : paperDetail.getSysIsdeleted().intValue());
			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});
		return effects;
	}

	/**
	 * Inserts the questions into mt_lp_question as one batch of 19 columns. true_answer comes
	 * last, after sys_isdeleted, so index 19 is the answer and not a timestamp.
	 */
	public int[] synchQuestions(List<LpQuestion> questions) {
		final String sql = "INSERT INTO mt_lp_question ( id,question,content_type,question_type,question_difficulty,"
				+ "dep_type_code,dep_type_name,org_id,org_name,unit_id,unit_name,sys_created,create_name,sys_createtime,"
				+ "sys_updated,modify_name,sys_updatetime,sys_isdeleted,true_answer)"
				+ " VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

		final List<LpQuestion> temList = questions;

		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				LpQuestion question = temList.get(i);
				// The question id is bound unchanged; the rest of the text defaults to "" when
				// empty.
				ps.setString(1, question.getId());
				ps.setString(2, ValidateUtil.isEmptyString(question.getQuestion()) ? "" : question.getQuestion());
				ps.setString(3, ValidateUtil.isEmptyString(question.getContentType()) ? "" : question.getContentType());
				ps.setString(4, ValidateUtil.isEmptyString(question.getQuestionType()) ? "" : question.getQuestionType());
				ps.setString(5, ValidateUtil.isEmptyString(question.getQuestionDifficulty()) ? ""
						: question.getQuestionDifficulty());
				ps.setString(6, ValidateUtil.isEmptyString(question.getDepTypeCode()) ? "" : question.getDepTypeCode());
				ps.setString(7, ValidateUtil.isEmptyString(question.getDepTypeName()) ? "" : question.getDepTypeName());
				ps.setString(8, ValidateUtil.isEmptyString(question.getOrgId()) ? "" : question.getOrgId());
				ps.setString(9, ValidateUtil.isEmptyString(question.getOrgName()) ? "" : question.getOrgName());
				ps.setString(10, ValidateUtil.isEmptyString(question.getUnitId()) ? "" : question.getUnitId());
				ps.setString(11, ValidateUtil.isEmptyString(question.getUnitName()) ? "" : question.getUnitName());
				ps.setString(12, ValidateUtil.isEmptyString(question.getSysCreated()) ? "" : question.getSysCreated());
				ps.setString(13, ValidateUtil.isEmptyString(question.getCreateName()) ? "" : question.getCreateName());
				// Create and update times follow the shared rule: formatted when present, null
				// when absent.
				ps.setString(14, null != question.getSysCreatetime()
						? DateUtils.getCurrentDateFormatStr(question.getSysCreatetime()) : null);
				ps.setString(15, ValidateUtil.isEmptyString(question.getSysUpdated()) ? "" : question.getSysUpdated());
				ps.setString(16, ValidateUtil.isEmptyString(question.getModifyName()) ? "" : question.getModifyName());
				ps.setString(17, null != question.getSysUpdatetime()
						? DateUtils.getCurrentDateFormatStr(question.getSysUpdatetime()) : null);
				// A null deleted flag is bound as 0.
				ps.setInt(18, null == question.getSysIsdeleted() ? 0 : question.getSysIsdeleted().intValue());
				// An empty correct answer is stored as "".
				ps.setString(19, ValidateUtil.isEmptyString(question.getTrueAnswer()) ? "" : question.getTrueAnswer());
			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});

		return effects;
	}

	/**
	 * Inserts the answer options into mt_lp_question_answer as one batch. In this table the two
	 * timestamps sit at indexes 6 and 7, before the creator and modifier fields, unlike the other
	 * tables.
	 */
	public int[] synchQuestionAnswers(List<LpQuestionAnswer> answerlist) {
		final String sql = "INSERT INTO mt_lp_question_answer("
				+ "id,option_num,content_type,is_correct,question_id,sys_createtime,sys_updatetime,sys_created,create_name,sys_updated,modify_name,sys_isdeleted)"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?)";

		final List<LpQuestionAnswer> temList = answerlist;
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				LpQuestionAnswer answer = temList.get(i);
				// The answer id is bound unchanged; the option number, content type, correctness
				// flag and question id default to "".
				ps.setString(1, answer.getId());
				ps.setString(2, ValidateUtil.isEmptyString(answer.getOptionNum()) ? "" : answer.getOptionNum());
				ps.setString(3, ValidateUtil.isEmptyString(answer.getContentType()) ? "" : answer.getContentType());
				ps.setString(4, ValidateUtil.isEmptyString(answer.getIsCorrect()) ? "" : answer.getIsCorrect());
				ps.setString(5, ValidateUtil.isEmptyString(answer.getQuestionId()) ? "" : answer.getQuestionId());
				// The create time then the update time, each formatted when present and null when
				// absent.
				ps.setString(6, null != answer.getSysCreatetime()
						? DateUtils.getCurrentDateFormatStr(answer.getSysCreatetime()) : null);
				ps.setString(7, null != answer.getSysUpdatetime()
						? DateUtils.getCurrentDateFormatStr(answer.getSysUpdatetime()) : null);
				ps.setString(8, ValidateUtil.isEmptyString(answer.getSysCreated()) ? "" : answer.getSysCreated());
				ps.setString(9, ValidateUtil.isEmptyString(answer.getCreateName()) ? "" : answer.getCreateName());
				ps.setString(10, ValidateUtil.isEmptyString(answer.getSysUpdated()) ? "" : answer.getSysUpdated());
				ps.setString(11, ValidateUtil.isEmptyString(answer.getModifyName()) ? "" : answer.getModifyName());
				// A null deleted flag is bound as 0.
				ps.setInt(12, null == answer.getSysIsdeleted() ? 0 : answer.getSysIsdeleted().intValue());
			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});
		return effects;
	}

	/**
	 * Moves mt_lp_exam_person aside under the given suffix. It returns false on an empty suffix or
	 * on any DataAccessException.
	 */
	@Override
	public boolean modifyExamPersonTableName(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "alter table mt_lp_exam_person rename mt_lp_exam_person_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}
	
	/**
	 * Recreates mt_lp_exam_person from mt_lp_exam_person_<suffix>; it must follow
	 * modifyExamPersonTableName with the same suffix.
	 */
	@Override
	public boolean createExamPersonNewTable(String currentDateStr) {
		try {
			if (ValidateUtil.isEmptyString(currentDateStr)) {
				return false;
			}
			String sql = "create table mt_lp_exam_person like mt_lp_exam_person_" + currentDateStr;
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Inserts the per-exam question settings into mt_lp_exam_question_setting as one batch of 14
	 * columns. It returns the per-row counts in list order.
	 */
	@Override
	public int[] synchExamQuestionSetting(List<ExamQuestionSettingPojo> questionSettingList) {
		final String sql = " INSERT INTO mt_lp_exam_question_setting (id ,exam_id,"
				+ "dep_type,question_type ,diifficulty_level ,quantity,score,sys_created ,create_name ,sys_createtime,"
				+ "sys_updated,modify_name,sys_updatetime,sys_isdeleted )VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		final List<ExamQuestionSettingPojo> temList = questionSettingList;
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ExamQuestionSettingPojo setting = temList.get(i);
				// Even the id defaults to "" when empty here, unlike the earlier tables, which
				// bind the id unchanged.
				ps.setString(1, ValidateUtil.isEmptyString(setting.getId()) ? "" : setting.getId());
				ps.setString(2, ValidateUtil.isEmptyString(setting.getExamId()) ? "" : setting.getExamId());
				ps.setString(3, ValidateUtil.isEmptyString(setting.getDepType()) ? "" : setting.getDepType());
				ps.setString(4, ValidateUtil.isEmptyString(setting.getQuestionType()) ? "" : setting.getQuestionType());
				ps.setString(5,
						ValidateUtil.isEmptyString(setting.getDiifficultyLevel()) ? "" : setting.getDiifficultyLevel());
				// A null quantity becomes 0 as an int. A null score becomes 0 as a double, so a
				// score of 2 is stored as 2.0.
				ps.setInt(6, null == setting.getQuantity() ? 0 : setting.getQuantity().intValue());
				ps.setDouble(7, null == setting.getScore() ? 0 : setting.getScore().doubleValue());
				ps.setString(8, ValidateUtil.isEmptyString(setting.getSysCreated()) ? "" : setting.getSysCreated());
				ps.setString(9, ValidateUtil.isEmptyString(setting.getCreateName()) ? "" : setting.getCreateName());
				// Timestamps follow the shared rule: formatted by DateUtils when present, null
				// when absent.
				ps.setString(10, null != setting.getSysCreatetime()
						? DateUtils.getCurrentDateFormatStr(setting.getSysCreatetime()) : null);
				ps.setString(11, ValidateUtil.isEmptyString(setting.getSysUpdated()) ? "" : setting.getSysUpdated());
				ps.setString(12, ValidateUtil.isEmptyString(setting.getModifyName()) ? "" : setting.getModifyName());
				ps.setString(13, null != setting.getSysUpdatetime()
						? DateUtils.getCurrentDateFormatStr(setting.getSysUpdatetime()) : null);
				// A null deleted flag is bound as 0.
				ps.setInt(14, null == setting.getSysIsdeleted() ? 0 : setting.getSysIsdeleted().intValue());
			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});

		return effects;
	}

	/**
	 * 同步考试用户
	 * 
	 */
	@Override
	public int[] synchExamPerson(List<ExamPersonPojo> personlist) {
		// Inserts the exam persons into mt_lp_exam_person as one batch of 36 columns. It is meant
		// to fill the table that createExamPersonNewTable has just recreated empty.
		final String sql = "INSERT INTO mt_lp_exam_person ("
				+ "id,name ,sex ,mobile,idcode,email ,qq,wechat,unit_id,unit_name ,unit_code,owner_org_id ,owner_org_name,"
				+ "owner_org_code ,dep_name ,dep_code,password ,province_name,province_code ,city_name,city_code ,county_name ,"
				+ "county_code ,isexam,sys_created ,create_name ,sys_createtime ,sys_updated ,modify_name ,sys_updatetime,"
				+ "sys_isdeleted,province_state ,rank ,score ,user_id,birthday )"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		final List<ExamPersonPojo> temList = personlist;
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				ExamPersonPojo person = temList.get(i);
				// From here every text column up to index 33 defaults to "" when empty, the id
				// included.
				ps.setString(1, ValidateUtil.isEmptyString(person.getId()) ? "" : person.getId());
				ps.setString(2, ValidateUtil.isEmptyString(person.getName()) ? "" : person.getName());
				ps.setString(3, ValidateUtil.isEmptyString(person.getSex()) ? "" : person.getSex());
				ps.setString(4, ValidateUtil.isEmptyString(person.getMobile()) ? "" : person.getMobile());
				ps.setString(5, ValidateUtil.isEmptyString(person.getIdcode()) ? "" : person.getIdcode());
				ps.setString(6, ValidateUtil.isEmptyString(person.getEmail()) ? "" : person.getEmail());
				ps.setString(7, ValidateUtil.isEmptyString(person.getQq()) ? "" : person.getQq());
				ps.setString(8, ValidateUtil.isEmptyString(person.getWechat()) ? "" : person.getWechat());
				ps.setString(9, ValidateUtil.isEmptyString(person.getUnitId()) ? "" : person.getUnitId());
				ps.setString(10,
						ValidateUtil.isEmptyString(person.getUnitName()) ? "" : person.getUnitName());
				ps.setString(11,
						ValidateUtil.isEmptyString(person.getUnitCode()) ? "" : person.getUnitCode());
				ps.setString(12,
						ValidateUtil.isEmptyString(person.getOwnerOrgId()) ? "" : person.getOwnerOrgId());
				ps.setString(13,
						ValidateUtil.isEmptyString(person.getOwnerOrgName()) ? "" : person.getOwnerOrgName());
				ps.setString(14,
						ValidateUtil.isEmptyString(person.getOwnerOrgCode()) ? "" : person.getOwnerOrgCode());
				ps.setString(15, ValidateUtil.isEmptyString(person.getDepName()) ? "" : person.getDepName());
				ps.setString(16, ValidateUtil.isEmptyString(person.getDepCode()) ? "" : person.getDepCode());
				// The password is copied as given, with no change beyond the empty-string default.
				ps.setString(17, ValidateUtil.isEmptyString(person.getPassword()) ? "" : person.getPassword());
				ps.setString(18,
						ValidateUtil.isEmptyString(person.getProvinceName()) ? "" : person.getProvinceName());
				ps.setString(19,
						ValidateUtil.isEmptyString(person.getProvinceCode()) ? "" : person.getProvinceCode());
				ps.setString(20, ValidateUtil.isEmptyString(person.getCityName()) ? "" : person.getCityName());
				ps.setString(21, ValidateUtil.isEmptyString(person.getCityCode()) ? "" : person.getCityCode());
				ps.setString(22,
						ValidateUtil.isEmptyString(person.getCountyName()) ? "" : person.getCountyName());
				ps.setString(23,
						ValidateUtil.isEmptyString(person.getCountyCode()) ? "" : person.getCountyCode());
				ps.setString(24,  ValidateUtil.isEmptyString(person.getIsexam()) ? "" :  person.getIsexam());
				ps.setString(25, ValidateUtil.isEmptyString(person.getSysCreated()) ? "" : person.getSysCreated());
				ps.setString(26,
						ValidateUtil.isEmptyString(person.getCreateName()) ? "" : person.getCreateName());
				// Create and update times are formatted when present and null when absent.
				ps.setString(27, null != person.getSysCreatetime()
						? DateUtils.getCurrentDateFormatStr(person.getSysCreatetime()) : null);
				ps.setString(28, ValidateUtil.isEmptyString(person.getSysUpdated()) ? "" : person.getSysUpdated());
				ps.setString(29,
						ValidateUtil.isEmptyString(person.getModifyName()) ? "" : person.getModifyName());
				ps.setString(30, null != person.getSysUpdatetime()
						? DateUtils.getCurrentDateFormatStr(person.getSysUpdatetime()) : null);
				// A null deleted flag is bound as 0.
				ps.setInt(31, null == person.getSysIsdeleted() ? 0 : person.getSysIsdeleted().intValue());
				ps.setString(32,
						ValidateUtil.isEmptyString(person.getProvinceState()) ? "" : person.getProvinceState());
				ps.setString(33, ValidateUtil.isEmptyString(person.getRank()) ? "" : person.getRank());
				// A null score becomes 0; otherwise intValue is bound.
				ps.setInt(34, null == person.getScore() ? 0 : person.getScore().intValue());
				// An empty userId is bound as null, not "". The birthday is already text and
				// passes through unformatted, staying null when missing.
				ps.setString(35, ValidateUtil.isEmptyString(person.getUserId()) ? null : person.getUserId());
				ps.setString(36, null != person.getBirthday() ? person.getBirthday() : null);
			
			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});

		return effects;
	}

	/**
	 * 同步规则表
	 * 
	 */
	@Override
	public int[] synchExamRule(List<RuleSetPojo> rulelst) {
		// Inserts the rule rows into mt_lp_rule as one batch of 14 columns. In this table
		// sys_createtime sits at index 12, after sys_isdeleted, and the setter order below follows
		// that column order.
		final String sql = "INSERT INTO mt_lp_rule (id,rule_key,rule_value,rule_name,rule_type,"
				+ "sys_created,create_name,sys_updated,modify_name,sys_updatetime,sys_isdeleted,sys_createtime,file_type,able_status)"
				+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		final List<RuleSetPojo> temList = rulelst;
		int[] effects = jdbcTemplateExam.batchUpdate(sql, new BatchPreparedStatementSetter() {
			@Override
			public void setValues(PreparedStatement ps, int i) throws SQLException {
				RuleSetPojo rule = temList.get(i);
				// The id and the rule key, value, name and type all default to "" when empty.
				ps.setString(1, ValidateUtil.isEmptyString(rule.getId()) ? "" : rule.getId());
				ps.setString(2, ValidateUtil.isEmptyString(rule.getRuleKey()) ? "" : rule.getRuleKey());
				ps.setString(3, ValidateUtil.isEmptyString(rule.getRuleValue()) ? "" : rule.getRuleValue());
				ps.setString(4, ValidateUtil.isEmptyString(rule.getRuleName()) ? "" : rule.getRuleName());
				ps.setString(5, ValidateUtil.isEmptyString(rule.getRuleType()) ? "" : rule.getRuleType());
				ps.setString(6, ValidateUtil.isEmptyString(rule.getSysCreated()) ? "" : rule.getSysCreated());
				ps.setString(7, ValidateUtil.isEmptyString(rule.getCreateName()) ? "" : rule.getCreateName());
				ps.setString(8, ValidateUtil.isEmptyString(rule.getSysUpdated()) ? "" : rule.getSysUpdated());
				ps.setString(9, ValidateUtil.isEmptyString(rule.getModifyName()) ? "" : rule.getModifyName());
				// The update time is bound before the deleted flag and the create time, matching
				// the column list.
				ps.setString(10, null != rule.getSysUpdatetime()
						? DateUtils.getCurrentDateFormatStr(rule.getSysUpdatetime()) : null);
				ps.setInt(11, null == rule.getSysIsdeleted() ? 0 : rule.getSysIsdeleted().intValue());
				// The create time, formatted when present and null when absent.
				ps.setString(12, null != rule.getSysCreatetime()
						? DateUtils.getCurrentDateFormatStr(rule.getSysCreatetime()) : null);

				// The file type and enable status default to "" when empty.
				ps.setString(13,
						ValidateUtil.isEmptyString(rule.getFileType()) ? "" : rule.getFileType());
				ps.setString(14,
						ValidateUtil.isEmptyString(rule.getAbleStatus()) ? "" : rule.getAbleStatus());

			}

			@Override
			public int getBatchSize() {
				return temList.size();
			}

		});
		return effects;
	}

	/**
	 * 删除规则表，准备同步
	 */
	@Override
	public boolean fushExamRule() {
		// Removes every row from mt_lp_rule, since WHERE 1=1 matches them all, so that
		// synchExamRule then fills the table from empty. It returns false if the delete raises a
		// DataAccessException.
		try {
			String sql = "DELETE FROM mt_lp_rule WHERE 1=1";
			jdbcTemplateExam.execute(sql);
			return true;
		} catch (DataAccessException e) {
			return false;
		}

	}

	/**
	 * 更新试题前删除与本次要更新试题相同则的数据
	 * 
	 * @param questionIds
	 *            (格式如此)'dd11fc0b-7d6c-4c05-8a73-3c89ffa5c3d3','e8b5fce8-8292-4df6-8bf9-c1a8cf450fd2'
	 */
	public boolean clearQuestions(String questionIds) {
		// The id string is parsed by splitIds and each id is bound as a parameter. For example,
		// "'a','b'" gives [a, b] and runs "delete from mt_lp_question where id in (?,?)". An empty
		// or null string returns true and runs no SQL. A DataAccessException returns false.
		try {
			List<String> ids = splitIds(questionIds);
			if (ids.isEmpty()) {
				return true;
			}
			String sql = "delete from mt_lp_question where id in (" + placeholders(ids.size()) + ")";
			jdbcTemplateExam.update(sql, ids.toArray());
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * 更新试题答案前删除与本次要更新试题答案相同则的数据
	 * 
	 * @param questionIds
	 *            (格式如此)'dd11fc0b-7d6c-4c05-8a73-3c89ffa5c3d3','e8b5fce8-8292-4df6-8bf9-c1a8cf450fd2'
	 */
	public boolean clearQuestionAnswers(String questionIds) {
		// Deletes answers by question_id, not by their own id, so every option of each listed
		// question goes. It follows the same parsing and the same empty and failure rules as
		// clearQuestions.
		try {
			List<String> ids = splitIds(questionIds);
			if (ids.isEmpty()) {
				return true;
			}
			String sql = "delete from mt_lp_question_answer where question_id in (" + placeholders(ids.size()) + ")";
			jdbcTemplateExam.update(sql, ids.toArray());
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * 考试系统调用普法系统用户接口验证用户登录信息
	 * 
	 */
	@Override
	public LoginUser checkUserLogin(String username) {
		// Returns whatever checkPubUserLogin gives; the null check still yields null when no user
		// matches.
		LoginUser loginUser = pubUserService.checkPubUserLogin(username);
		if (null != loginUser) {
			return loginUser;
		}
		return null;
	}

	/**
	 * 验证（姓名、生日、手机号登录信息）
	 * 
	 * @param realname
	 *            姓名
	 * @param birthday
	 *            生日
	 * @param mobile
	 *            手机号码
	 */
	@Override
	public String checkPersonLogin(String realname, String birthday, String mobile) {
		// Returns the id of the user matched by name, birthday and mobile, or null when the
		// service finds none.
		LoginUser loginUser = pubUserService.checkPersonLogin(realname, birthday, mobile);
		if (null != loginUser) {
			return loginUser.getId();
		}
		return null;
	}

	/**
	 * 删除试卷表,准备同步
	 */
	@Override
	public boolean clearExamPaper(String paperIds) {
		// Deletes papers by id from mt_lp_paper. An empty id list returns true without running
		// SQL, and a DataAccessException returns false.
		try {
			List<String> ids = splitIds(paperIds);
			if (ids.isEmpty()) {
				return true;
			}
			String sql = "delete from mt_lp_paper where id in (" + placeholders(ids.size()) + ")";
			jdbcTemplateExam.update(sql, ids.toArray());
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}
	
	/**
	 * 删除试卷-试题关联表
	 */
	@Override
	public boolean clearExamPaperDetail(String paperIds) {
		// Deletes the question links of the listed papers by paper_id, so it clears the rows that
		// synchExamPaperDetail writes for those papers.
		try {
			List<String> ids = splitIds(paperIds);
			if (ids.isEmpty()) {
				return true;
			}
			String sql = "delete from mt_lp_paper_detail where paper_id in (" + placeholders(ids.size()) + ")";
			jdbcTemplateExam.update(sql, ids.toArray());
			return true;
		} catch (DataAccessException e) {
			return false;
		}
	}

	/**
	 * Turns a comma-separated list of ids, each optionally in single quotes, into bare values. It
	 * splits on commas first, so an id must not contain a comma. Each part is trimmed; a part that
	 * starts and ends with a quote loses those quotes and has each doubled quote inside turned
	 * back into one. For example, " 'a' , 'b''c' ,," gives [a, b'c].
	 */
	private static List<String> splitIds(String ids) {
		List<String> values = new ArrayList<String>();
		// A null input gives an empty list, which every caller treats as nothing to delete.
		if (ids == null) {
			return values;
		}
		for (String part : ids.split(",")) {
			String value = part.trim();
			// The length check keeps a lone "'" from being stripped. A quoted empty pair "''" has
			// length 2, so it becomes "" and is dropped below.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1).replace("''", "'");
			}
			// Empty parts, such as those left by trailing commas, are skipped, so they never turn
			// into a bound "".
			if (!value.isEmpty()) {
				values.add(value);
			}
		}
		return values;
	}

	/**
	 * Builds one "?" per value, separated by commas; a count of 3 gives "?,?,?". A count of 0
	 * gives "", but every caller returns early on an empty id list before reaching here.
	 */
	private static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			// The comma is written before every mark except the first, so the result has no
			// leading or trailing comma.
			if (i > 0) {
				sb.append(',');
			}
			sb.append('?');
		}
		return sb.toString();
	}
}
