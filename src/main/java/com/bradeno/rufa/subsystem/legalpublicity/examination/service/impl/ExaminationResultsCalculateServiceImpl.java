package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;



import org.springframework.stereotype.Service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.service.ExaminationResultsCalculateService;

/**
 * 考试考题计算成绩
 */
@Service(ExaminationResultsCalculateService.BEAN_NAME)
public class ExaminationResultsCalculateServiceImpl implements ExaminationResultsCalculateService {

    @Override
    public double calculating(String examId, String paperId, String personId, String examineesAnswers, String detailId) {
        throw new UnsupportedOperationException();
    }
}
