package com.bradeno.rufa.common.pubComplaints.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.common.pubComplaints.pojo.PubComplaints;

/**
 * 投诉（通用 DAO）
 */
@Repository
public class PubComplaintsDao extends BaseMybatisDaoImpl<PubComplaints, String> {
}
