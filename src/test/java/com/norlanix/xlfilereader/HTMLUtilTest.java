/*
 * Checks that HTMLUtil.main turns a fixed html file into a pdf on a letter page. The class also
 * holds the pdf check that HTMLToPDFConverterTest shares, since both converters write the same
 * output path.
 */
package com.norlanix.xlfilereader;

import static com.norlanix.TestFiles.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;

public class HTMLUtilTest {

	@Test
	public void mainWritesTheHtmlTextOnALetterPage() throws Exception {
		// Only the paragraph text is asserted; the Agents heading is not checked.
		write("D:/WorkSpaceForIndigo/sme/Noname1.html", "<html><body><h1>Agents</h1><p>Accepted agent names</p></body></html>");

		HTMLUtil.main();

		assertPdf("Accepted agent names", PageSize.LETTER);
	}

	/**
	 * Reads the first page of the shared pdf and checks that its text contains the given text. It
	 * also checks that its size with rotation applied matches the expected width and height within
	 * 0.1 points, so a rotated A4 page counts as landscape.
	 */
	static void assertPdf(String text, Rectangle pageSize) throws Exception {
		PdfReader pdfReader = new PdfReader("D:/WorkSpaceForIndigo/sme/htmlToPdf.pdf");
		assertTrue(PdfTextExtractor.getTextFromPage(pdfReader, 1).contains(text));
		assertEquals(pageSize.getWidth(), pdfReader.getPageSizeWithRotation(1).getWidth(), 0.1);
		assertEquals(pageSize.getHeight(), pdfReader.getPageSizeWithRotation(1).getHeight(), 0.1);
		pdfReader.close();
	}
}
