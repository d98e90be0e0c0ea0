/*
 * Query example for legal news items. Its Criteria declares no column methods, so only conditions
 * inherited from the base criteria are available.
 */
package com.bradeno.rufa.subsystem.legalpublicity.answer.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 法治资讯查询样例
 */
public class InformationNewsExample extends BaseExample<InformationNewsExample.Criteria> {

    public InformationNewsExample() {
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
