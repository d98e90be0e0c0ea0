package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpFamousAndTreads;

import java.util.List;
import java.util.Map;

/**
 * countFamousOrTreads takes userId first and type second, the reverse of its doc order. Both are
 * Strings, so swapped arguments still compile.
 */
public interface FamousAndTreadsService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.FamousAndTreadsService";

    List<LpFamousAndTreads> queryFamousAndTreadsList(LpFamousAndTreads lpFamousAndTreads);

    /**
     * 增加名人名言
     * @param lpFamousAndTreads
     * @return
     */
    String addFamousAndTreads(LpFamousAndTreads lpFamousAndTreads);

    /**
     * 通过用户id查询真实名人或者名言的数量
     *
     * @param userId
     * @return
     */
    Map<String, Long> countUserRealFamousByUserId(String userId);

    /**
     *
     * 功能描述: 查询发布名人或名言数量
     *
     * @param type 类型 0-名人 1-名言
     * @param userId 用户编号
     * @return 数量
     */
	Integer countFamousOrTreads(String userId, String type);
	
}
