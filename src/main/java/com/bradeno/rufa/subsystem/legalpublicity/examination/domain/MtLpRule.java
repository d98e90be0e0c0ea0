package com.bradeno.rufa.subsystem.legalpublicity.examination.domain;

import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 规则设置（mt_lp_rule）
 */
public class MtLpRule extends BasePO {
    private String id;
    private String ruleKey;
    private String ruleValue;
    private String ruleName;
    private String ruleType;
    private String fileType;
    private String ableStatus;
    private String createName;
    private String modifyName;

    public String getId() {
        return id;
    }

    public String getRuleKey() {
        return ruleKey;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public String getRuleName() {
        return ruleName;
    }

    public String getRuleType() {
        return ruleType;
    }

    public String getFileType() {
        return fileType;
    }

    public String getAbleStatus() {
        return ableStatus;
    }

    public String getCreateName() {
        return createName;
    }

    public String getModifyName() {
        return modifyName;
    }
}
