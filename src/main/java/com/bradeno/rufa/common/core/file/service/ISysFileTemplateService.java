package com.bradeno.rufa.common.core.file.service;

import com.bradeno.rufa.common.core.file.domain.SysFileTemplate;

/**
 * 导入模板
 */
public interface ISysFileTemplateService {

    /** 按名称取模板，没有时为 null */
    SysFileTemplate qryTemplaeByName(String name);
}
