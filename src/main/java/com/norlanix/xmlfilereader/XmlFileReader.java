package com.norlanix.xmlfilereader;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Scanner;

public class XmlFileReader {

	public static void main(String... args) {
		/**
		 * Takes file path from the user
		 */
		Scanner scanner = new Scanner(System.in);
		System.out.println("Enter the File Path ");
		// next() reads one whitespace-separated token, so a path containing spaces is cut at the
		// first space.
		final String userEnterFilePath = scanner.next();

		/**
		 * Takes Build Type from the user.
		 */
		System.out.println("Enter the Build type PROD or DEV ");
		final String type = scanner.next();

		/**
		 * Finds the xml(build.xml and ofbiz-component.xml) & returns the array
		 * of file
		 */
		XmlFileFinder xmlFileFinder = new XmlFileFinder();
		List<File[]> fileList = xmlFileFinder.getFileList(userEnterFilePath);

		try {
			/**
			 * Replace the dir location with lib/* or Viceversa based on the
			 * build type
			 */
			if ("prod".equalsIgnoreCase(type)) {
				BuildType.PROD.replaceTheStringByBuildType(fileList);
			} else if ("dev".equalsIgnoreCase(type)) {
				BuildType.DEV.replaceTheStringByBuildType(fileList);
			}

		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			File file = new File(userEnterFilePath);
			if (file.exists()) {
				file.delete();
			}
		}

		for (File[] fileArray : fileList) {
			for (File file : fileArray) {
				System.out.println(file);
			}
		}
		System.out.println("Total number Of build.xml files altered " + xmlFileFinder.buildXmlFilesCount);
		System.out.println("Total number Of ofbiz-component.xml files altered " + xmlFileFinder.componentXmlFilesCount);
	}
}
