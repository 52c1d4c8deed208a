/*
 * Builds an agents workbook and a chart-of-accounts workbook at the fixed paths
 * XlsToCSVConversion.main reads, runs it, and checks its three csv outputs: accepted agent rows,
 * ignored agent rows, and chart ids missing from the accepted agents.
 */
package com.norlanix.xlfilereader;

import static com.norlanix.TestFiles.addRow;
import static com.norlanix.TestFiles.read;
import static com.norlanix.TestFiles.save;
import static org.junit.Assert.assertEquals;

import java.awt.Color;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class XlsToCSVConversionTest {

	@Test
	public void redRowsAreIgnoredAndTheChartIdsMissingFromTheAcceptedOnesAreWritten() throws Exception {
		XSSFWorkbook agents = new XSSFWorkbook();
		XSSFSheet agentSheet = agents.createSheet();
		addRow(agentSheet, Color.BLACK, "101", "Agent One");
		// The red-font row goes to the ignored file, while 105's font has no colour and is still
		// accepted. In 103_1's row the second cell, \N, is left out of its accepted line.
		addRow(agentSheet, Color.RED, "102", "Agent Two");
		addRow(agentSheet, null, "105", "Agent Five");
		addRow(agentSheet, Color.BLACK, "103_1", "\\N");
		save(agents, "D:\\WorkSpaceForIndigo\\sme\\new gls-1.xlsx");
		XSSFWorkbook chart = new XSSFWorkbook();
		XSSFSheet chartSheet = chart.createSheet();
		// Every chart cell is a candidate id, and Cash is not one. 102 is only in a red row and
		// 104 in no agent row, so both are written as ignored ids, while 101 and 103_1 are
		// accepted.
		addRow(chartSheet, Color.BLACK, "101", "Cash");
		addRow(chartSheet, Color.BLACK, "102", "103_1");
		addRow(chartSheet, Color.BLACK, "104");
		save(chart, "D:\\WorkSpaceForIndigo\\sme\\ZPC Chart of accounts latest.xlsx");

		XlsToCSVConversion.main(new String[0]);

		// Row files quote each cell and put commas between them, while ignored ids are written
		// bare, one per line.
		assertEquals("\"101\",\"Agent One\"\n\"105\",\"Agent Five\"\n\"103_1\"\n", read("D:\\WorkSpaceForIndigo\\sme\\acceptedAgentName.csv"));
		assertEquals("\"102\",\"Agent Two\"\n", read("D:\\WorkSpaceForIndigo\\sme\\ignoredAgentNames.csv"));
		assertEquals("102\n104\n", read("D:\\WorkSpaceForIndigo\\sme\\ignoredAgentIds.csv"));
	}
}
