package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 内容与试题的关联（移动端）
 */
@TableName(name = "mt_lp_content_question_rela")
public class LpContentQuestionRela extends com.bradeno.rufa.subsystem.legalpublicity.information.pojo.LpContentQuestionRela {
}
