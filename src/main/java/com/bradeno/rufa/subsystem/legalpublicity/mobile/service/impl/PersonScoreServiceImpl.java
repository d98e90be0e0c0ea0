/*
 * Spring service that reads, adds and updates person score records, handing each call to the
 * mobile person score DAO, which is injected by bean name.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobilePersonScoreDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpPersonScore;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.PersonScoreService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.PersonScoreService")
public class PersonScoreServiceImpl implements PersonScoreService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.MobilePersonScoreDao")
    private MobilePersonScoreDao mobilePersonScoreDao;

    @Override
    public LpPersonScore queryPersonScore(LpPersonScore lpPersonScore) {
        // The argument serves as the query filter; only the first row the DAO returns is kept, and
        // an empty result yields null, so callers must check for it.
        List<LpPersonScore> list = this.mobilePersonScoreDao.list(lpPersonScore);

        if (list.size() != 0) {
            return list.get(0);
        }
        return null;

    }

    @Override
    public String add(LpPersonScore lpPersonScore) {
        // Returns the DAO's String result for the insert unchanged.
        return this.mobilePersonScoreDao.add(lpPersonScore);
    }

    @Override
    public int update(LpPersonScore lpPersonScore) {
        return this.mobilePersonScoreDao.update(lpPersonScore);
    }
}
