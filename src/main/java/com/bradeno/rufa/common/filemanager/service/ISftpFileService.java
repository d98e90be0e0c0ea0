package com.bradeno.rufa.common.filemanager.service;

import java.io.IOException;
import java.io.InputStream;

/**
 * 文件服务器（SFTP）
 */
public interface ISftpFileService {

    /**
     * 把文件存到 folder 目录下
     *
     * @return 文件在服务器上的路径，登记到附件的 filePath
     */
    String upload(InputStream in, String folder, String fileName) throws IOException;

    /** 附件的访问地址，附件不存在时为 null */
    String decodeUrl(String attachmentId);
}
