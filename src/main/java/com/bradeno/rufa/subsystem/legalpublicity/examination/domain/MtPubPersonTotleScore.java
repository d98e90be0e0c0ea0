package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

/**
 * 从业人员积分（mt_pub_person_totle_score）
 */
public class MtPubPersonTotleScore {
}
