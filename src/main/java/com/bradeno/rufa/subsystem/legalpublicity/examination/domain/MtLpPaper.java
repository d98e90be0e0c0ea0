package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaper;

/**
 * 试卷（mt_lp_paper）
 */
public class MtLpPaper extends LpPaper {
}
