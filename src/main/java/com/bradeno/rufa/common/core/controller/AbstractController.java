/*
 * Gives business controllers injected access to the session helper, the dictionary, attachment
 * records, the file server and the import parser. It adds two helpers: upload stores a file on the
 * file server, records it as an attachment and returns the new attachment id. decodeImageUrl asks
 * the file service for an address.
 */
package com.bradeno.rufa.common.core.controller;

import java.io.IOException;
import java.io.InputStream;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.web.multipart.MultipartFile;

import com.bradeno.rufa.common.category.service.ICategoryService;
import com.bradeno.rufa.common.core.file.FileParser;
import com.bradeno.rufa.common.core.utils.web.SessionUtil;
import com.bradeno.rufa.common.filemanager.domain.Attachment;
import com.bradeno.rufa.common.filemanager.service.IAttachmentService;
import com.bradeno.rufa.common.filemanager.service.ISftpFileService;

/**
 * 业务控制器基类：登录人、数据字典、附件与文件服务、导入文件解析
 */
public class AbstractController extends BaseController {

    @Resource
    protected SessionUtil sessionUtil;

    @Resource(name = ICategoryService.BEAN_NAME)
    protected ICategoryService categoryService;

    @Resource(name = IAttachmentService.BEAN_NAME)
    protected IAttachmentService attachmentService;

    @Resource
    protected ISftpFileService iSftpFileService;

    @Resource
    protected FileParser fileParser;

    /**
     * 上传文件到文件服务器的 folder 目录下并登记为附件
     *
     * @return 附件 id
     */
    protected String upload(HttpServletRequest request, MultipartFile file, String folder) throws IOException {
        Attachment attachment = new Attachment();
        attachment.setFileName(file.getOriginalFilename());
        // try-with-resources closes the upload stream even when the file server call throws. In
        // that case no attachment is recorded.
        try (InputStream in = file.getInputStream()) {
            attachment.setFilePath(iSftpFileService.upload(in, folder, file.getOriginalFilename()));
        }
        // Runs only after the upload succeeded, so the record holds the path the file service
        // returned.
        return attachmentService.addAttachment(attachment);
    }

    /**
     * 附件（图片）的访问地址
     */
    protected String decodeImageUrl(String attachmentId) {
        // The attachment id goes straight to the file service, with no attachment lookup here.
        return iSftpFileService.decodeUrl(attachmentId);
    }
}
