/*
 * Holds only the value column of a mt_sys_param row. SysParamUtil treats a null or empty
 * paramValue as absent and falls back to its default.
 */
package com.bradeno.rufa.common.sysparam.domain;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 系统参数（表 mt_sys_param，按分组键与参数键取值）
 */
@TableName(name = "mt_sys_param")
public class MtSysParam {

    private String paramValue;

    public String getParamValue() {
        return paramValue;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
