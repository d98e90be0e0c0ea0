package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 公众用户
 */
@TableName(name = "jaweb_public_user")
public class JawebPublicUserPojo extends BasePO {
    private String oid;
    private String name;
    private String nickName;
    private String gender;
    private String nation;
    private String idNumber;
    private String mobile;
    private String nativePlace;
    private String address;
    private String employer;
    private String email;
    private String wechat;
    private String qq;
    private String motto;
    private String picture;
    private String background;

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getGender() {
        return gender;
    }

    public String getNation() {
        return nation;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNativePlace() {
        return nativePlace;
    }

    public String getAddress() {
        return address;
    }

    public String getEmployer() {
        return employer;
    }

    public String getEmail() {
        return email;
    }

    public String getWechat() {
        return wechat;
    }

    public String getQq() {
        return qq;
    }

    public String getMotto() {
        return motto;
    }

    public String getPicture() {
        return picture;
    }

    public String getBackground() {
        return background;
    }
}
