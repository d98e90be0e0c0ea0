/*
 * Maps one row of the mt_lp_rule table, named by @TableName, onto a key-value rule with a display
 * name, a type, a file type, an enabled flag and the creator's and modifier's names. These fields
 * add to whatever BasePO holds, and the class has no logic of its own.
 */
package com.bradeno.rufa.subsystem.legalpublicity.ruleSet.pojo;

import com.bradeno.rufa.common.core.annotation.TableName;
import com.bradeno.rufa.common.core.pojo.BasePO;

/**
 * 规则设置（学分、考试规则）；也由 MtLpRule 复制属性而来
 */
@TableName(name = "mt_lp_rule")
public class RuleSetPojo extends BasePO {

    private String id;

    /**
     * ruleKey and ruleValue are both free text, and nothing here checks for an empty key, a
     * duplicate key or the form of the value.
     */
    private String ruleKey;

    private String ruleValue;

    private String ruleName;

    /** 规则类型：0 学分规则，其他为考试规则 */
    private String ruleType;

    private String fileType;

    /** 启用状态：0 启用 */
    private String ableStatus;

    /**
     * Creator and modifier are held as names in plain strings and are set only by whatever code
     * fills this object.
     */
    private String createName;

    private String modifyName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRuleKey() {
        return ruleKey;
    }

    public void setRuleKey(String ruleKey) {
        this.ruleKey = ruleKey;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public String getRuleName() {
        return ruleName;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public String getRuleType() {
        return ruleType;
    }

    public void setRuleType(String ruleType) {
        this.ruleType = ruleType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getAbleStatus() {
        return ableStatus;
    }

    public void setAbleStatus(String ableStatus) {
        this.ableStatus = ableStatus;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getModifyName() {
        return modifyName;
    }

    public void setModifyName(String modifyName) {
        this.modifyName = modifyName;
    }
}
