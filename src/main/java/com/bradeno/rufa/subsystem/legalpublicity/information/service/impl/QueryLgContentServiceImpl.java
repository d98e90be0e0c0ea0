/*
 * Serves LpContent records by delegating to IQueryLgContentDao. The list and paged lookups pass
 * the example or WhereParams straight through, while queryInformationByparams builds its own
 * filter from an LpRequest. delete and updateStates write an LpContent that holds only the id and
 * a new state.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.information.dao.IQueryLgContentDao;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContent;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryLgContentService;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service(IQueryLgContentService.BEAN_NAME)
public class QueryLgContentServiceImpl implements IQueryLgContentService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.information.dao.IQueryLgContentDao")
    private IQueryLgContentDao iQueryLgContentDao;

    //咨询信息列表展示
    @Override
    public List<LpContent> findziXun(LpContent lpcontent) {
        return iQueryLgContentDao.list(lpcontent);
    }

    /**
     * 根据普法栏目分页查询
     */
    @Override
    public Pager<LpContent> listCategoryByPage(Integer index, Integer pageSize, LpContent lc) {
        return iQueryLgContentDao.find(lc, index, pageSize);
    }


    //普法信息列表展示
    @Override
    public Pager<LpContent> queryInformationByparams(Integer currentPage, Integer pageRow, LpRequest lp) {
        // A new formatter on each call keeps SimpleDateFormat, which is not thread-safe, out of
        // shared state.
        SimpleDateFormat simdate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Only rows with content_type "0" are searched. lp.getCondition() must be non-null, since
        // every filter below reads from it.
        WhereParams params = Method.where("content_type", C.EQ, "0");
        if (null != lp.getCondition().getTitles()) {
            // Each filter is added only when its value is non-null, so an empty string still
            // becomes a LIKE condition.
            params.and("title", C.LIKE, lp.getCondition().getTitles());
        }
        //根据状态查询
        if (null != lp.getCondition().getState()) {
            params.and("state", C.LIKE, lp.getCondition().getState());
        }
        //根据部门查询
        if (null != lp.getCondition().getOrgName()) {
            params.and("orgName", C.LIKE, lp.getCondition().getOrgName());
        }
        //根据开始时间和结束时间
        if (null != lp.getCondition().getStartTime()) {
            // Both bounds are strict (GT and LT), so a row released exactly at the start or end
            // time is left out. The times are passed as yyyy-MM-dd HH:mm:ss strings.
            params.and("release_time", C.GT, simdate.format(lp.getCondition().getStartTime()));
        }
        if (null != lp.getCondition().getEndTime()) {
            params.and("release_time", C.LT, simdate.format(lp.getCondition().getEndTime()));
        }
        params.orderBy("release_time");
        return iQueryLgContentDao.find(params, currentPage, pageRow);
    }


    //普法新增保存
    @Override
    public String insert(LpContent lpcontent) {
        return iQueryLgContentDao.add(lpcontent);
    }

    //删除普法内容
    @Override
    public int delete(String id) {
        LpContent lp = new LpContent();
        lp.setId(id);
        // The row is kept; only this object, holding just the id and state "6", is written through
        // update.
        lp.setState("6");
        return iQueryLgContentDao.update(lp);
    }

    //根据ID更新状态
    @Override
    public int updateStates(String id) {
        LpContent lp = new LpContent();
        lp.setId(id);
        // Same pattern as delete, but with state "1".
        lp.setState("1");
        return iQueryLgContentDao.update(lp);
    }
}
