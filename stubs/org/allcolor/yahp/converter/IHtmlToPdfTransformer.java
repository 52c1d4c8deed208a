/*
 * Stand-in for YaHP's org.allcolor.yahp.converter.IHtmlToPdfTransformer, which no registry serves:
 * only the page size that HTMLToPDFConverter uses.
 */
package org.allcolor.yahp.converter;

import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;

public interface IHtmlToPdfTransformer {

	/** A4, landscape */
	Rectangle A4L = PageSize.A4.rotate();
}
