package com.bradeno.rufa.subsystem.legalpublicity.examination.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.person.domain.JawebPublicUser;

/**
 * 公众用户（与平台的 JawebPublicUser 同表）
 */
@TableName(name = "jaweb_public_user")
public class JawebPublicUserPojo extends JawebPublicUser {
}
