package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 读本章节的试题
 */
public class LpContentChapterQuestion {
}
