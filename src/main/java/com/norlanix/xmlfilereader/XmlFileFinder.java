package com.norlanix.xmlfilereader;

import com.google.common.collect.Lists;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;
import java.util.List;

/**
 * Finds and returns the xml file from the given folder
 */
public class XmlFileFinder {

	/**
	 * These fields accumulate across calls, so each scan needs a fresh instance.
	 */
	public List<File[]> fileList = Lists.newArrayList();

	public long buildXmlFilesCount;

	public long componentXmlFilesCount;

	/**
	 * Finds the xml file from the given path
	 *
	 * @param filePath
	 * @return
	 */
	public List<File[]> getFileList(String filePath) {
		getAbsoluteLocationOfAGivenFile(filePath);
		System.out.println(buildXmlFilesCount);
		System.out.println(componentXmlFilesCount);
		return fileList;
	}

	/**
	 * Finds the Absolute path of a given file make it recursive
	 *
	 * @param fileName
	 */
	public void getAbsoluteLocationOfAGivenFile(String fileName) {
		File file = new File(fileName);
		File[] fileArray = file.listFiles(new FileFilter() {

			/**
			 * accept a fileName from the given location
			 */
			@Override
			public boolean accept(File pathName) {

				boolean isFound = false;

				// Directories are searched from inside the filter and return false, so an array
				// only ever holds files from one directory. Arrays of subdirectories are added
				// before their parent's, and a directory whose path contains "timesheet" is not
				// descended.
				if (pathName.isDirectory() && !pathName.getPath().contains("timesheet")) {
					getAbsoluteLocationOfAGivenFile(pathName.getAbsolutePath());

				} else if (Arrays.asList("build.xml", "ofbiz-component.xml").contains(pathName.getName())) {
					if ("build.xml".equals(pathName.getName())) {
						buildXmlFilesCount++;
					} else if ("ofbiz-component.xml".equals(pathName.getName())) {
						componentXmlFilesCount++;
					}
					isFound = true;
				}

				return isFound;
			}
		});
		// listFiles returns null when the path is not a readable directory
		if (fileArray != null && fileArray.length > 0) {
			fileList.add(fileArray);
		}
	}

	/**
	 * Main method
	 *
	 * @param args
	 */
	public static void main(String... args) {
		List<File[]> fileArray = new XmlFileFinder().getFileList("E:\\smehrmsmerged");
		for (File[] array : fileArray) {
			for (File file : array) {
				if (file.exists()) {
					System.out.println("Files deleted " + file);
				}
			}
		}
		System.out.println();
	}
}
