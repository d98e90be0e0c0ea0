/*
 * Stand-in for the SFTP file server, which lies outside this program: files are kept in a local folder.
 */
package com.bradeno.rufa.common.filemanager.service.impl;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

import com.bradeno.rufa.common.core.utils.lang.UUID;
import com.bradeno.rufa.common.filemanager.domain.Attachment;
import com.bradeno.rufa.common.filemanager.service.IAttachmentService;
import com.bradeno.rufa.common.filemanager.service.ISftpFileService;

/**
 * 替身：代替平台的 SFTP 文件服务器。文件存于设置 sftp.dir 所指的本地目录，
 * 由 spring-mvc.xml 在 /files/ 下提供访问
 */
@Service
public class SftpFileService implements ISftpFileService {

    @Value("${sftp.dir}")
    private String dir;

    @Resource(name = IAttachmentService.BEAN_NAME)
    private IAttachmentService attachmentService;

    @Override
    public String upload(InputStream in, String folder, String fileName) throws IOException {
        String extension = StringUtils.getFilenameExtension(fileName);
        String path = folder + "/" + UUID.generateUUID() + (extension == null ? "" : "." + extension);
        Path target = Paths.get(dir, path);
        Files.createDirectories(target.getParent());
        Files.copy(in, target);
        return path;
    }

    @Override
    public String decodeUrl(String attachmentId) {
        Attachment query = new Attachment();
        query.setId(attachmentId);
        Attachment attachment = attachmentService.qryAttachment(query);
        return attachment == null ? null : "/files/" + attachment.getFilePath();
    }
}
