/*
 * Stores and lists like/dislike records through the DAO and counts them.
 * countUserRealFamousByUserId builds one aggregate SQL query that tallies a user's records per
 * content type and per business type, and countFamousOrTreads counts undeleted records for one
 * content id and flag value.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.FamousAndTreadsDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpFamousAndTreads;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FamousAndTreadsService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FamousAndTreadsService")
public class FamousAndTreadsServiceImpl implements FamousAndTreadsService {

	@Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.FamousAndTreadsDao")
    private FamousAndTreadsDao famousAndTreadsDao;

	@Override
	public List<LpFamousAndTreads> queryFamousAndTreadsList(
			LpFamousAndTreads lpFamousAndTreads) {
		return famousAndTreadsDao.list(lpFamousAndTreads);
	}
	@Override
	public String addFamousAndTreads(LpFamousAndTreads lpFamousAndTreads) {
		return famousAndTreadsDao.add(lpFamousAndTreads);
	}
	@Override
	public Map<String, Long> countUserRealFamousByUserId(String userId) {
		// A blank user id returns an empty map and no query is run.
		Map<String, Long> map = new HashMap<String, Long>();
		if(ValidateUtil.isEmptyString(userId)){
			return map;
		}
		
		// 转义用户Id，防止拼接SQL时被注入
		String safeUserId = userId.replace("\\", "\\\\").replace("'", "''");
        // Each CASE yields null for rows that do not match, and COUNT skips nulls, so each column
        // counts only its own type. Rows must be undeleted, have famous_treads 0, be created by
        // the user, and have business type 2 or 3 or business code 4.
        String sql = "\tselect "+ 
       "COUNT(case when info.content_type = '0' then content_type end ) as fxzx,   "+
       "COUNT(case when info.content_type = '1' then content_type end ) as yasf, "+
       "COUNT(case when info.content_type = '2' then content_type end ) as dbgl, "+
       "COUNT(case when info.content_type = '3' then content_type end ) as fzwdy, "+
       "COUNT(case when info.content_type = '4' then content_type end ) as fzhl, "+
       "COUNT(case when info.content_type = '5' then content_type end ) as fzjm, "+
       "COUNT(case when info.content_type = '6' then content_type end ) as fzyp, "+
       "COUNT(case when info.content_type = '7' then content_type end ) as flfg, "+
       "COUNT(case when info.business_type = '2' then business_type end  ) as flfwjg, "+
       "COUNT(case when info.business_type = '3' then business_type end  ) as flfwry "+
       "from mt_pub_famous_treads info where sys_isdeleted=0 and famous_treads=0 and sys_created='" + safeUserId + "' and (business_type in('2','3') or business_code=4)";
		// The aggregate query returns one row, and the casts below require each column value to be
		// a Long.
		List<HashMap> result= famousAndTreadsDao.executeSelect(sql);
		if(result!=null&&result.size()>0){
			map.put("fxzx", (Long)result.get(0).get("fxzx"));
			map.put("dbgl", (Long)result.get(0).get("dbgl"));
			map.put("yasf", (Long)result.get(0).get("yasf"));
			map.put("fzwdy", (Long)result.get(0).get("fzwdy"));
			map.put("fzhl", (Long)result.get(0).get("fzhl"));
			map.put("fzjm", (Long)result.get(0).get("fzjm"));
			map.put("fzyp", (Long)result.get(0).get("fzyp"));
			map.put("flfg", (Long)result.get(0).get("flfg"));
			map.put("flfwjg", (Long)result.get(0).get("flfwjg"));
			map.put("flfwry", (Long)result.get(0).get("flfwry"));
			
			
		}
		return map;
	}
	@Override
	public Integer countFamousOrTreads(String contentId, String famousAndTread) {
		WhereParams params = new WhereParams();
		// The flag and content id are passed as parameters; only undeleted records are counted.
		params.and("famous_treads", C.EQ, famousAndTread);
		params.and("news_id", C.EQ, contentId);
		params.and("sys_isdeleted", C.EQ, Integer.valueOf(0));
		return this.famousAndTreadsDao.count(params);
	}

	
}
