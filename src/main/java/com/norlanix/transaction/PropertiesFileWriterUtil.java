/*
 * Turns two columns of a spreadsheet into a properties file. readTheXlsFile first deletes the old
 * output file, then reads column 0 as the key and column 1 as the value from the workbook's second
 * sheet into an insertion-ordered map. It passes that map to the writer, which appends one "key =
 * value" line per entry. The delete must come first because the writer opens the file in append
 * mode.
 */
package com.norlanix.transaction;

import com.google.common.collect.Maps;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class PropertiesFileWriterUtil {
	public static void main(String... args) throws IOException {
		new PropertiesFileWriterUtil()
				.readTheXlsFile("D:\\WorkSpaceForIndigo\\sme\\smefileutil\\Copy of Copy of ZPC Chart of accounts 28102014.xlsx");
	}

	public Map<String, String> readTheXlsFile(String filePath) throws IOException {
		deletePropertiesFileIfExists();
		FileInputStream fileInputStream = new FileInputStream(new File(filePath));
		XSSFWorkbook xssfWorkbook = new XSSFWorkbook(fileInputStream);
		// Index 1 is the second sheet; the first sheet is ignored.
		Sheet xssfSheet = xssfWorkbook.getSheetAt(1);
		Iterator<Row> rowIterator = xssfSheet.iterator();
		Map<String, String> payrollCodesMap = Maps.newLinkedHashMap();
		while (rowIterator.hasNext()) {
			Row row = rowIterator.next();
			Cell payrollCode = row.getCell(0);
			Cell postalCode = row.getCell(1);

			// Rows missing either cell, including blank rows, are skipped entirely. A header row
			// with both cells becomes an ordinary entry.
			if (payrollCode != null && postalCode != null
					&& payrollCodesMap.keySet().contains(payrollCode.getStringCellValue())) {
				// A repeated key is only reported on stdout; the value from the key's first row
				// stays in the map.
				System.out.println(payrollCode.getStringCellValue());
			}
			if (payrollCode != null && postalCode != null
					&& !payrollCodesMap.keySet().contains(payrollCode.getStringCellValue())) {
				payrollCodesMap.put(payrollCode.getStringCellValue(), postalCode.getStringCellValue());
			}
		}
		writePayrollCodeAndPostalCodeToFile(payrollCodesMap);
		return payrollCodesMap;
	}

	private void deletePropertiesFileIfExists() {
		File file = new File("D:\\utilpro\\src\\main\\resources\\payrollcode.properties");
		if (file.exists()) {			
			file.delete();
		}		
	}

	public void writePayrollCodeAndPostalCodeToFile(Map<String, String> payrollCodesMap) {
		PrintWriter printWriter = null;
		File file = null;
		String stringToBeFlushedToPropertiesFile = "";
		try {
			file = new File("D:\\utilpro\\src\\main\\resources\\payrollcode.properties");
			// The true flag appends, so without the earlier delete each run would add another copy
			// of every line.
			printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "utf-8")));

			for (Map.Entry<String, String> payrollCodeMap : payrollCodesMap.entrySet()) {
				String payrollCode = payrollCodeMap.getKey();
				// Every slash is removed from the value, so "AB/12/3" becomes "AB123"; the key is
				// written unchanged.
				String postalCode = StringUtils.replaceEachRepeatedly(payrollCodeMap.getValue(), new String[] { "/" }, new String[] { "" });
				stringToBeFlushedToPropertiesFile = payrollCode + " = " + postalCode;
				printWriter.println(stringToBeFlushedToPropertiesFile);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				printWriter.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
}
