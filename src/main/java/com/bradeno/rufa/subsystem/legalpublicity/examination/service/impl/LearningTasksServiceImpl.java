/*
 * Lists learning tasks that are not marked deleted, by building WhereParams conditions and passing
 * them to one DAO. One method always filters on exam type and industry code; the other adds an
 * equality filter for each non-empty string field of a sample pojo.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.common.core.beans.C;
import com.bradeno.rufa.common.core.beans.Method;
import com.bradeno.rufa.common.core.beans.WhereParams;
import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.subsystem.legalpublicity.examination.dao.LearningTasksDao;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LearningTasksPojo;
import com.bradeno.rufa.subsystem.legalpublicity.examination.service.LearningTasksService;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * 学习任务
 *
 */
@Service(value = "com.bradeno.rufa.subsystem.legalpublicity.examination.service.LearningTasksService")
public class LearningTasksServiceImpl implements LearningTasksService {

    private static final Logger logger = LoggerFactory.getLogger(LearningTasksServiceImpl.class);
    @Resource(name = "com.bradeno.rufa.subsystem.legalpublicity.examination.dao.LearningTasksDao")
    private LearningTasksDao learningTasksDao;

    @Override
    public List<LearningTasksPojo> findByExamTypeAndIndustryCode(String examType, String industryCode) {
        logger.debug("LearningTasksService.findByExamType ----> examType:" + examType + ",industryCode:" + industryCode);
        // Both arguments are applied as given, with no emptiness check, unlike findListByCond.
        WhereParams params = Method.where("sys_isdeleted", C.EQ, 0);
        params.and("exam_type", C.EQ, examType);
        params.and("industry_code", C.EQ, industryCode);
        return learningTasksDao.list(params);
    }

    @Override
    public List<LearningTasksPojo> findListByCond(LearningTasksPojo entity) {
        // A null sample returns null rather than all non-deleted tasks.
        if(entity == null){
            return null;
        }
        WhereParams params = Method.where("sys_isdeleted", C.EQ, 0);
        // Each field is added only when ValidateUtil.isEmptyString does not report it empty. With
        // exam type A and city code C set and the rest empty, the conditions are sys_isdeleted =
        // 0, exam_type = A and city_code = C; with every field empty, only the deletion filter
        // remains.
        if(!ValidateUtil.isEmptyString(entity.getExamType())){
            params.and("exam_type",C.EQ,entity.getExamType());
        }
        if(!ValidateUtil.isEmptyString(entity.getIndustryCode())){
            params.and("industry_code", C.EQ, entity.getIndustryCode());
        }
        if(!ValidateUtil.isEmptyString(entity.getProvinceCode())){
            params.and("province_code", C.EQ, entity.getProvinceCode());
        }
        if(!ValidateUtil.isEmptyString(entity.getCityCode())){
            params.and("city_code", C.EQ, entity.getCityCode());
        }
        if(!ValidateUtil.isEmptyString(entity.getCountyCode())){
            params.and("county_code", C.EQ, entity.getCountyCode());
        }
        return learningTasksDao.list(params);
    }

}
