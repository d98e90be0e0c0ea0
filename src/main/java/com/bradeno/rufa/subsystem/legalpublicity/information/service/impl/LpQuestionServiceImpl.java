/*
 * Manages question-bank questions, their answer options and their links to content items and
 * chapters. Writes go through the question, answer and relation DAOs. They stamp the logged-in
 * staff and the current time from the session, and copy area data from the staff's organization.
 * Question and answer deletions are logical, setting sys_isdeleted to 1. Reads build WhereParams
 * for the DAOs, assemble raw SQL strings for content-linked paging, or use example criteria on the
 * mappers in the "4New" methods, some of which are cached in the "EXAM" cache. A content id plus a
 * chapter number is resolved to a chapter row id, and that row id is what the relation table
 * stores.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.constants.legalpublicity.ExaminationType;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.pojo.StaffInfo;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.org.domain.OrgOrganization;
import com.bradeno.rufa.common.org.service.OrgOrganizationService;
import com.bradeno.rufa.subsystem.legalpublicity.answer.dao.LpQuestionMapper;
import com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestionExample;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpQuestionAnswerMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpQuestionAnswerExample;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpContentQuestionRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionAnswerDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.IMtLpContentChapterDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContentQuestionRela;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestion;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpQuestionAnswer;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentChapter;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.QuestionDTO;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService;

import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.information.service.LpQuestionService")
public class LpQuestionServiceImpl implements LpQuestionService {

	/**
	 * Used only to log the incoming DTO as JSON at debug level when a question is saved.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(LpQuestionServiceImpl.class);
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionAnswerDao \t")
	private ILpQuestionAnswerDao iLpQuestionAnswerDao;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.ILpQuestionDao")
	private ILpQuestionDao iLpQuestionDao;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.IMtLpContentChapterDao")
	private IMtLpContentChapterDao iMtLpContentChapterDao;

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.LpContentQuestionRela \t")
	private ILpContentQuestionRelaDao iLpContentQuestionRelaDao;

	@Resource(name = "com.bradeno.rufa.common.org.service.OrgOrganizationService")
	private OrgOrganizationService orgOrganizationService;

	@Autowired
	private LpQuestionMapper lpQuestionMapper;

	@Autowired
	private MtLpQuestionAnswerMapper mtLpQuestionAnswerMapper;

	/**
	 * Supplies the logged-in staff, whose id and name fill the create and update audit fields on
	 * every write in this class.
	 */
	@Resource
	protected SessionUtil sessionUtil;

	/**
	 * 转义拼接进SQL字符串常量中的值
	 */
	private static String escapeSql(String value) {
		// A null value passes through unchanged, so the concatenated SQL ends up containing the
		// text null inside the quotes.
		if (value == null) {
			return null;
		}
		// Doubles each backslash and each single quote, so a value such as a\b'c becomes a\\b''c
		// before it is placed between quotes.
		return value.replace("\\", "\\\\").replace("'", "''");
	}

	/**
	 * 新增题库管理，新增编辑答案
	 */
	@Override
	public String insertquestion(QuestionDTO lpq) {
		LOGGER.debug(JSONObject.toJSONString(lpq));
		// 取登录信息
		StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
		// Only the add branch uses this, to tell whether the caller already supplied an industry
		// type code.
		String orgDepTypeCode = "";

		// Collects the option numbers of answers whose isCorrect is "1". For example, options A
		// (1), B (0) and C (1) give "A,C," and the trailing comma is then cut off, leaving "A,C".
		String true_answer = "";
		List<LpQuestionAnswer> answerList = lpq.getLpQuestionAnswerList();
		if (null != answerList) {
			for (int i = 0; i < answerList.size(); i++) {
				if ("1".equals(answerList.get(i).getIsCorrect())) {
					true_answer += answerList.get(i).getOptionNum() + ",";
				}
			}
			if (true_answer != "") {
				// Cuts at the last comma, which removes the separator left after the final correct
				// option.
				true_answer = true_answer.substring(0, true_answer.lastIndexOf(","));
			}
		}

		// 编辑
		if (null != lpq.getId() && !"".equals(lpq.getId())) {
			// A non-empty id means the question already exists, so this branch updates it rather
			// than inserting it.
			LpQuestion lp = new LpQuestion();

			try {
				// Copies matching bean properties from the DTO onto the entity. A reflection
				// failure skips the rest of this branch and is only printed, so the method still
				// returns normally.
				PropertyUtils.copyProperties(lp, lpq);
				lp.setTrueAnswer(true_answer);
				// 取登录信息
				lp.setSysUpdated(loginStaff.getStaffId());
				lp.setModifyName(loginStaff.getStaffName());
				lp.setSysUpdatetime(new Timestamp(System.currentTimeMillis()));

				// Unlike the add branch, only the area names, codes and create level are refreshed
				// from the organization. Organization id and name, unit and industry type keep
				// whatever was copied from the DTO.
				if (loginStaff != null && ValidateUtil.isNotEmptyString(loginStaff.getOrganizationId())) {
					String orgId = loginStaff.getOrganizationId();
					OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);//更新无需传机构名称，单独关联省、市、区县名称及编码
					if (ValidateUtil.isNotNullObj(org)) {
						lp.setProvinceName(org.getAreaName());
						lp.setProvinceCode(org.getArea());
						lp.setCityName(org.getAreaCityName());
						lp.setCityCode(org.getAreaCity());
						lp.setCountyName(org.getAreaCountyName());
						lp.setCountyCode(org.getAreaCounty());
						lp.setCreateLevel(org.getProperty());
					}
				}

				// The question row is updated before its answers, so any answer inserted below can
				// point to lp.getId().
				iLpQuestionDao.update(lp);

				List<LpQuestionAnswer> listAnswer = lpq.getLpQuestionAnswerList();
				// One timestamp is shared by every answer touched in this save.
				Timestamp sysCreatetime = new Timestamp(System.currentTimeMillis());
				// 循环答案 插入或者更新
				for (LpQuestionAnswer answer : listAnswer) {
					// 答案编辑
					if (null != answer.getId() && !"".equals(answer.getId())) {
						// Answers with an id are updated in place and answers without one are
						// inserted under this question. Options missing from the list are not
						// removed here; deleteAnswerByid handles removal separately.
						answer.setModifyName(loginStaff.getStaffName());
						answer.setSysUpdated(loginStaff.getStaffId());
						answer.setSysUpdatetime(sysCreatetime);
						iLpQuestionAnswerDao.update(answer);
					} else {
						// 答案新增
						answer.setId(null);
						// Links the new option to the question being edited, whose id came from
						// the DTO copy.
						answer.setQuestionId(lp.getId());
						answer.setSysCreatetime(sysCreatetime);
						answer.setSysCreated(loginStaff.getStaffId());
						answer.setCreateName(loginStaff.getStaffName());
						answer.setSysIsdeleted(0);
						iLpQuestionAnswerDao.add(answer);
					}
				}
			} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
				e.printStackTrace();
			}

		}
		// 新增
		else {
			LpQuestion lp = new LpQuestion();
			// Clears the id before copying, so the new entity never carries an empty-string id
			// into the insert.
			lpq.setId(null);
			try {
				PropertyUtils.copyProperties(lp, lpq);
				// 编辑时带过来的orgDepTypeCode
				orgDepTypeCode = lp.getDepTypeCode();
				if (ValidateUtil.isNotEmptyString(loginStaff.getOrganizationId())) {
					String orgId = loginStaff.getOrganizationId();
					OrgOrganization org = orgOrganizationService.queryOrgOrganization(orgId);
					if (org != null) {
						String orgName = org.getName();
						// The staff's organization doubles as the unit, so unit id and name repeat
						// the org id and name.
						lp.setOrgId(orgId);
						lp.setOrgName(orgName);
						lp.setUnitId(orgId);
						lp.setUnitName(orgName);
						// 新增 或 编辑时未选择行业类型
						if (ValidateUtil.isEmptyString(orgDepTypeCode)) {
							String depTypeCode = org.getDepTypeCode();
							String depTypeName = org.getDepTypeName();
							lp.setDepTypeCode(depTypeCode);
							lp.setDepTypeName(depTypeName);
						}
						//新增
						lp.setProvinceName(org.getAreaName());
						lp.setProvinceCode(org.getArea());
						lp.setCityName(org.getAreaCityName());
						lp.setCityCode(org.getAreaCity());
						lp.setCountyName(org.getAreaCountyName());
						lp.setCountyCode(org.getAreaCounty());
						lp.setCreateLevel(org.getProperty());
					}
				}
				// 判断行业类型，为空则默认全行业
				if ((null == lp.getDepTypeCode()) || ("").equals(lp.getDepTypeCode())) {
					// Fallback when neither the caller nor the organization gave an industry type:
					// code "0" with the name 全行业. For example, no organization found and no type
					// sent yields "0".
					lp.setDepTypeCode("0");
				}
				if ((null == lp.getDepTypeName()) || ("").equals(lp.getDepTypeName())) {
					lp.setDepTypeName("全行业");
				}
				lp.setSysIsdeleted(0);
				lp.setSysCreated(loginStaff.getStaffId());
				lp.setCreateName(loginStaff.getStaffName());
				lp.setSysCreatetime(new Timestamp(System.currentTimeMillis()));
				lp.setTrueAnswer(true_answer);

				// The DAO returns the new question id. It becomes the foreign key on every answer
				// and on the optional content relation.
				String titleId = iLpQuestionDao.add(lp);
				// 如果新增题目成功，开始新增答案
				if (null != titleId || "".equals(titleId)) {
					// Each answer gets its own creation timestamp, the creator and the new
					// question id before it is inserted.
					List<LpQuestionAnswer> listAnswer = lpq.getLpQuestionAnswerList();
					for (int i = 0; i < listAnswer.size(); i++) {
						// Empty answer ids are turned into null, while non-empty ids are passed to
						// add as they are.
						if (ValidateUtil.isEmptyString(listAnswer.get(i).getId())) {
							listAnswer.get(i).setId(null);
						}
						listAnswer.get(i).setSysCreatetime(new Timestamp(System.currentTimeMillis()));
						listAnswer.get(i).setSysIsdeleted(0);
						listAnswer.get(i).setQuestionId(titleId);
						listAnswer.get(i).setSysCreated(loginStaff.getStaffId());
						listAnswer.get(i).setCreateName(loginStaff.getStaffName());
						iLpQuestionAnswerDao.add(listAnswer.get(i));
					}
					// 如果带有内容ID 顺便插入一条数据到关联表
					if (null != lpq.getbId() && !"".equals(lpq.getbId())) {
						// A relation row is written only when a content id (bId) is present. Its
						// chapter id is set only when titlesId is given and a chapter with that
						// number exists under the content; the first match is used.
						LpContentQuestionRela lpContentQuestionRela = new LpContentQuestionRela();
						if (null != lpq.getTitlesId()) {
							MtLpContentChapter mtcc = new MtLpContentChapter();
							mtcc.setChapterNo(lpq.getTitlesId());
							mtcc.setContentId(lpq.getbId());
							List<MtLpContentChapter> mpList1 = iMtLpContentChapterDao.list(mtcc);
							if (ValidateUtil.isNotEmptyCollection(mpList1)) {
								String contenId = mpList1.get(0).getId();
								lpContentQuestionRela.setChapterId(contenId);
							}
						}
						lpContentQuestionRela.setContentId(lpq.getbId());
						lpContentQuestionRela.setQuestionId(titleId);
						lpContentQuestionRela.setContentType(lpq.getContentType());
						iLpContentQuestionRelaDao.add(lpContentQuestionRela);
					}
				}
			} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
				e.printStackTrace();
			}
		}
		// Both branches end here with null, so callers receive no id or status from this method.
		return null;
	}

	/**
	 * 分页查询附加题目
	 */
	@Override
	public Pager<LpQuestion> queryQuestion(LpRequest lp) {
		// The content id is escaped because it is placed directly inside a quoted literal in the
		// SQL below.
		String id = escapeSql(lp.getId());
		// Row offset for LIMIT. Page 3 with size 10 gives (3-1)*10 = 20, i.e. LIMIT 20,10.
		// Non-numeric page values throw NumberFormatException.
		int pagerNumer = (Integer.parseInt(lp.getPageNumber()) - 1) * Integer.parseInt(lp.getPageSize());
		String sql = "SELECT b.* FROM mt_lp_content_question_rela a ,mt_lp_question b " + "WHERE a.question_id = b.id "
				+ "AND a.content_id = '" + id + "'and b.sys_isdeleted=0 limit " + pagerNumer + ","
				+ Integer.parseInt(lp.getPageSize());
		// The count query selects the same rows without a limit, and the total is taken as the
		// size of the returned list.
		String sqlcount = "SELECT b.* FROM mt_lp_content_question_rela a ,mt_lp_question b " + "WHERE a.question_id = b.id "
				+ "AND a.content_id = '" + id + "'and b.sys_isdeleted=0";
		// The count query runs first, then the page query, each as a separate raw select.
		List<HashMap> countList = iLpQuestionDao.executeSelect(sqlcount);
		List<HashMap> mapList = iLpQuestionDao.executeSelect(sql);
		List<LpQuestion> lpList = new ArrayList<LpQuestion>();
		for (int i = 0; i < mapList.size(); i++) {
			LpQuestion lps = new LpQuestion();
			// Only id, question and questionType are read from each row map; any other column is
			// dropped from the result.
			lps.setId((String) mapList.get(i).get("id"));
			lps.setQuestion((String) mapList.get(i).get("question"));
			lps.setQuestionType((String) mapList.get(i).get("questionType"));
			lpList.add(lps);
		}
		Pager<LpQuestion> pager = new Pager<LpQuestion>();
		pager.setTotalRow(countList.size());
		pager.setDatas(lpList);
		return pager;
	}

	/**
	 * 分页查询附加题目根据节
	 */
	@Override
	public Pager<LpQuestion> queryQuestionbybooks(LpRequest lp) {
		String charpterId = "";
		String sql = "";
		String id = escapeSql(lp.getId());
		MtLpContentChapter mtl = new MtLpContentChapter();
		// The chapter lookup gets the raw content id through the entity, while the SQL strings use
		// the escaped copy.
		mtl.setContentId(lp.getId());

		mtl.setChapterNo(lp.getTitlesId());
		int pagerNumer = (Integer.parseInt(lp.getPageNumber()) - 1) * Integer.parseInt(lp.getPageSize());
		// The base query ends with a space so that the chapter condition or the limit can be
		// appended directly.
		sql += "SELECT b.* FROM mt_lp_content_question_rela a ,mt_lp_question b "
				+ "WHERE a.question_id = b.id " + "AND a.content_id = '" + id + "'and b.sys_isdeleted=0 ";
		List<MtLpContentChapter> mpList1 = iMtLpContentChapterDao.list(mtl);
		if (ValidateUtil.isNotEmptyCollection(mpList1)) {
			charpterId = escapeSql(mpList1.get(0).getId());
			// A chapter filter is added only when the content and chapter number match a chapter
			// row. Otherwise the page covers questions from every chapter of the content.
			sql += "and a.chapter_id='" + charpterId + "'";
		}
		sql += "limit " + pagerNumer + "," + Integer.parseInt(lp.getPageSize());
		String sqlcount = "SELECT b.* FROM mt_lp_content_question_rela a ,mt_lp_question b "
				 + "WHERE a.question_id = b.id " + "AND a.content_id = '" + id + "'and b.sys_isdeleted=0"
				 + (ValidateUtil.isNotEmptyString(charpterId) ? " and a.chapter_id='" + charpterId + "'" : "");
		List<HashMap> countList = iLpQuestionDao.executeSelect(sqlcount);
		List<HashMap> mapList = iLpQuestionDao.executeSelect(sql);
		List<LpQuestion> lpList = new ArrayList<LpQuestion>();
		for (int i = 0; i < mapList.size(); i++) {
			LpQuestion lps = new LpQuestion();
			lps.setId((String) mapList.get(i).get("id"));
			lps.setQuestion((String) mapList.get(i).get("question"));
			lps.setQuestionType((String) mapList.get(i).get("questionType"));
			lpList.add(lps);
		}
		Pager<LpQuestion> pager = new Pager<LpQuestion>();
		pager.setTotalRow(countList.size());
		pager.setDatas(lpList);
		return pager;
	}

	/**
	 * 从题库新增试题
	 */
	@Override
	public String insertquestionbystk(QuestionDTO que) {
		// Holds a chapter row id, not a chapter number. It stays an empty string when the content
		// type is not "2" or no chapter matches.
		String chapterNo = "";
		String contentId = que.getId();
		// Only content type "2" is chapter-scoped. Other types link questions to the content
		// alone.
		if ("2".equals(que.getContentType())) {
			MtLpContentChapter mtl = new MtLpContentChapter();
			mtl.setContentId(contentId);
			mtl.setChapterNo(que.getTitlesId());
			List<MtLpContentChapter> mpList = iMtLpContentChapterDao.list(mtl);
			if (ValidateUtil.isNotEmptyCollection(mpList)) {
				chapterNo = mpList.get(0).getId();
			}
		}
		// Inserts one relation row per question id, without checking existing links, so an id
		// listed twice gets two rows.
		for (String questionId : que.getListQuestionId()) {
			LpContentQuestionRela lpContentQuestionRela = new LpContentQuestionRela();
			lpContentQuestionRela.setContentId(contentId);
			lpContentQuestionRela.setQuestionId(questionId);
			lpContentQuestionRela.setChapterId(chapterNo);
			lpContentQuestionRela.setContentType(que.getContentType());
			iLpContentQuestionRelaDao.add(lpContentQuestionRela);
		}
		// Always reports "0", whatever was inserted.
		return "0";
	}

	/**
	 * 分页查询题库列表
	 */
	@Override
	public Pager<LpQuestion> queryQuestionbystk(QuestionDTO qi) {
		// Starts with the condition 1 = 1 so that every optional filter below can be appended with
		// and.
		WhereParams params = Method.where("1", C.EQ, "1");
		LpContentQuestionRela lp = new LpContentQuestionRela();
		// When a content id is given, questions already linked to it are excluded, using a quoted
		// list such as 'q1','q2'.
		if (ValidateUtil.isNotEmptyString(qi.getbId())) {
			lp.setContentId(qi.getbId());
			List<LpContentQuestionRela> lpList = iLpContentQuestionRelaDao.list(lp);
			StringBuffer sb = new StringBuffer();
			if (ValidateUtil.isNotEmptyCollection(lpList)) {
				for (int i = 0; i < lpList.size(); i++) {
					// The last id is appended without a trailing comma. For ids q1 and q2 this
					// gives 'q1','q2'.
					if (i == lpList.size() - 1) {
						sb.append("'" + lpList.get(i).getQuestionId() + "'");
					} else {
						sb.append("'" + lpList.get(i).getQuestionId() + "'");
						sb.append(",");
					}

				}
			}
			// The NOT IN condition is added only when at least one linked question was found.
			if (ValidateUtil.isNotEmptyString(sb.toString())) {
				params.and("id", C.NOTIN, sb.toString());
			}
		}
		if (null != qi.getContentType() && !"".equals(qi.getContentType())) {
			params.and("content_type", C.EQ, qi.getContentType());
		}
		if (null != qi.getDepTypeName() && !"".equals(qi.getDepTypeName())) {
			params.and("dep_type_name", C.EQ, qi.getDepTypeName());
		}
		if (null != qi.getDepTypeCode() && !"".equals(qi.getDepTypeCode())) {
			params.and("dep_type_code", C.EQ, qi.getDepTypeCode());
		}
		if (null != qi.getQuestionDifficulty() && !"".equals(qi.getQuestionDifficulty())) {
			params.and("question_difficulty", C.EQ, qi.getQuestionDifficulty());
		}
		if (null != qi.getQuestionType() && !"".equals(qi.getQuestionType())) {
			params.and("question_type", C.EQ, qi.getQuestionType());
		}
		if (null != qi.getUnitName() && !"".equals(qi.getUnitName())) {
			// Unit name and question text use LIKE matching, while every other filter here is an
			// exact match.
			params.and("unit_name", C.LIKE, qi.getUnitName());
		}
		if (null != qi.getQuestion() && !"".equals(qi.getQuestion())) {
			params.and("question", C.LIKE, qi.getQuestion());
		}
		if (null != qi.getCreateLevel() && !"".equals(qi.getCreateLevel())) {
			params.and("create_level", C.EQ, qi.getCreateLevel());
		}
		if (ValidateUtil.isNotEmptyString(qi.getProvinceCode())) {
			params.and("province_code", C.EQ, qi.getProvinceCode());
		}
		if (ValidateUtil.isNotEmptyString(qi.getCityCode())) {
			params.and("city_code", C.EQ, qi.getCityCode());
		}
		if (ValidateUtil.isNotEmptyString(qi.getCountyCode())) {
			params.and("county_code", C.EQ, qi.getCountyCode());
		}

		// Logically deleted questions are always excluded from the bank listing.
		params.and("sys_isdeleted", C.EQ, 0);

		params.orderBy("sys_createtime", C.DESC);
		// Results are ordered newest first, with page number and size parsed from the request
		// strings.
		return iLpQuestionDao.find(params, Integer.parseInt(qi.getPageNumber()), Integer.parseInt(qi.getPageSize()));
	}

	/*
	 * 自动出题之根据类型和条件查询试题
	 */
	@Override
	public List<LpQuestion> queryQuestionsByCond(LpQuestion entity, ExaminationType type) {
		List<LpQuestion> list = new ArrayList<>();
		WhereParams params = Method.where("sys_isdeleted", C.EQ, 0);
		// A null entity skips the query and returns an empty list.
		if (entity != null) {
			// PROVINCE pins dep_type_code to the enum's value and TRADE uses the entity's own
			// code. Any other type adds no industry filter.
			if(ExaminationType.PROVINCE.name().equals(type.name())) {				
				params.and("dep_type_code", C.EQ, ExaminationType.PROVINCE.getValue());
			} else if (ExaminationType.TRADE.name().equals(type.name())) {				
				params.and("dep_type_code", C.EQ, entity.getDepTypeCode());
			}
			if (ValidateUtil.isNotEmptyString(entity.getQuestionDifficulty())) {
				params.and("question_difficulty", C.EQ, entity.getQuestionDifficulty());
			}
			if (ValidateUtil.isNotEmptyString(entity.getCreateLevel())) {
				params.and("create_level", C.EQ, entity.getCreateLevel());
			}
			if (ValidateUtil.isNotEmptyString(entity.getCityCode())) {
				params.and("city_code", C.EQ, entity.getCityCode());
			}
			if(ValidateUtil.isNotEmptyString(entity.getCountyCode())) {
				params.and("county_code", C.EQ, entity.getCountyCode());
			}
			list = iLpQuestionDao.list(params);
		}
		return list;
	}

	/*
	 * 根据试卷题目ID组合试题
	 */
	@Override
	public List<LpQuestion> queryQuestionsByIDs(String ids) {
		List<LpQuestion> list = new ArrayList<>();
		if (ids != null) {
			// The ids string is handed to the IN condition as given. A null string yields an empty
			// list, and deleted questions are not filtered out here.
			WhereParams params = Method.where("id", C.IN, ids);
			list = iLpQuestionDao.list(params);
		}
		return list;
	}

	/**
	 * 查询答案列表
	 */
	@Override
	public List<LpQuestionAnswer> queryQuestionanswer(String id) {
		// Returns one question's live options, ordered by option_num ascending.
		WhereParams params = Method.where("question_id", C.EQ, id);
		params.and("sys_isdeleted", C.EQ, 0);
		params.orderBy("option_num", C.ASC);
		return iLpQuestionAnswerDao.list(params);
	}

	/**
	 * 根据条件匹配试题应对答案
	 */
	@Override
	public List<QuestionDTO> queryQuestionAndanswer(QuestionDTO qi) {
		List<QuestionDTO> qulist = new ArrayList<QuestionDTO>();
		LpQuestion lp = new LpQuestion();
		lp.setContentType(qi.getContentType());
		// The industry code is set only when non-empty, while content type, difficulty, type and
		// id are passed to the DAO as received.
		if (null != qi.getDepTypeCode() && !"".equals(qi.getDepTypeCode())) {
			lp.setDepTypeCode(qi.getDepTypeCode());
		}
		lp.setQuestionDifficulty(qi.getQuestionDifficulty());
		lp.setQuestionType(qi.getQuestionType());
		lp.setId(qi.getId());
		List<LpQuestion> lpquestionList = iLpQuestionDao.list(lp);
		for (LpQuestion lpq : lpquestionList) {
			QuestionDTO quetion = new QuestionDTO();
			try {
				PropertyUtils.copyProperties(quetion, lpq);
				// Runs one answer query per matched question, each returning non-deleted options
				// in option_num order.
				quetion.setLpQuestionAnswerList(iLpQuestionAnswerDao
						.list(Method.where("question_id", C.EQ, lpq.getId()).and("sys_isdeleted", C.EQ, 0).orderBy("option_num", C.ASC)));
				qulist.add(quetion);
			} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
				// A copy failure is printed and that question is left out of the returned list.
				e.printStackTrace();
			}

		}
		return qulist;
	}

	@Override
	public void insertquestionbyBooks(QuestionDTO que) {

	}

	/**
	 * 根据Id查询对象（带缓存）
	 */
	@Override
	@CachePut(cacheNames = "EXAM", key = "'QUESTION_'+#id")
	public LpQuestion findById(String id) {
		// With @CachePut the DAO is always queried, and the result is stored under QUESTION_<id>;
		// for example, id 42 gives key QUESTION_42.
		return iLpQuestionDao.get(id);
	}

	/*
	 * 根据试题ID返回整个试题包括答案
	 */
	@Override
	public QuestionDTO queryQuestionById(String id) {
		LpQuestion lp = new LpQuestion();
		lp.setId(id);
		LpQuestion lpquestion = iLpQuestionDao.get(id);
		QuestionDTO quetion = new QuestionDTO();
		try {
			PropertyUtils.copyProperties(quetion, lpquestion);
			WhereParams params = Method.where("question_id", C.EQ, id);
			params.and("sys_isdeleted", C.EQ, 0);
			params.orderBy("option_num", C.ASC);
			// Attaches the question's non-deleted options in option_num order to the copied DTO.
			quetion.setLpQuestionAnswerList(iLpQuestionAnswerDao.list(params));
		} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
			e.printStackTrace();
		}
		return quetion;
	}

	/*
	 * 删除试题答案信息
	 */
	@Override
	public void deleteAnswerByid(String id) {
		StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
		// Builds a partial answer holding the id, the update audit fields and sys_isdeleted = 1,
		// and passes it to update as a logical delete.
		LpQuestionAnswer lp = new LpQuestionAnswer();
		lp.setId(id);
		Timestamp sysUpdatetime = new Timestamp(System.currentTimeMillis());
		lp.setSysUpdatetime(sysUpdatetime);
		lp.setModifyName(loginStaff.getStaffName());
		lp.setSysUpdated(loginStaff.getStaffId());
		lp.setSysIsdeleted(1);
		iLpQuestionAnswerDao.update(lp);
	}

	/**
	 * 删除题目信息 逻辑删除
	 */
	@Override
	public int deleteQuestionById(QuestionDTO lpq) {
		// 取登录信息
		StaffInfo loginStaff = sessionUtil.getCurrentLoginStaff();
		LpQuestion lp = new LpQuestion();
		try {
			// If copying fails, the exception is only printed and update still runs with the
			// entity as filled so far.
			PropertyUtils.copyProperties(lp, lpq);
			Timestamp currentTime = new Timestamp(System.currentTimeMillis());
			lp.setSysUpdatetime(currentTime);
			lp.setSysIsdeleted(1);
			lp.setModifyName(loginStaff.getStaffName());
			lp.setSysUpdated(loginStaff.getStaffId());
		} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
			e.printStackTrace();
		}
		// Returns whatever count the DAO update reports.
		return iLpQuestionDao.update(lp);
	}

	/**
	 * 删除关联表中对应试题信息
	 */
	@Override
	public int deletesbj(String id, String bId) {
		LpContentQuestionRela lpcr = new LpContentQuestionRela();
		lpcr.setContentId(bId);
		lpcr.setQuestionId(id);
		// Only the first relation row matching the question and content is deleted, through the
		// DAO's delete by id. The method returns 0 regardless.
		List<LpContentQuestionRela> lpList = iLpContentQuestionRelaDao.list(lpcr);
		if (ValidateUtil.isNotEmptyCollection(lpList)) {
			iLpContentQuestionRelaDao.delete(lpList.get(0).getId());
		}
		return 0;
	}

	/**
	 * 根据行业类型查询题库中题目总数
	 * @param lq
	 * @return
	 */
	@Override
	public int getQuestionCountByDepTypeId(LpQuestion lq) {

		// Counts questions matching the entity's fields as the DAO interprets them.
		return iLpQuestionDao.count( lq );
	}

	/**
	 * 根据试题ID查询试题与内容关联表的关联关系
	 */
	@Override
	public List<LpContentQuestionRela> queryQuestionRelaByQId(LpContentQuestionRela lpcr) {
		// Sets sys_isdeleted to 0 on the caller's own object, so only live relations are listed
		// and the argument is changed.
		lpcr.setSysIsdeleted(0);
		return iLpContentQuestionRelaDao.list(lpcr);
	}

	/*
	 * 按照题目ID集合，查询对应所有题目的选项与答案信息
	 */
	@Override
	public List<LpQuestionAnswer> queryQuestionAnswerByQIDs(String questionIds) {
		List<LpQuestionAnswer> list = new ArrayList<>();
		if (questionIds != null) {
			// A null string yields an empty list. Otherwise every option of the given questions is
			// returned, with no deleted filter or ordering.
			WhereParams params = Method.where("question_id", C.IN, questionIds);
			list = iLpQuestionAnswerDao.list(params);
		}
		return list;
	}

	/**
	 * Cached under a key built from five DTO fields. For example, id q1, content type 1, industry
	 * 0, difficulty 2 and type 3 give NEW_QUESTION_q1_1_0_2_3.
	 */
	@Override
	@Cacheable(cacheNames = "EXAM", key = "'NEW_QUESTION_'+#qi.id+'_'+#qi.contentType+'_'+#qi.depTypeCode+'_'+#qi.questionDifficulty+'_'+#qi.questionType")
	public List<QuestionDTO> queryQuestionAndanswer4New(QuestionDTO qi) {
		List<QuestionDTO> qulist = new ArrayList<QuestionDTO>();
		LpQuestionExample ex = new LpQuestionExample();
		LpQuestionExample.Criteria criteria = ex.createCriteria();
		if (StringUtils.isNotEmpty(qi.getContentType()))
			criteria.andContentTypeEqualTo(qi.getContentType());
		if (StringUtils.isNotEmpty(qi.getDepTypeCode())) {
			criteria.andDepTypeCodeEqualTo(qi.getDepTypeCode());
		}
		if (StringUtils.isNotEmpty(qi.getQuestionDifficulty())) {
			criteria.andQuestionDifficultyEqualTo(qi.getQuestionDifficulty());
		}
		if (StringUtils.isNotEmpty(qi.getQuestionType())) {
			criteria.andQuestionTypeEqualTo(qi.getQuestionType());
		}
		// The id condition is added unconditionally, so the result is restricted to that id on top
		// of the optional filters.
		criteria.andIdEqualTo(qi.getId());
		List<com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion> lpquestionList = lpQuestionMapper.selectByExample(ex);
		for (com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion lpq : lpquestionList) {
			QuestionDTO quetion = new QuestionDTO();
			// Spring BeanUtils takes source first and target second, the reverse of PropertyUtils
			// above, and skips both timestamp properties.
			BeanUtils.copyProperties(lpq, quetion, "sysCreatetime", "sysUpdatetime");
			MtLpQuestionAnswerExample exam = new MtLpQuestionAnswerExample();
			// Loads the question's non-deleted options in option_num order.
			exam.createCriteria().andQuestionIdEqualTo(lpq.getId()).andSysIsdeletedEqualTo(0);
			exam.setOrderByClause("option_num ASC");
			List<MtLpQuestionAnswer> mtLpQuestionAnswers = mtLpQuestionAnswerMapper.selectByExample(exam);
			List<LpQuestionAnswer> list = new ArrayList<>();
			for (MtLpQuestionAnswer asw : mtLpQuestionAnswers) {
				// Only id, option number, content type, correctness, question id and image JSON
				// are carried into each returned answer.
				LpQuestionAnswer as = new LpQuestionAnswer();
				as.setId(asw.getId());
				as.setOptionNum(asw.getOptionNum());
				as.setContentType(asw.getContentType());
				as.setIsCorrect(asw.getIsCorrect());
				as.setQuestionId(asw.getQuestionId());
				as.setImgJson(asw.getImgJson());
				list.add(as);
			}
			quetion.setLpQuestionAnswerList(list);
			qulist.add(quetion);
		}
		return qulist;
	}

	/**
	 * Cached under NEW_QUESTION_ID_<id>, so repeated calls for the same id return the cached row
	 * without querying the mapper.
	 */
	@Override
	@Cacheable(cacheNames = "EXAM", key = "'NEW_QUESTION_ID_'+#id")
	public com.bradeno.rufa.subsystem.legalpublicity.answer.pojo.LpQuestion findById4New(String id) {
		return lpQuestionMapper.selectByPrimaryKey(id);
	}

	@Override
	@Cacheable(cacheNames = "EXAM", key = "'QUESTION_ANSWERS_'+#id")
	public List<MtLpQuestionAnswer> queryQuestionanswer4New(String id) {
		MtLpQuestionAnswerExample ex = new MtLpQuestionAnswerExample();
		ex.createCriteria().andQuestionIdEqualTo(id).andSysIsdeletedEqualTo(0);
		ex.setOrderByClause("option_num ASC");
		return mtLpQuestionAnswerMapper.selectByExample(ex);
	}
}
