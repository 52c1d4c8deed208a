package com.norlanix;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.apache.commons.io.FileUtils;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Helpers of the tools' tests, which run in a working folder under target/
 */
public class TestFiles {

	/**
	 * Lets printed take a lambda that throws checked exceptions, which Runnable would not allow.
	 */
	public interface Tool {
		void run() throws Exception;
	}

	/**
	 * Writes the text to the given path, making its folders
	 */
	public static void write(String path, String text) throws IOException {
		FileUtils.writeStringToFile(new File(path), text, StandardCharsets.UTF_8);
	}

	public static String read(String path) throws IOException {
		return FileUtils.readFileToString(new File(path), StandardCharsets.UTF_8);
	}

	/**
	 * Runs the tool and returns what it printed
	 */
	public static String printed(Tool tool) throws Exception {
		// The old stream is restored even if the tool throws; while it runs, output of every
		// thread lands here.
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes, true));
		try {
			tool.run();
		} finally {
			System.setOut(out);
		}
		return bytes.toString();
	}

	/**
	 * Adds a row of string cells in the given font colour, or in a font without one if it is null
	 */
	public static void addRow(XSSFSheet sheet, Color color, String... values) {
		XSSFFont font = sheet.getWorkbook().createFont();
		if (color != null) {
			font.setColor(new XSSFColor(color));
		}
		XSSFCellStyle style = sheet.getWorkbook().createCellStyle();
		style.setFont(font);
		// The count of existing rows is the new index, so two rows give index 2; this appends only
		// while the sheet has no gaps.
		XSSFRow row = sheet.createRow(sheet.getPhysicalNumberOfRows());
		for (int i = 0; i < values.length; i++) {
			XSSFCell cell = row.createCell(i);
			cell.setCellValue(values[i]);
			cell.setCellStyle(style);
		}
	}

	public static void save(XSSFWorkbook workbook, String path) throws IOException {
		// FileOutputStream makes no folders, so the folder must already exist.
		try (OutputStream outputStream = new FileOutputStream(path)) {
			workbook.write(outputStream);
		}
	}
}
