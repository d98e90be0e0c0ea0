/*
 * Attachment record with id, file name and stored path, saved and looked up through
 * IAttachmentService.
 */
package com.bradeno.rufa.common.filemanager.domain;

import java.io.Serializable;

import com.bradeno.rufa.common.core.annotation.TableName;

/**
 * 附件（表 sys_attachment）
 */
@TableName(name = "sys_attachment")
public class Attachment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * qryAttachment looks up by this field alone and returns null when it is null.
     */
    private String id;
    private String fileName;
    private String filePath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
