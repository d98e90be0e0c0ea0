package com.bradeno.rufa.subsystem.humanresource.committeesmanage.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.humanresource.committeesmanage.domain.HGuidecase;

/**
 * 指导案例（通用 DAO）
 */
@Repository
public class HGuidecaseDao extends BaseMybatisDaoImpl<HGuidecase, String> {
}
