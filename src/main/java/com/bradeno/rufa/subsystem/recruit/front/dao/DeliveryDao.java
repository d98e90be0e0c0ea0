package com.bradeno.rufa.subsystem.recruit.front.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.recruit.front.dto.DeliveryDTO;

/**
 * 简历投递记录（通用 DAO）
 */
@Repository
public class DeliveryDao extends BaseMybatisDaoImpl<DeliveryDTO, String> {
}
