/*
 * Extends the mobile package's option class of the same simple name with an image description held
 * as JSON text. The superclass is written fully qualified because both classes are named
 * LpQuestionAnswer.
 */
package com.bradeno.rufa.subsystem.legalpublicity.information.pojo;

import com.bradeno.rufa.common.core.annotation.NoneSuper;
import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 试题选项（移动端选项加上图片）
 */
@TableName(name = "mt_lp_question_answer")
@NoneSuper
public class LpQuestionAnswer extends com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpQuestionAnswer {

    /** 选项图片（JSON） */
    private String imgJson;

    public String getImgJson() {
        return imgJson;
    }

    public void setImgJson(String imgJson) {
        this.imgJson = imgJson;
    }
}
