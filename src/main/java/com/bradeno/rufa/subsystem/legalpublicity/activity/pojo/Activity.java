package com.bradeno.rufa.subsystem.legalpublicity.activity.pojo;

/**
 * 活动查询条件（志愿者活动列表接口的占位类型）
 */
public class Activity {
}
