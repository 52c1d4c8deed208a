/*
 * Renders a fixed local HTML file to a PDF with the YaHP converter, using the A4L page size and no
 * header or footer. The renderer is the Flying Saucer transformer, chosen by class name in the
 * properties map. The converter's shared resources are released in finally whether or not
 * conversion succeeds.
 */
package com.norlanix.xlfilereader;

import com.sun.deploy.util.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.allcolor.yahp.converter.CYaHPConverter;
import org.allcolor.yahp.converter.IHtmlToPdfTransformer;

public class HTMLToPDFConverter {
	public static void main(String... args) throws Exception {
		new HTMLToPDFConverter().generatePdfFromHtmlPage();
	}

	public void generatePdfFromHtmlPage() throws Exception{
		CYaHPConverter converter = new CYaHPConverter();		
		URL url = URLUtil.fileToURL(new File("D:/WorkSpaceForIndigo/sme/methodFlowGenerator.html"));
		FileOutputStream fileOutputStream = new FileOutputStream(new File("D:/WorkSpaceForIndigo/sme/htmlToPdf.pdf"));
		Map propertiesMap = new HashMap();
		List headerFooterList = new ArrayList();
		propertiesMap.put("yahp.PDF_RENDERER_CLASS", "org.allcolor.yahp.cl.converter.CHtmlToPdfFlyingSaucerTransformer");
		try {
			converter.convertToPdf(url, IHtmlToPdfTransformer.A4L, headerFooterList, fileOutputStream, propertiesMap);
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			CYaHPConverter.destroy();
		}
	}
}
