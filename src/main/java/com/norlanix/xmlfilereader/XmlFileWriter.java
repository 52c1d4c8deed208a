package com.norlanix.xmlfilereader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

public class XmlFileWriter {

	/**
	 * This is used to append the string to the temporary file demo.xml
	 *
	 * @param currentLine
	 * @return
	 * @throws IOException if the line could not be written
	 */
	public static File writeToTempFile(String currentLine) throws IOException {

		// Always demo.xml in the working directory, opened for append: callers build a file line
		// by line and must delete it afterwards.
		File file = new File("demo.xml");

		PrintWriter printWriter = null;

		try {
			printWriter = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true), "utf-8")));
			printWriter.println(currentLine);
		} finally {
			try {
				printWriter.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// PrintWriter swallows write errors; checkError reports them, and the partial file is
		// removed before failing.
		if (printWriter.checkError()) {
			file.delete();
			throw new IOException("Could not write to " + file);
		}
		return file;
	}
}
