/*
 * Lists the complaints filed under one contact number, newest first, one page at a time. It
 * queries through the generic DAO's find, then copies that page's rows and the total count into a
 * PageHelper Page, so callers get a PageInfo.
 */
package com.bradeno.rufa.common.pubComplaints.service;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.pojo.Pager;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.pubComplaints.dao.PubComplaintsDao;
import com.bradeno.rufa.common.pubComplaints.pojo.PubComplaints;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageInfo;

/**
 * 投诉查询
 */
@Service("com.bradeno.rufa.common.pubComplaints.service.PubComplaintsService")
public class PubComplaintsService {

    /**
     * Generic DAO bound to the complaints entity.
     */
    @Autowired
    private PubComplaintsDao complaintsDao;

    /** 某联系电话的投诉，按投诉时间倒序分页，页码从 1 开始；电话为空时为空页 */
    public PageInfo<PubComplaints> queryAllPubComplaintsByCurrentUser(String contactNumber, Integer currentPage, Integer pageSize) {
        // An empty number returns an empty PageInfo without running a query.
        if (ValidateUtil.isEmptyString(contactNumber)) {
            return new PageInfo<>(new ArrayList<>());
        }
        Pager<PubComplaints> pager = complaintsDao.find(Method.where("contact_number", C.EQ, contactNumber)
                .orderBy("complaint_time", C.DESC), currentPage, pageSize);
        // The Page carries the requested page number and size; setTotal lets it work out the page
        // count, e.g. 23 matches at size 10 give 3 pages.
        Page<PubComplaints> rows = new Page<>(currentPage, pageSize);
        rows.setTotal(pager.getTotalRow());
        // Only the current page's rows are added, e.g. rows 11 to 20 for page 2 at size 10.
        rows.addAll(pager.getDatas());
        return new PageInfo<>(rows);
    }
}
