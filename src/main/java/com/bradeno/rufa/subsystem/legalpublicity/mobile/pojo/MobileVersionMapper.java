/*
 * Holder for an app version row; the version is a String, so as text "1.10" sorts before "1.9".
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

/**
 * 移动端版本号
 */
public class MobileVersionMapper {

    private String id;

    /** 版本号 */
    private String version;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
