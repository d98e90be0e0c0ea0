/*
 * Fetches a single guide case by id through HGuidecaseDao.
 */
package com.bradeno.rufa.subsystem.humanresource.committeesmanage.service;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.subsystem.humanresource.committeesmanage.dao.HGuidecaseDao;
import com.bradeno.rufa.subsystem.humanresource.committeesmanage.domain.HGuidecase;

/**
 * 指导案例
 */
@Service("com.bradeno.rufa.subsystem.humanresource.committeesmanage.service.HGuidecaseService")
public class HGuidecaseService {

    @Autowired
    private HGuidecaseDao guidecaseDao;

    /** 按 id 取指导案例，没有时为 null */
    public HGuidecase getById(String id) {
        // The id reaches the DAO unchecked, so the DAO decides what happens with a null id.
        return guidecaseDao.get(id);
    }
}
