/*
 * Builds a two-sheet workbook at the fixed spreadsheet path that PropertiesFileWriterUtil.main
 * reads, runs it, and checks the payroll code properties file it writes.
 */
package com.norlanix.transaction;

import static com.norlanix.TestFiles.addRow;
import static com.norlanix.TestFiles.read;
import static com.norlanix.TestFiles.save;
import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class PropertiesFileWriterUtilTest {

	@Test
	public void mainWritesTheSecondSheetsFirstValueOfEachCodeWithoutSlashes() throws Exception {
		XSSFWorkbook workbook = new XSSFWorkbook();
		// The first sheet's row must not show up in the output, so only the second sheet is read.
		addRow(workbook.createSheet(), Color.BLACK, "IGNORED", "SHEET");
		XSSFSheet sheet = workbook.createSheet();
		addRow(sheet, Color.BLACK, "PC1", "AB/1/2");
		// A row with no second cell gives no entry. PC1 appears twice and only its first value,
		// AB/1/2, is kept, written as AB12 once its slashes are removed.
		addRow(sheet, Color.BLACK, "PC3");
		addRow(sheet, Color.BLACK, "PC2", "CD34");
		addRow(sheet, Color.BLACK, "PC1", "EF56");
		save(workbook, "D:\\WorkSpaceForIndigo\\sme\\smefileutil\\Copy of Copy of ZPC Chart of accounts 28102014.xlsx");

		PropertiesFileWriterUtil.main();

		assertEquals("PC1 = AB12\nPC2 = CD34\n", read("D:\\utilpro\\src\\main\\resources\\payrollcode.properties"));
	}
}
