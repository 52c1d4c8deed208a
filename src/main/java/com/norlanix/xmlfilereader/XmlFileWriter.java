package com.norlanix.xmlfilereader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class XmlFileWriter {

	/**
	 * This is used to append the string to the temporary file demo.xml
	 *
	 * @param currentLine
	 * @return
	 */
	public static File writeToTempFile(String currentLine) {

		File file = new File("demo.xml");

		PrintWriter printWriter = null;

		try {
			printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "utf-8")));
			printWriter.println(currentLine);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			try {
				printWriter.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return file;
	}
}
