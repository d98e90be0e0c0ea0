/*
 * Query example for version rows. Its constructor hands BaseExample a constructor reference for
 * the nested Criteria, which adds nothing to BaseCriteria.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 移动端版本号查询样例
 */
public class MobileVersionMapperExample extends BaseExample<MobileVersionMapperExample.Criteria> {

    public MobileVersionMapperExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
