package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

/**
 * 导入结果
 */
public class MtImportResult {
}
