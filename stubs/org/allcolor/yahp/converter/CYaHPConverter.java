/*
 * Stand-in for YaHP's org.allcolor.yahp.converter.CYaHPConverter, which no registry serves:
 * only what HTMLToPDFConverter calls. The conversion hands on to iText's XMLWorker.
 */
package org.allcolor.yahp.converter;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.tool.xml.XMLWorkerHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class CYaHPConverter {

	/**
	 * Reads the html page at the given url and writes it as a pdf of the given page size to the stream
	 *
	 * @param url
	 * @param pageSize
	 * @param headerFooterList unused
	 * @param outputStream left open for the caller
	 * @param properties unused
	 * @throws IOException
	 * @throws DocumentException
	 */
	public void convertToPdf(URL url, Rectangle pageSize, List headerFooterList, OutputStream outputStream, Map properties)
			throws IOException, DocumentException {
		Document document = new Document(pageSize);
		PdfWriter pdfWriter = PdfWriter.getInstance(document, outputStream);
		pdfWriter.setCloseStream(false);
		document.open();
		try (InputStream inputStream = url.openStream()) {
			XMLWorkerHelper.getInstance().parseXHtml(pdfWriter, document, inputStream);
		}
		document.close();
	}

	/**
	 * Releases what the conversions hold: nothing is held here
	 */
	public static void destroy() {
	}
}
