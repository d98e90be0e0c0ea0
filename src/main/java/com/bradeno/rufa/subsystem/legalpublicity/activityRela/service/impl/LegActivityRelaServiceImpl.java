/*
 * Serves activity relation records by passing counting, inserting and listing to the relation DAO,
 * and runs one raw SQL aggregate that counts a person's sign-ups by type among activities not
 * marked deleted. Each method makes one DAO call, except the empty-id path, which makes none.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.impl;

import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao.LegActivityRelaDao;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRela;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.pojo.LegActivityRelaDto;
import com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.LegActivityRelaService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @className ：LegActivityRelaServiceImpl
 * @description ：LegActivityRelaService 实现类
 */
@Service("com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.LegActivityRelaService")
public class LegActivityRelaServiceImpl implements LegActivityRelaService {

	String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.activityRela.service.impl.LegActivityRelaServiceImpl";

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.activityRela.dao.LegActivityRelaDao")
	private LegActivityRelaDao            lpActivityRelaDao;

	@Override
	public int countActivity(WhereParams legActivityRela) {
		return lpActivityRelaDao.count(legActivityRela);
	}

	@Override
	public String insert(LegActivityRela lar) {
		return lpActivityRelaDao.add(lar);
	}

	@Override
	public Boolean queryApply(LegActivityRelaDto laDto) {
		LegActivityRela la = new LegActivityRela();
		la.setActvId(laDto.getActvId());
		la.setPersonId(laDto.getPersonId());
		// The probe sets only activity id and person id, so the list holds relation rows linking
		// this person to this activity; an empty list gives true, the person has not applied.
		List<LegActivityRela> mtpList = lpActivityRelaDao.list(la);
		if (ValidateUtil.isEmptyCollection(mtpList)) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Map<String, Long> countUserRealActivityByUserId(String userId) {
		Map<String, Long> map = new HashMap<>();
		// An empty id returns an empty map without querying, so callers must handle missing public
		// and volunteer keys.
		if(ValidateUtil.isEmptyString(userId)) {
			return map;
		}
		// escape single quotes so the id stays a string literal in the SQL
		String safeUserId = userId.replace("'", "''");
		// COUNT over a CASE without ELSE skips the NULLs that other sign types produce; for
		// example, types 0, 0, 1, 2 give public 2 and volunteer 1.
		String sql = "select COUNT(case when sign_type = '0' then sign_type end ) as public," +
				"COUNT(case when sign_type = '1' then sign_type end ) as volunteer " +
				"from mt_pub_activity_rela  where actv_id in(select id from mt_pub_volunteer_law_activity where  sys_isdeleted = 0)  and person_id = '" + safeUserId + "'";

		List<HashMap> result = lpActivityRelaDao.executeSelect(sql);
		// The aggregate yields one row whose keys follow the SQL aliases; a null or empty result
		// leaves the map empty.
		if(result != null && result.size() >0) {
			map.put("public", (Long) result.get(0).get("public"));
			map.put("volunteer", (Long) result.get(0).get("volunteer"));
		}

		return map;
	}
}
