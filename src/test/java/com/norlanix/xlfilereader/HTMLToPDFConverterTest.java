/*
 * Writes a small html page where HTMLToPDFConverter.main reads it, runs it, and uses
 * HTMLUtilTest.assertPdf to check for the page's text on one landscape A4 page.
 */
package com.norlanix.xlfilereader;

import static com.norlanix.TestFiles.write;

import com.itextpdf.text.PageSize;

import org.junit.Test;

public class HTMLToPDFConverterTest {

	@Test
	public void mainWritesTheHtmlTextOnALandscapeA4Page() throws Exception {
		write("D:/WorkSpaceForIndigo/sme/methodFlowGenerator.html", "<html><body><p>Method flow of the journal</p></body></html>");

		HTMLToPDFConverter.main();

		HTMLUtilTest.assertPdf("Method flow of the journal", PageSize.A4.rotate());
	}
}
