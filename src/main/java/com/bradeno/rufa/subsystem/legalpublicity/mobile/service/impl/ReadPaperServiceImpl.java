/*
 * Spring service that lists news items for reading through the home DAO, either by an example
 * object or by a title match built as a query condition.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.PubInformationNews;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.HomeDao;
import com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ReadPaperService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ReadPaperService")
public class ReadPaperServiceImpl implements ReadPaperService {

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.mobile.dao.HomeDao")
    private HomeDao homeDao;

    @Override
    public List<PubInformationNews> queryReadPaperList(PubInformationNews pubInformationNews) {
        return this.homeDao.list(pubInformationNews);
    }

    public List<PubInformationNews> queryReadPaperByName(PubInformationNews pni) {
        // Builds a single where condition on the title column with C.LIKE and the caller's title
        // unchanged; a null pni throws before the DAO is reached.
        Method method = Method.where("title", C.LIKE, pni.getTitle());
        return this.homeDao.list(method);
    }

}
