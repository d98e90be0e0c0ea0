package com.bradeno.rufa.common.filemanager.dao;

import org.springframework.stereotype.Repository;

import com.bradeno.rufa.common.core.dao.impl.BaseMybatisDaoImpl;
import com.bradeno.rufa.common.filemanager.domain.Attachment;

/**
 * 附件（通用 DAO）
 */
@Repository
public class AttachmentDao extends BaseMybatisDaoImpl<Attachment, String> {
}
