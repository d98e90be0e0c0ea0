/*
 * Attachment service that delegates to AttachmentDao. Lookup uses only the id of the argument, and
 * saving returns whatever id the DAO reports.
 */
package com.bradeno.rufa.common.filemanager.service.impl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import com.bradeno.rufa.common.filemanager.dao.AttachmentDao;
import com.bradeno.rufa.common.filemanager.domain.Attachment;
import com.bradeno.rufa.common.filemanager.service.IAttachmentService;

/**
 * 附件，存于表 sys_attachment
 */
@Service(IAttachmentService.BEAN_NAME)
public class AttachmentServiceImpl implements IAttachmentService {

    @Autowired
    private AttachmentDao attachmentDao;

    @Override
    public Attachment qryAttachment(Attachment attachment) {
        // A null id returns null without touching the DAO, and a null argument throws
        // NullPointerException.
        return attachment.getId() == null ? null : attachmentDao.get(attachment.getId());
    }

    @Override
    public String addAttachment(Attachment attachment) {
        // The returned id comes straight from AttachmentDao.add.
        return attachmentDao.add(attachment);
    }
}
