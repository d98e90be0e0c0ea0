package com.bradeno.rufa.subsystem.justice.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.subsystem.justice.pojo.PersonalCenterMixHandle;

/**
 * 法律服务申请档案（通用 DAO）
 */
@Repository
public class ArchivesDao extends BaseMybatisDaoImpl<PersonalCenterMixHandle, String> {
}
