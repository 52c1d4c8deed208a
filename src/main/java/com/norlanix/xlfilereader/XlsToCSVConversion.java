package com.norlanix.xlfilereader;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFColor;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Splits the rows of the first sheet of an xlsx file into accepted and ignored agent-name CSV
 * files by font colour. It then lists the chart-of-accounts agent ids that are not among the
 * accepted lines.
 */
public class XlsToCSVConversion {

	/**
	 * Counts lines written by writeAllAcceptedAgentNamesToCSV; main reuses it for the unmatched-id
	 * pass.
	 */
	public static long acceptedAgentNames;

	public static long ignoredAgentNames;

	public static void main(String[] args) {
		// Every writer opens its file in append mode, so output from an earlier run has to be
		// removed first.
		deleteFileIfExists();

		FileInputStream inputStream = null;
		FileInputStream inputStreamForChartOfAccounts = null;
		try {
			inputStream = new FileInputStream(new File("D:\\WorkSpaceForIndigo\\sme\\new gls-1.xlsx"));
			inputStreamForChartOfAccounts = new FileInputStream(new File("D:\\WorkSpaceForIndigo\\sme\\ZPC Chart of accounts latest.xlsx"));

			String acceptedAgentNameFile = "D:\\WorkSpaceForIndigo\\sme\\acceptedAgentName.csv";
			XlsToCSVConversion xlsToCSVConversion = new XlsToCSVConversion();

			xlsToCSVConversion.readTheXlsFileAndWriteToCSV(inputStream, acceptedAgentNameFile);

			System.err.println("Total number accepted agent names " + acceptedAgentNames);
			System.err.println("Total number ignored agent names " + ignoredAgentNames);

			System.err.println("Sum of accepted  and ignored agent names " +(acceptedAgentNames + ignoredAgentNames));

			// Reset because writeAllTheUnMatchedAgentIdsToCSVFile writes through
			// writeAllAcceptedAgentNamesToCSV, which increments this counter. Afterwards it holds
			// the number of unmatched ids printed below.
			acceptedAgentNames = 0L;
			List<String> listOfAgentIdsFromXlsFile = xlsToCSVConversion.getAllAgentIdsFromXlsFile(inputStreamForChartOfAccounts);
			// Read back only after the first pass has written and closed every accepted line.
			List<String> agentIdFromTheCSVFile = new FileReaderUtil().readTheCSVFile(acceptedAgentNameFile);

			xlsToCSVConversion.writeAllTheUnMatchedAgentIdsToCSVFile(listOfAgentIdsFromXlsFile, agentIdFromTheCSVFile);


			System.out.println("Total number ignored agent ids " + acceptedAgentNames);
			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Reads the xls file and writes the content to csv file
	 * @param inputStream
	 * @param fileName
	 * @throws IOException
	 */
	private void readTheXlsFileAndWriteToCSV(FileInputStream inputStream, String fileName) throws IOException {
		XSSFWorkbook xssfWorkbook = new XSSFWorkbook(inputStream);
		Sheet sheet = xssfWorkbook.getSheetAt(0); //gets sheet at 0th index.

		Iterator<Row> rowIterator = sheet.iterator();
		List<String> listOfAgentNames = Lists.newArrayList();
		boolean doesAgentNameIgnored ;
		while (rowIterator.hasNext()) {
			doesAgentNameIgnored = false;
			Row row = rowIterator.next();
			Iterator<Cell> cellIterator = row.cellIterator();
			Cell cell = null;
			while (cellIterator.hasNext()) {
				 cell = cellIterator.next();
				 // Each cell overwrites the flag, so the font colour of the last cell in the row
				 // decides where the whole row goes.
				 doesAgentNameIgnored = doesAgentNameIsIgnoredFromTheRow(listOfAgentNames, cell, xssfWorkbook);
			}
			// A row whose cells were all skipped still writes an empty line and is counted.
			writeAgentNamesToCSVBasedOnColor(listOfAgentNames, doesAgentNameIgnored, fileName);
			listOfAgentNames.clear();
		}
	}

	/**
	 * Checks if the cell's font is red (to be ignored) and adds its value to the list
	 * @param listOfAgentNames
	 * @param cell
	 * @param xssfWorkbook
	 * @return true if ignored else false
	 */
	private boolean doesAgentNameIsIgnoredFromTheRow(List<String> listOfAgentNames, Cell cell, XSSFWorkbook xssfWorkbook) {
		XSSFFont xssfFont = xssfWorkbook.getFontAt(cell.getCellStyle().getFontIndex());
		XSSFColor xssfColor = xssfFont.getXSSFColor();
		String argbHex = xssfColor == null ? null : xssfColor.getARGBHex();
		boolean doesAgentNameIgnored = false;

		// Color.RED.getRGB() is 0xFFFF0000, giving "ffff0000", compared case-insensitively with
		// the ARGB hex from POI. Only fully opaque pure red matches, and a font with no colour
		// gives null and never matches.
		if(Integer.toHexString(Color.RED.getRGB()).equalsIgnoreCase(argbHex)) {
			doesAgentNameIgnored = true;
		}
		// Forces numeric and other cells to text so getRichStringCellValue can read them.
		cell.setCellType(Cell.CELL_TYPE_STRING);
		// Cells holding exactly a backslash followed by N are left out; every kept value is
		// wrapped in double quotes.
		if(!cell.getRichStringCellValue().getString().equals("\\N")) {
		listOfAgentNames.add("\""+ cell.getRichStringCellValue().getString() +"\"");
		}
		return doesAgentNameIgnored;
	}

	/**
	 * Gets all the agent id from the xls file
	 * @param inputStream
	 * @return
	 * @throws IOException
	 */
	public List<String> getAllAgentIdsFromXlsFile(FileInputStream inputStream) throws IOException {
		XSSFWorkbook xssfWorkbook = new XSSFWorkbook(inputStream);
		Sheet sheet = xssfWorkbook.getSheetAt(0); //gets sheet at 0th index.
		Iterator<Row> rowIterator = sheet.iterator();

		List<String> listOfAgentIds = Lists.newArrayList();

		/**
		 * Iterate each row till the last row
		 */
		while (rowIterator.hasNext()) {
			Row row = rowIterator.next();
			Iterator<Cell> cellIterator = row.cellIterator();
			/**
			 * Iterate each cell of the row bases on the cell type
			 */
			while (cellIterator.hasNext()) {
				Cell cell = cellIterator.next();

				// Only string cells are passed on; numeric, formula and blank cells are skipped.
				switch (cell.getCellType()) {
				case Cell.CELL_TYPE_STRING:
					FileReaderUtil.readAllAgentIdFromTheGivenFile(listOfAgentIds, cell.getStringCellValue());
					break;
				}
			}
		}
		return listOfAgentIds;
	}

	/**
	 * Writes all the agent ids to the ignoredAgentIds.csv file
	 * Which is not there in the accepted agent id list
	 * @param listOfAgentIdsFromXlsFile
	 * @param agentIdFromTheCSVFile
	 */
	private void writeAllTheUnMatchedAgentIdsToCSVFile(List<String> listOfAgentIdsFromXlsFile, List<String> agentIdFromTheCSVFile) {
		String fileName = "D:\\WorkSpaceForIndigo\\sme\\ignoredAgentIds.csv";

		for (String agentIdFromXlsFile : listOfAgentIdsFromXlsFile) {
			// Exact string match, scanned linearly for each id; an unmatched id that repeats is
			// written once per occurrence.
			if(!(agentIdFromTheCSVFile.contains(agentIdFromXlsFile))) {
				writeAllAcceptedAgentNamesToCSV(agentIdFromXlsFile, fileName);
			}
		}
	}

	/**
	 * Writes the agent names to CSV file
	 * @param data
	 * @param doesAgentNameIgnored
	 * @param fileName
	 */
	private void writeAgentNamesToCSVBasedOnColor(List<String> data, boolean doesAgentNameIgnored, String fileName) {
		StringBuilder stringBuilder = new StringBuilder();

		for (String agentNamesWithId : data) {
			stringBuilder.append(agentNamesWithId + ",");
		}

		// Values are joined with commas and the trailing one dropped, e.g. "a" and "b" give
		// "a","b". A row with no kept values gives an empty string.
		String finalData = StringUtils.removeEnd(stringBuilder.toString(), ",");


		if(!doesAgentNameIgnored) {
			writeAllAcceptedAgentNamesToCSV(finalData, fileName);
		} else if(doesAgentNameIgnored) {
			writeAllIgnoredAgentNamesToCSV(finalData);
		}
	}

	/**
	 * writes the accepted agent name to the given file
	 * @param finalData
	 * @param fileName
	 */
	private static void writeAllAcceptedAgentNamesToCSV(String finalData, String fileName) {
		PrintWriter printWriter = null;
		File file = new File(fileName);
		try {
			// Reopened in append mode for every call, so each call adds one line at the end.
			printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true),"utf-8")));
			printWriter.println(finalData);
			// Counted only when opening the file threw no exception.
			acceptedAgentNames++;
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

	/**
	 * writes the ignored agent name to the given file
	 * @param finalData
	 */
	private static void writeAllIgnoredAgentNamesToCSV(String finalData) {
		PrintWriter printWriter = null;
		File file = new File("D:\\WorkSpaceForIndigo\\sme\\ignoredAgentNames.csv");
		try {
			printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true),"utf-8")));
			printWriter.println(finalData);
			ignoredAgentNames++;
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
	/**
	 * Deletes the file if exist
	 */
	private static void deleteFileIfExists() {
		new File("D:\\WorkSpaceForIndigo\\sme\\acceptedAgentName.csv").delete();
		new File("D:\\WorkSpaceForIndigo\\sme\\ignoredAgentNames.csv").delete();
		new File("D:\\WorkSpaceForIndigo\\sme\\ignoredAgentIds.csv").delete();

	}
}
