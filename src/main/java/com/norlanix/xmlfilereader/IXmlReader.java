/*
 * Contract: rewrite every file in the grouped file arrays.
 */
package com.norlanix.xmlfilereader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface IXmlReader {

	void readTheGivenXmlFile(List<File[]> filesList) throws IOException;
}
