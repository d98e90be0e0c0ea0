package com.bradeno.rufa.subsystem.volunteer.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.volunteer.pojo.MtVolunteer;

/**
 * 志愿者（通用 DAO）
 */
@Repository
public class MtVolunteerDao extends BaseMybatisDaoImpl<MtVolunteer, String> {
}
