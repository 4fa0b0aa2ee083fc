/*
 * Tests the offices module. One test writes the employee template, reads the newest matching file
 * back with POI, and checks the header row and the first drop-down. The other starts a Spring
 * context from OfficeInitConfig and checks that the config bean exists.
 */
package com.synefen.infrastructure.offices;

import static org.junit.Assert.*;

import com.synefen.infrastructure.offices.utils.EmployeeTempExcelUtil;

import org.apache.poi.ss.usermodel.DataValidation;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class OfficesTest {

    @Test
    public void templateWriteGivesTheHeadAndTheDepartmentDropDown() throws Exception {
        new EmployeeTempExcelUtil().templateWrite();
        // Takes the newest file in the working directory named d:\ plus digits plus .xlsx; get()
        // throws if none matches.
        File written = Arrays.stream(new File(".").listFiles((dir, name) -> name.matches("d:\\\\\\d+\\.xlsx")))
                .max(Comparator.comparing(File::lastModified)).get();
        // Opened read-only with no password, so the check leaves the file unchanged.
        try (Workbook workbook = WorkbookFactory.create(written, null, true)) {
            Sheet sheet = workbook.getSheetAt(0);
            List<List<String>> head = EmployeeTempExcelUtil.getTempHead();
            for (int i = 0; i < head.size(); i++) {
                // Each head entry is a column's list of labels; its second label must appear in
                // the second row.
                assertEquals(head.get(i).get(1), sheet.getRow(1).getCell(i).getStringCellValue());
            }
            // Only the first validation is checked: the two-item list on column index 2.
            DataValidation dropDown = sheet.getDataValidations().get(0);
            assertArrayEquals(new String[]{"一中", "二中"}, dropDown.getValidationConstraint().getExplicitListValues());
            assertEquals("C3:C2002", dropDown.getRegions().getCellRangeAddress(0).formatAsString());
        }
    }

    @Test
    public void officeInitConfigStartsWithItsComponentScan() {
        // Try-with-resources closes the context even when the assertion fails.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(OfficeInitConfig.class)) {
            assertNotNull(context.getBean(OfficeInitConfig.class));
        }
    }
}
