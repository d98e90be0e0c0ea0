/*
 * Gives static code access to system parameters. Spring calls the instance setter once at startup
 * to fill a static field, and loadSysParam then delegates through that field.
 */
package com.bradeno.rufa.common.sysparam.utils;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

import com.bradeno.rufa.common.core.utils.lang.ValidateUtil;
import com.bradeno.rufa.common.sysparam.domain.MtSysParam;
import com.bradeno.rufa.common.sysparam.service.ISysParamService;

/**
 * 系统参数的静态取值入口；服务由容器启动时注入
 */
@Component
public class SysParamUtil {

    private static ISysParamService sysParamService;

    @Resource(name = ISysParamService.BEAN_NAME)
    public void setSysParamService(ISysParamService service) {
        sysParamService = service;
    }

    /** 参数值，没有或为空时取缺省值 */
    public static String loadSysParam(String groupKey, String paramKey, String defaultValue) {
        // Calling this before the container has injected the service throws NullPointerException.
        MtSysParam param = sysParamService.quaryByKey(groupKey, paramKey);
        // For example, a stored value "" with default "10" returns "10".
        return param == null || ValidateUtil.isEmptyString(param.getParamValue()) ? defaultValue : param.getParamValue();
    }
}
