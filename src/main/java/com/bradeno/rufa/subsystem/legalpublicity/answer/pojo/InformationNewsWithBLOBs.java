package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

/**
 * 法治资讯（含大字段）
 */
public class InformationNewsWithBLOBs extends InformationNews {
}
