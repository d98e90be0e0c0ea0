package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

/**
 * 首页考试信息
 */
public class LpHomeExamDTO {
}
