package com.bradeno.rufa.subsystem.recruit.front.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.recruit.front.dto.ResumeDTO;

/**
 * 简历（通用 DAO）
 */
@Repository
public class ResumeDao extends BaseMybatisDaoImpl<ResumeDTO, String> {
}
