/*
 * Converts a fixed local XHTML file into a letter-size PDF with iText's XMLWorker. Metadata and
 * page size are set before the document is opened. The parsed HTML elements are then added, and
 * the document is closed before the writer. Any exception is printed and the method returns
 * normally.
 */
package com.norlanix.xlfilereader;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;
import com.itextpdf.tool.xml.exceptions.CssResolverException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

public class HTMLUtil {

	public static void main(String... arg) throws CssResolverException, DocumentException {
		new HTMLUtil().createPDF();
	}

	public void createPDF() throws DocumentException, CssResolverException {
		String path = "D:/WorkSpaceForIndigo/sme/htmlToPdf.pdf";
		PdfWriter pdfWriter = null;
		Document document = new Document();
		try {
			pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(path));
			document.addAuthor("pdfAuthor");
			document.addCreationDate();
			document.addProducer();
			document.addCreator("creator.example");
			document.addTitle("Demo for iText XMLWorker");
			// This is set before open so that the first page already uses letter size.
			document.setPageSize(PageSize.LETTER);
			document.open();
			InputStream is = new FileInputStream("D:/WorkSpaceForIndigo/sme/Noname1.html");
			// No charset is given, so the file is decoded with the platform default.
			InputStreamReader isr = new InputStreamReader(is);
			XMLWorkerHelper worker = XMLWorkerHelper.getInstance();
			worker.parseXHtml(pdfWriter, document, isr);
			document.close();
			pdfWriter.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
