/*
 * Declares one annual-credits lookup that takes an LpAnnualCredits and returns a single
 * LpAnnualCredits rather than a list.
 */
package com.bradeno.rufa.subsystem.legalpublicity.mobile.service;

import com.bradeno.rufa.subsystem.legalpublicity.mobile.pojo.LpAnnualCredits;

public interface AnnualCreditsService {
    String BEAN_NAME = "com.bradeno.rufa.subsystem.legalpublicity.mobile.service.AnnualCreditsService";

    /**
     * 查询年度积分
     * @param lpAnnualCredits
     * @return
     */
    LpAnnualCredits queryAnnualCreditsList(LpAnnualCredits lpAnnualCredits);
}
