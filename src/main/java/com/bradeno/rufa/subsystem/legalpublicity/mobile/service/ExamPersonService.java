/*
 * Declares one lookup that takes an LpExamPerson and returns a list of LpExamPerson records.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpExamPerson;

import java.util.List;

public interface ExamPersonService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.ExamPersonService";

    List<LpExamPerson> queryExamPersonList(LpExamPerson lpExamPerson);
}
