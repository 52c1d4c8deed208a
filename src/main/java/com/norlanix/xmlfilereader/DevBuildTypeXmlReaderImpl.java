/*
 * Switches OFBiz build files to use compiled classes. In ofbiz-component.xml it turns jar
 * classpath entries into dir entries pointing at build/classes. In build.xml it turns fileset lib
 * entries into pathelement classes entries. Either way the new text goes through the demo.xml temp
 * file, which is then copied over the original.
 */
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

public class DevBuildTypeXmlReaderImpl implements IXmlReader {

	@Override
	public void readTheGivenXmlFile(List<File[]> filesList) throws IOException {
		// Files are handled one at a time in list order; any IOException stops the walk and leaves
		// the remaining files untouched.
		for (File[] fileArray : filesList) {
			for (File file : fileArray) {
				readTheXmlAndReplaceWithTheGivenString(file);
			}
		}
	}

	/**
	 * Read the given xml file and replaces the string
	 *
	 * @param file
	 * @throws IOException
	 */
	public void readTheXmlAndReplaceWithTheGivenString(File file) throws IOException {
		// The whole file is read up front because the rewritten content replaces it entirely.
		String content = FileUtils.readFileToString(file);

		/**
		 * Replaces the given string in ofbiz-component.xml file
		 */
		if (file.getName().equals("ofbiz-component.xml")) {
			// Both spellings, with and without a space before "/>", map to the same dir entry; the
			// replacements never contain a search string, so the repeated replace ends after one
			// pass.
			String replacedString = StringUtils.replaceEachRepeatedly(content, new String[] { "<classpath type=\"jar\" location=\"build/lib/*\" />", "<classpath type=\"jar\" location=\"build/lib/*\"/>" },
					new String[] { "<classpath type=\"dir\" location=\"build/classes\" />", "<classpath type=\"dir\" location=\"build/classes\" />" });
			File tempFile = XmlFileWriter.writeToTempFile(replacedString);
			file.delete();
			FileUtils.copyFile(tempFile, file);
			// The temp file must be removed because writeToTempFile appends; a leftover demo.xml
			// would put its old lines ahead of the next file's content.
			tempFile.delete();

			/**
			 * Replaces the given string in build.xml file
			 */
		} else if (file.getName().equals("build.xml")) {
			writeToFile(file);
		}
	}

	/**
	 * Read the build.xml file and replace the classpath by with "/classes"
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
				// Tokens must match exactly, so "build" only counts as a path segment between
				// slashes: dir="x/build/lib" yields tokens x, build, lib, while dir="build/lib"
				// yields dir=build, which does not match.
				String tempString = StringUtils.replaceEachRepeatedly(currentLine, new String[] { "<", "/", "\"" }, new String[] { "", " ", "" });
				String[] array = tempString.trim().split(" ");
				if (Arrays.asList(array).containsAll(Lists.newArrayList("fileset", "build", "lib"))) {
					replacementString = StringUtils.replaceEachRepeatedly(currentLine, new String[] { "fileset", " dir", "  dir", "/lib", "includes=\"*.jar\"" },
							new String[] { "pathelement", " location", " location", "/classes", "" });
				} else {
					replacementString = currentLine;
				}
				// Each line is appended to demo.xml in turn, and tempFile ends up as the last
				// returned file.
				tempFile = XmlFileWriter.writeToTempFile(replacementString);
			}
			file.delete();
			FileUtils.copyFile(tempFile, file);
			tempFile.delete();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
