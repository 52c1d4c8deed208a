package com.norlanix.xmlfilereader;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;

public class ProdBuildTypeXmlFileReaderImpl implements IXmlReader {


	@Override
	public void readTheGivenXmlFile(List<File[]> filesList) throws IOException {
		for (File[] fileArray : filesList) {
			for (File file : fileArray) {
				readTheXmlFile(file);
			}
		}
	}

	/**
	 * Read the xml file and replace the string by given string
	 *
	 * @param file
	 * @throws IOException
	 */
	public void readTheXmlFile(File file) throws IOException {
		String content = FileUtils.readFileToString(file);

		/**
		 * Replace the string in ofbiz-component.xml file
		 */
		if (file.getName().equals("ofbiz-component.xml")) {
			// Unlike the dev reader, this writes straight back without a temp file, and only the
			// spaced " />" form of the dir entry is matched.
			FileUtils.writeStringToFile(file, StringUtils.replaceEachRepeatedly(content, new String[] { "<classpath type=\"dir\" location=\"build/classes\" />" },
					new String[] { "<classpath type=\"jar\" location=\"build/lib/*\" />" }));

			/**
			 * Replace the string in build.xml file
			 */
		} else if (file.getName().equals("build.xml")) {
			writeToFile(file);
		}
	}

	/**
	 * Read the build.xml and write the content by replacing the classpath by
	 * "lib/"
	 *
	 * @param file
	 * @throws FileNotFoundException
	 * @throws UnsupportedEncodingException
	 */
	public void writeToFile(File file) throws FileNotFoundException, UnsupportedEncodingException {
		String currentLine;
		File tempFile = null;
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
			String replacementString = "";
			while ((currentLine = bufferedReader.readLine()) != null) {
				String tempString = StringUtils.replaceEachRepeatedly(currentLine, new String[] { "<", "/", "\"" }, new String[] { "", " ", "" });
				String[] array = tempString.trim().split(" ");
				// Same token rule as the dev reader: pathelement, build and classes must each
				// stand alone after quotes and "<" are stripped and slashes are turned into
				// spaces.
				if (Arrays.asList(array).containsAll(Lists.newArrayList("pathelement", "build", "classes"))) {
					String replacedString = StringUtils.replaceEachRepeatedly(currentLine, new String[] { "pathelement", " location", "  location", "/classes" },
							new String[] { "fileset", " dir", "  dir", "/lib" });
					// The include is inserted before every "/>" on the line, so only self-closing
					// elements gain it.
					replacementString = StringUtils.replace(replacedString, "/>", "includes=\"*.jar\"/>");
				} else {
					replacementString = currentLine;
				}
				tempFile = XmlFileWriter.writeToTempFile(replacementString);
			}
			file.delete();
			FileUtils.copyFile(tempFile, file);
			// Removing demo.xml keeps the next file's lines from being appended after this file's
			// content.
			tempFile.delete();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
