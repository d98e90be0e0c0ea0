/*
 * Contract for building exam papers at random from an exam's settings; the implementation reports
 * success (200) or failure (500) through the message code of the returned ResponseObject.
 */
package com.bradeno.rufa.subsystem.legalpublicity.service;

import com.bradeno.rufa.common.core.pojo.ResponseObject;
import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamInfoPojo;

/**
 * @Description 考试试卷随机生成接口
 *
 */
public interface ExaminationPaperRandomGeneratingService {
    public static final String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.service.ExaminationPaperRandomGeneratingService";


    /**
     * 
     * generatePaper:(生成考试试卷). 
     * @param examEntity
     * @return
     */
    public ResponseObject generatePaper(ExamInfoPojo examEntity);

}
