/*
 * Serves the personal center's application list with a paged query and a matching count. Both
 * filter on the same user_id, so the number of pages can be derived from the count.
 */
package com.bradeno.rufa.subsystem.justice.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.subsystem.justice.dao.ArchivesDao;
import com.bradeno.rufa.subsystem.justice.pojo.PersonalCenterMixHandle;

/**
 * 个人中心：用户的法律服务申请
 */
@Service("com.bradeno.rufa.subsystem.justice.service.ArchivesService")
public class ArchivesService {

    @Autowired
    private ArchivesDao archivesDao;

    /** 用户的申请，按申请时间倒序分页（页码从 1 开始） */
    public List<PersonalCenterMixHandle> mixHandlePagination(String userId, Integer currentPage, Integer pageSize) {
        // ArchivesDao.find returns a page object whose data list is unwrapped here. For example,
        // currentPage 2 with pageSize 10 covers the 11th to 20th newest applications.
        return archivesDao.find(Method.where("user_id", C.EQ, userId).orderBy("apply_datetime", C.DESC), currentPage, pageSize).getDatas();
    }

    /** 用户的申请总数 */
    public int queryRecordsCount(String userId) {
        // Uses the same user_id filter as the paged query but no ordering, so the count agrees
        // with the pages.
        return archivesDao.count(Method.where("user_id", C.EQ, userId));
    }
}
