/*
 * Handles content study records: adds, updates and lists LpContentStudy rows through
 * ContentStudyDao, and offers two ways to fetch a person's recent unfinished records. The first
 * builds a WhereParams that is capped at four rows. The second runs hand-built SQL that unions two
 * filtered subqueries, escapes the person id with escapeSql, and copies each returned map into an
 * LpContentStudy with BeanUtils.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ContentStudyDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpContentStudy;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentStudyService;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.stereotype.Service;

/** 
 * <法治内容学习记录>
 * <p>定义模块功能的主要功能：法治内容学习记录,增删改查模块
 *
 * @ClassName:  ContentStudyServiceImpl 
 * 
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ContentStudyService")
public class ContentStudyServiceImpl implements ContentStudyService {
	
	String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl.ContentStudyServiceImpl";
	
	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.ContentStudyDao")
	private ContentStudyDao contentStudyDao;

	@Override
	public List<LpContentStudy> queryContentStudyList(LpContentStudy lpContentStudy) {
		return contentStudyDao.list(lpContentStudy);
	}

	@Override
	public String addContentStudy(LpContentStudy lpContentStudy) {
		return contentStudyDao.add(lpContentStudy);
	}

	@Override
	public int updaateContentStudy(LpContentStudy lpContentStudy) {
		return contentStudyDao.update(lpContentStudy);
	}

	@Override
	public List<LpContentStudy> queryContentStudyListByStudyTime(LpContentStudy lpContentStudy) {
		WhereParams params = new WhereParams();
		// Finish state and person both come from the argument; rows are ordered by last_study_time
		// newest first, and limit(0, 4) keeps at most the first four.
		params.and("finish_state", C.EQ, lpContentStudy.getFinishState())
		.and("person_id", C.EQ, lpContentStudy.getPersonId())
		.orderBy("last_study_time", C.DESC)
		.limit(0, 4);
		return contentStudyDao.list(params);
	}

	/**
	 * description:根据用户id查询未完成的课程学习记录，最多4条
	 * @param lpContentStudy
	 * @return
	 **/
	@Override
	public List<LpContentStudy> queryContentStudyListByParam(LpContentStudy lpContentStudy) {
		// The first half keeps unfinished records of content_type 2 whose joined news row has
		// public_book 0; the second keeps all of the person's unfinished records. UNION drops rows
		// found in both halves, and the outer LIMIT 4 caps the result at four rows. The aliases
		// match LpContentStudy property names so that populate can copy them.
		String sql = "SELECT t1.* "
						+ "FROM (SELECT a.id AS id, a.person_id AS personId,a.person_name AS personName,a.person_type AS personType,a.content_id AS contentId,a.content_type AS contentType,a.detail_id AS detailId,a.finish_state AS finishState,a.score AS score,a.last_study_time AS lastStudyTime "
						+ "FROM mt_lp_content_study a LEFT JOIN mt_pub_information_news b ON a.content_id = b.id "
						+ "WHERE a.person_id = '"+ escapeSql(lpContentStudy.getPersonId())  
						+ "' AND a.finish_state = '0'  AND a.content_type = '2' AND b.public_book = '0' ORDER BY last_study_time DESC limit 999999) t1 "
						+ "UNION SELECT t2.* FROM (SELECT c.id AS id, c.person_id AS personId,c.person_name AS personName,c.person_type AS personType,c.content_id AS contentId,c.content_type AS contentType,c.detail_id AS detailId,c.finish_state AS finishState,c.score AS score,c.last_study_time AS lastStudyTime "
						+ "FROM mt_lp_content_study c "
						+ "WHERE  c.person_id = '"+ escapeSql(lpContentStudy.getPersonId()) + "'  "
						+ "AND c.finish_state = '0'  ORDER BY c.last_study_time DESC limit 999999) t2 LIMIT 4 ";
		List<HashMap> object = contentStudyDao.executeSelect(sql);
		List<LpContentStudy> studyList = new ArrayList<>();
		// A null result from the DAO is passed on as null, not as an empty list.
		if( object != null){
			for(HashMap contentStudy : object){
				LpContentStudy ContentStudy = new LpContentStudy();
				try {
					BeanUtils.populate(ContentStudy,contentStudy);
					studyList.add(ContentStudy);
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				} catch (InvocationTargetException e) {
					e.printStackTrace();
				}
			}
			return studyList;
		}else{
			return null;
		}
	}

	/**
	 * 转义SQL字符串字面量中的反斜杠和单引号
	 */
	private static String escapeSql(String value) {
		// null stays null and appears in the SQL as the text null between quotes.
		if (value == null) {
			return null;
		}
		// Escapes the same way as ActivityServiceImpl: a'b becomes a''b and a\b becomes a\\b.
		return value.replace("\\", "\\\\").replace("'", "''");
	}
}
