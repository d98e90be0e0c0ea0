/*
 * Adds and looks up exam papers through a WhereParams DAO returning LpPaper and a primary-key
 * mapper returning MtLpPaper. The two id lookups use the same EXAM cache as the paper-detail
 * service, each with its own key prefix.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.lang.StringUtils;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.MtLpPaperMapper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.domain.MtLpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationPaperService")
public class ExaminationPaperServiceImpl implements ExaminationPaperService {

    private static final Logger logger = LoggerFactory.getLogger(ExaminationPaperServiceImpl.class);

    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.ExaminationPaperDao")
    private ExaminationPaperDao examinationPaperDao;

    @Autowired
    MtLpPaperMapper mtLpPaperMapper;


    @Override
    public String insert(LpPaper paper) {
        // Null input returns null without touching the DAO.
        if (paper != null) {
            logger.debug("inser paper:" + paper);
            return examinationPaperDao.add(paper);
        }
        return null;
    }

    /**
     * CachePut makes every call hit the DAO and then stores the result under PAPER_ID_ plus the
     * id, replacing any earlier entry.
     */
    @Override
    @CachePut(cacheNames = "EXAM", key = "'PAPER_ID_'+#paperId")
    public LpPaper findById(String paperId) {
        return examinationPaperDao.get(paperId);
    }

    /**
     * Cacheable serves the entry under NEW_PAPER_ID_ plus the id when present; only on a miss is
     * the mapper asked for the row.
     */
    @Override
    @Cacheable(cacheNames = "EXAM", key = "'NEW_PAPER_ID_'+#paperId")
    public MtLpPaper findById4New(String paperId) {
        return mtLpPaperMapper.selectByPrimaryKey(paperId);
    }

    @Override
    public List<LpPaper> findByExaminationId(String examId) {
        // When StringUtils.isBlank reports the id blank, callers receive null, not an empty list,
        // and no query runs.
        if (StringUtils.isBlank(examId)) {
            return null;
        }
        WhereParams params = Method.where("exam_id", C.EQ, examId);
        return examinationPaperDao.list(params);
    }


}
