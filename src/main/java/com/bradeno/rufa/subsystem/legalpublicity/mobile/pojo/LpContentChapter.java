package com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.subsystem.legalpublicity.information.pojo.MtLpContentChapter;

/**
 * 读本的章节目录（移动端）
 */
@TableName(name = "mt_lp_content_chapter")
public class LpContentChapter extends MtLpContentChapter {
}
