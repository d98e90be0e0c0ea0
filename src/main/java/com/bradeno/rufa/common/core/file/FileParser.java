/*
 * Parses an uploaded spreadsheet against a named import template. It looks up the template by
 * name, reads the workbook through ExcelUtil, and returns the successfully read rows in order as
 * field-to-value maps. Rows in the error block are not returned.
 */
package com.bradeno.rufa.common.core.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

import com.bradeno.rufa.common.core.exception.TFException;
import com.bradeno.rufa.common.core.file.domain.SysFileTemplate;
import com.bradeno.rufa.common.core.file.service.ISysFileTemplateService;
import com.bradeno.rufa.common.core.file.util.ExcelUtil;

/**
 * 按导入模板解析上传的 Excel 文件
 */
@Component
public class FileParser {

    /**
     * Injected by bean name, so the template service must be registered under its interface's full
     * name.
     */
    @Resource(name = "com.bradeno.rufa.common.core.file.service.ISysFileTemplateService")
    private ISysFileTemplateService templateService;

    @Resource
    private ExcelUtil excelUtil;

    /**
     * @return 按行的顺序，每行一个 字段 -> 值 的 Map
     */
    public List<Map<String, Object>> execue(MultipartFile file, String templateName) {
        SysFileTemplate template = templateService.qryTemplaeByName(templateName);
        if (template == null) {
            // A missing template stops the import before the file is opened.
            throw new TFException("导入模板不存在：" + templateName);
        }
        try (InputStream in = file.getInputStream()) {
            // Copying the values into a new list drops the row numbers. The order follows
            // succBlock, which ParsedData keeps as a LinkedHashMap in insertion order.
            return new ArrayList<>(excelUtil.readExcel2(in, template).getSuccBlock().values());
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
