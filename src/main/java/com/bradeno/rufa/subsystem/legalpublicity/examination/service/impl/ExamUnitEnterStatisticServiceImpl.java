package com.bradeno.rufa.subsystem.legalpublicity.examination.service.impl;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.ExamUnitEnterStatisticPojo;
import java.util.List;

import org.springframework.stereotype.Service;

import com.bradeno.rufa.subsystem.legalpublicity.examination.service.IExamUnitEnterStatisticService;

/**
 * 考试报名情况统计
 */
@Service(IExamUnitEnterStatisticService.BEAN_NAME)
public class ExamUnitEnterStatisticServiceImpl implements IExamUnitEnterStatisticService {

    @Override
    public List<ExamUnitEnterStatisticPojo> listUnitEnterInfoByPage(Integer pageNo, Integer pageSize, String startTime, String endTime) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<ExamUnitEnterStatisticPojo> listPersonEnterInfoByPage(Integer pageNo, Integer pageSize, String startTime, String endTime) {
        throw new UnsupportedOperationException();
    }
}
