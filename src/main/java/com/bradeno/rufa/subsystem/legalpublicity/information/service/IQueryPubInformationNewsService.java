/*
 * Declares paged queries, lists and write operations on PubInformationNews records, along with a
 * remark writer for PubContentCheck and a count over WhereParams. Each paged method takes the page
 * number and row count first and returns a Pager. Five of the six take an LpRequest filter, while
 * listToexaminePage filters by a PubInformationNews instance and takes boxed Integer arguments.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.service;

import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpRequest;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubContentCheck;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;

import java.util.List;

/**
 * 服务接口
 */

public interface IQueryPubInformationNewsService {

    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.information.service.IQueryPubInformationNewsService";

    public Pager<PubInformationNews> queryInformationByparamsnew(int currentPage, int pageRow, LpRequest lp);

    public String insert(PubInformationNews pubdata);

    public Pager<PubInformationNews> queryInformationByparams(int currentPage, int pageRow, LpRequest lp);

    public Pager<PubInformationNews> queryMainInformation(int currentPage, int pageRow, LpRequest lp);

    public int updateStates(PubInformationNews pubdata);

    public int delete(PubInformationNews pubdata);

    public int update(PubInformationNews pubdata);

    public PubInformationNews queryinfomation(String parentInfo);

    public Pager<PubInformationNews> listToexaminePage(Integer currentPage, Integer pageRow, PubInformationNews lc);

    public Pager<PubInformationNews> queryAuditByparamsnew(int currentPage, int pageRow, LpRequest lp);

    /**
     * Takes a WhereParams condition, the type that Method.where builds in the other services here,
     * and returns an int.
     */
    public int count(WhereParams where);

    public String addremark(PubContentCheck lp);

    /**
     * Takes no arguments, so its int result cannot be narrowed by anything the caller passes.
     */
    public int checkpublicBook();

    public Pager<PubInformationNews> queryInformationByparamsList(int currentPage, int pageRow, LpRequest lp);

    public PubInformationNews queryinfomationByState(String pubInfo);

    public List<PubInformationNews> queryPubInformation(LpRequest lp);

    public List<PubInformationNews> queryInformationByDepCode();

}
