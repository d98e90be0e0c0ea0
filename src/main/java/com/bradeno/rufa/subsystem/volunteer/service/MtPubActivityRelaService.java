/*
 * Serves a user's activity sign-ups for the personal center as a total and a page. Both methods
 * pass the same userId and signType straight to the mapper, so a caller can pair them to fill a
 * pager.
 */
package com.bradeno.rufa.subsystem.volunteer.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.subsystem.volunteer.dao.MtPubActivityRelaMapper;
import com.bradeno.rufa.subsystem.volunteer.pojo.PersonalCenterActivity;
import com.github.pagehelper.PageHelper;

/**
 * 个人中心：用户报名的活动（普通用户与志愿者报名）
 */
@Service("com.bradeno.rufa.subsystem.volunteer.service.MtPubActivityRelaService")
public class MtPubActivityRelaService {

    @Autowired
    private MtPubActivityRelaMapper relaMapper;

    /** 用户报名的活动总数（signType 为空时不限报名方式） */
    public int queryRecordsCount(String userId, String signType) {
        return relaMapper.countByPersonId(userId, signType);
    }

    /** 用户报名的活动，分页（页码从 1 开始） */
    public List<PersonalCenterActivity> mixActivityPagination(String userId, String signType, Integer currentPage, Integer pageSize) {
        // PageHelper keeps the page in a thread-local that applies to the next query run on this
        // thread. It must therefore come directly before selectByPersonId; any query run in
        // between would take the paging instead.
        PageHelper.startPage(currentPage, pageSize);
        return relaMapper.selectByPersonId(userId, signType);
    }
}
