package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

/**
 * 报名统计的一行
 */
public class ExamUnitEnterStatisticPojo {
    private String unitId;

    public String getUnitId() {
        return unitId;
    }
}
