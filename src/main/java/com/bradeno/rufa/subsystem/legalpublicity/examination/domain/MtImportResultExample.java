/*
 * Query example for import results. Its Criteria declares no column methods, so only inherited
 * conditions apply.
 */
package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 导入结果查询样例
 */
public class MtImportResultExample extends BaseExample<MtImportResultExample.Criteria> {

    public MtImportResultExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
