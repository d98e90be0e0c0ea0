package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 移动端版本号
 */
public class MobileVersionMapper {

    private String id;

    /** 版本号 */
    private String version;
}
