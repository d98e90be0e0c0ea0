/*
 * Maps the public user table with only oid declared, besides what BasePO supplies; no plain id
 * field exists here, so oid is the only identifier in this class.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 公众用户（移动端登录用户）
 */
@TableName(name = "jaweb_public_user")
public class MoblieJawebPublicUser extends BasePO {

    /** 用户 id */
    private String oid;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }
}
