/*
 * Query example for activity stories that adds no column conditions of its own; only what
 * BaseCriteria provides is available.
 */
package com.bradeno.rufa.subsystem.legalpublicity.activity.pojo;

import com.bradeno.rufa.common.core.beans.BaseExample;

/**
 * 活动故事查询样例
 */
public class MtPubActivityStoryExample extends BaseExample<MtPubActivityStoryExample.Criteria> {

    public MtPubActivityStoryExample() {
        // Passes Criteria::new so BaseExample creates this empty subclass's Criteria.
        super(Criteria::new);
    }

    public static class Criteria extends BaseExample.BaseCriteria<Criteria> {
    }
}
