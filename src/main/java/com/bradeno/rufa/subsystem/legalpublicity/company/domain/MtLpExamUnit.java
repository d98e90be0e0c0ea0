/*
 * Exam-unit record that accepts its update time as java.util.Date and converts it to
 * java.sql.Timestamp.
 */
package com.bradeno.rufa.subsystem.legalpublicity.company.domain;

import java.sql.Timestamp;
import java.util.Date;

import com.bradeno.rufa.subsystem.legalpublicity.company.pojo.CompanyPojo;

/**
 * 考试单位（MtLpExamUnitMapper 的记录，与 CompanyPojo 同表）
 */
public class MtLpExamUnit extends CompanyPojo {

    public void setSysUpdatetime(Date sysUpdatetime) {
        // Null maps to null; otherwise the Timestamp keeps the same milliseconds, for example a
        // Date at 1000 ms becomes a Timestamp at 1000 ms.
        setSysUpdatetime(sysUpdatetime == null ? null : new Timestamp(sysUpdatetime.getTime()));
    }
}
