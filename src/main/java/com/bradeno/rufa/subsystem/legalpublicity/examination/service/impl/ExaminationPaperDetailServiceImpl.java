/*
 * Reads and adds question entries of an exam paper through two parallel data paths: a WhereParams
 * DAO returning LpPaperDetail and an example-criteria mapper returning MtLpPaperDetail. Three
 * lookups share the Spring cache EXAM, kept apart by key prefixes, while the three other methods
 * go to storage on every call.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDetailDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpPaperDetailMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaperDetailExample;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperDetailService")
public class ExaminationPaperDetailServiceImpl implements ExaminationPaperDetailService {

    private static final Logger logger = LoggerFactory.getLogger(ExaminationPaperDetailServiceImpl.class);

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDetailDao")
    private ExaminationPaperDetailDao examinationPaperDetailDao;

    @Autowired
    MtLpPaperDetailMapper mtLpPaperDetailMapper;

    @Override
    public String insert(LpPaperDetail paperdetail) {
        // A null detail is not passed to the DAO; the caller gets null instead of the DAO's add
        // result.
        if (paperdetail != null) {
            logger.debug("insert...param:" + paperdetail);
            return examinationPaperDetailDao.add(paperdetail);
        }
        return null;
    }

    /**
     * CachePut always runs the query and then overwrites the EXAM entry under PAPER_DETAIL_ plus
     * the id, so this call refreshes that entry rather than reading it.
     */
    @Override
    @CachePut(cacheNames = "EXAM", key = "'PAPER_DETAIL_'+#paperid")
    public List<LpPaperDetail> findByPaperId(String paperid) {
        WhereParams params = Method.where("paper_id", C.EQ, paperid);
        params.orderBy("num", C.ASC);
        return examinationPaperDetailDao.list(params);
    }

    /**
     * Cacheable returns the entry under NEW_PAPER_DETAIL_ plus the id when present and queries the
     * mapper only on a miss, so later changes to the paper's details are not seen while that entry
     * stays cached. Rows come back ordered by num ascending, as in findByPaperId.
     */
    @Override
    @Cacheable(cacheNames = "EXAM", key = "'NEW_PAPER_DETAIL_'+#paperid")
    public List<MtLpPaperDetail> findByPaperId4New(String paperid) {
        MtLpPaperDetailExample ex = new MtLpPaperDetailExample();
        ex.createCriteria().andPaperIdEqualTo(paperid);
        ex.setOrderByClause("num ASC");
        return mtLpPaperDetailMapper
                .selectByExample(ex);
    }

    @Override
    public List<LpPaperDetail> findByPaperIdAndNum(String paperid, Integer num) {
        WhereParams params = Method.where("paper_id", C.EQ, paperid);
        params.and("num", C.EQ, num);
        return examinationPaperDetailDao.list(params);
    }

    /**
     * The key joins prefix, id and number with no separator: paper p7 and number 3 give
     * NEW_PAPER_DETAIL_NUMp73. No ordering clause is set, unlike the paper-wide lookups.
     */
    @Override
    @Cacheable(cacheNames = "EXAM", key = "'NEW_PAPER_DETAIL_NUM'+#paperid+#num")
    public List<MtLpPaperDetail> findByPaperIdAndNum4New(String paperid, Integer num) {
        MtLpPaperDetailExample ex = new MtLpPaperDetailExample();
        ex.createCriteria().andPaperIdEqualTo(paperid).andNumEqualTo(num);
        return mtLpPaperDetailMapper.selectByExample(ex);
    }

    /**
     * The pojo itself is handed to the DAO as the condition, with no WhereParams built here.
     */
    @Override
    public List<LpPaperDetail> queryPaperQuestionRelaByQId(LpPaperDetail lpPaperDetail) {
        return examinationPaperDetailDao.list(lpPaperDetail);
    }

}
