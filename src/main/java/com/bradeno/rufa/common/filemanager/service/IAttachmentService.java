/*
 * Service contract for looking up an attachment by id and saving a new attachment.
 */
package com.bradeno.rufa.common.filemanager.service;

import com.bradeno.rufa.common.filemanager.domain.Attachment;

/**
 * 附件
 */
public interface IAttachmentService {

    String BEAN_NAME = "com.bradeno.rufa.common.filemanager.service.IAttachmentService";

    /** 按 id 查附件，没有时为 null */
    Attachment qryAttachment(Attachment attachment);

    /** 保存附件，返回其 id */
    String addAttachment(Attachment attachment);
}
