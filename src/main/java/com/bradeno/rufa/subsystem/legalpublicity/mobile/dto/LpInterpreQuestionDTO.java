package com.bradeno.rufa.subsystem.legalpublicity.mobile.dto;

/**
 * 读本试题
 */
public class LpInterpreQuestionDTO {
}
