/*
 * Declares an id lookup, an update and a save for MoblieCommonPersonScorePojo records. Save
 * returns a String and update returns an int, while the lookup returns one object for a String id.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.MoblieCommonPersonScorePojo;

public interface MoblieCommonScoreService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.MoblieCommonScoreService";

    /**
     * 通过id查询信息
     *
     * @param id
     * @return
     */
    MoblieCommonPersonScorePojo queryScoreById(String id);

    /**
     * 更新
     *
     * @param moblieCommonPersonScorePojo
     * @return
     */
    int update(MoblieCommonPersonScorePojo moblieCommonPersonScorePojo);

    /**
     * 添加
     *
     * @param moblieCommonPersonScorePojo
     * @return
     */
    String save(MoblieCommonPersonScorePojo moblieCommonPersonScorePojo);
}
