package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.subsystem.legalpublicity.examination.pojo.LpPaperDetail;

/**
 * 试卷明细（mt_lp_paper_detail）
 */
public class MtLpPaperDetail extends LpPaperDetail {
}
