/*
 * Reads the first sheet of an xls or xlsx stream into a ParsedData. Each non-blank data row
 * becomes a map from template field to trimmed cell text, keyed by its spreadsheet row number.
 */
package com.bradeno.rufa.common.core.file.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.stereotype.Component;

import com.bradeno.rufa.common.core.file.bean.ParsedData;
import com.bradeno.rufa.common.core.file.domain.SysFileTemplate;

/**
 * Excel（xls / xlsx）读取
 */
@Component
public class ExcelUtil {

    /**
     * 按模板读第一个工作表：跳过表头，空行不计，单元格按显示的文本取值（空单元格为 ""）
     *
     * @return 读出的行在 succBlock 中，键为 Excel 中的行号（从 1 起）
     */
    public ParsedData readExcel2(InputStream in, SysFileTemplate template) throws IOException {
        ParsedData data = new ParsedData();
        // formatCellValue gives the text as the cell displays it and returns "" for a missing
        // (null) cell, so every field key is always present.
        DataFormatter formatter = new DataFormatter();
        List<String> fields = template.getFields();
        // WorkbookFactory picks the xls or xlsx reader from the stream content, and
        // try-with-resources closes the workbook on every exit path.
        try (Workbook book = WorkbookFactory.create(in)) {
            // Iterating a sheet visits only rows that exist in the file, so the row numbers used
            // as keys can have gaps.
            for (Row row : book.getSheetAt(0)) {
                // Row index 0 is treated as the header and skipped whatever it holds.
                if (row.getRowNum() == 0) {
                    continue;
                }
                Map<String, Object> values = new HashMap<>();
                boolean blank = true;
                // Only the first fields.size() columns are read, so extra columns to the right are
                // ignored.
                for (int i = 0; i < fields.size(); i++) {
                    String text = formatter.formatCellValue(row.getCell(i)).trim();
                    // blank stays true only while every cell read so far trims to "".
                    blank &= text.isEmpty();
                    values.put(fields.get(i), text);
                }
                if (!blank) {
                    // getRowNum is 0-based, so the first data row (index 1) is stored under key 2,
                    // matching the row number Excel shows.
                    data.getSuccBlock().put(row.getRowNum() + 1, values);
                }
            }
        }
        return data;
    }
}
