/*
 * Adds drop-down list validations to each sheet that EasyExcel creates. For every column index in
 * the map, cells in that column accept only the listed strings. The map is fixed at construction
 * and read once per created sheet, and an empty map adds nothing.
 */
package com.synefen.infrastructure.offices.utils;

import com.alibaba.excel.write.handler.SheetWriteHandler;
import com.alibaba.excel.write.handler.context.SheetWriteHandlerContext;

import org.apache.poi.ss.usermodel.DataValidationHelper;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddressList;

import java.util.List;
import java.util.Map;

public class TitleHandler implements SheetWriteHandler {

    /**
     * Keys are zero-based column indexes; values are the allowed entries, in drop-down order.
     */
    private final Map<Integer, List<String>> dropDownMap;

    public TitleHandler(Map<Integer, List<String>> dropDownMap) {
        this.dropDownMap = dropDownMap;
    }

    @Override
    public void afterSheetCreate(SheetWriteHandlerContext context) {
        Sheet sheet = context.getWriteSheetHolder().getSheet();
        // Row indexes 2 and 2001 are zero-based, so column 2 gives C3:C2002.
        DataValidationHelper helper = sheet.getDataValidationHelper();
        // 数据从第3行开始，最多2000条
        dropDownMap.forEach((column, values) -> sheet.addValidationData(helper.createValidation(
                helper.createExplicitListConstraint(values.toArray(new String[0])),
                new CellRangeAddressList(2, 2001, column, column))));
    }
}
