/*
 * Request holding the question range and difficulty used to build a self-test paper, both as text.
 */
package com.bradeno.rufa.common.core.pojo.legalpublicity;

import java.io.Serializable;

/**
 * 自测组卷的请求：题库范围、难度
 */
public class SelfExamRequestParam implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Either field may be null when the request omits it.
     */
    private String range;
    private String difficultLevel;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getDifficultLevel() {
        return difficultLevel;
    }

    public void setDifficultLevel(String difficultLevel) {
        this.difficultLevel = difficultLevel;
    }
}
