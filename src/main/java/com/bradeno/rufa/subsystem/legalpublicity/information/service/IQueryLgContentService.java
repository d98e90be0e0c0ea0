/*
 * Declares list, paged-query, insert and state-change operations on LpContent records, which
 * QueryLgContentServiceImpl implements under BEAN_NAME.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContent;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;

import java.util.List;

/**
 * 服务接口
 */

public interface IQueryLgContentService {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryLgContentService";

    public List<LpContent> findziXun(LpContent lpcontent);

    public Pager<LpContent> listCategoryByPage(Integer index, Integer pageSize, LpContent lc);

    public Pager<LpContent> queryInformationByparams(Integer currentPage, Integer pageRow, LpRequest lp);

    public String insert(LpContent lpcontent);

    /**
     * Takes only the id. The implementation marks the row with state "6" instead of removing it.
     */
    public int delete(String id);

    /**
     * The implementation sets state "1" on the row with this id.
     */
    public int updateStates(String id);

}
