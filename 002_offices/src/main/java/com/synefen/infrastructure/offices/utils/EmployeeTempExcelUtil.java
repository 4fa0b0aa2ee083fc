/*
 * Builds Excel material for an employee import. templateWrite copies a classpath workbook into a
 * new file and registers a TitleHandler that carries dropdown values. getTempHead returns a
 * two-row header for seven columns. The two methods share no state, and templateWrite does not
 * call the static getTempHead.
 */
package com.synefen.infrastructure.offices.utils;

import cn.hutool.core.collection.ListUtil;

import com.alibaba.excel.EasyExcel;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmployeeTempExcelUtil {
    public void templateWrite() {
        // Passed to TitleHandler; its only entry, under key 2, holds the two options added below.
        Map<Integer, List<String>> dropDownMap = new HashMap<>();
        List<String> school = new ArrayList<>();
        school.add("一中");
        school.add("二中");
        dropDownMap.put(2,school);

        // The path starts with a slash, so the workbook is looked up from the classpath root under
        // templates/.
        InputStream templateInputStream = getClass().getResourceAsStream("/templates/V5员工导入模板2022.xlsx");
        // The name comes from the current time in milliseconds, so each call writes a new .xlsx at
        // the root of drive D.
        String fileName = "d:\\" + System.currentTimeMillis() + ".xlsx";
        // 基于模板写入第一个 sheet，并注册下拉选项处理器
        EasyExcel.write(fileName)
                .withTemplate(templateInputStream)
                .registerWriteHandler(new TitleHandler(dropDownMap))
                .sheet()
                .doWrite(ListUtil.empty());
    }


    public static List<List<String>> getTempHead() {
        // Each inner list is one column's head, read top to bottom, giving seven columns of two
        // rows each.
        List<List<String>> headList = new ArrayList<>();
        // The same string is the first head row of every column; its rules say starred columns are
        // required and data starts on row 3.
        final String title="【必读】导入员工信息填写说明：\n" +
                "1.请勿删除表格的第1行、第2行，导入信息从第3行开始填写，请勿删除任何列，表格中带*号的内容必填。\n" +
                "2.姓名、手机号码：请正常填写，内容中不要带有空格或换行符。\n" +
                "3.所属部门：只能关联一个部门，为空时，则自动归属到顶级部门下；归属非顶级部门时，请完整填写部门层级信息，并以“/”来进行分层；如“顶级部门/一级部门/二级部门”；若没有相应部门，则导入失败，因此请先维护好部门列表。\n" +
                "4.入职日期：仅支持“2021/01/01”、“2021-01-01”、“2021.01.01”三种格式，其他格式导入会失败。 \n" +
                "4.职业类型：保安员请选择“保安员”，并填写证件类型（保安员固定选择“居民身份证（户口簿）”）及证件号码（身份证号码）；非保安员请选择“一般职员”，证件类型及号码选填。\n" +
                "5.单次导入建议最多导入2000条，超出可能会影响导入效率甚至导入失败。";
        List<String> head0 = new ArrayList<String>() {{
            add(title);
            add("*姓名");
        }};

        List<String> head1 = new ArrayList<String>() {{
            add(title);
            add("*手机号码");
        }};
        List<String> head2 = new ArrayList<String>() {{
            add(title);
            add("*所属部门");
        }};
        List<String> head3 = new ArrayList<String>() {{
            add(title);
            add("*职业类型");
        }};
        List<String> head4 = new ArrayList<String>() {{
            add(title);
            add("*入职日期");
        }};
        List<String> head5 = new ArrayList<String>() {{
            add(title);
            add("证件类型");
        }};
        List<String> head6 = new ArrayList<String>() {{
            add(title);
            add("证件号码");
        }};

        // The order of these adds sets the column order: name, mobile, department, occupation
        // type, hire date, ID type, ID number.
        headList.add(head0);
        headList.add(head1);
        headList.add(head2);
        headList.add(head3);
        headList.add(head4);
        headList.add(head5);
        headList.add(head6);
        return headList;
    }
}
