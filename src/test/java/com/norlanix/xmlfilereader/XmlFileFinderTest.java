/*
 * Lays out build.xml, ofbiz-component.xml and another xml file under a fixed root, runs
 * XmlFileFinder.main, and checks the counts printed first and how many deletion messages follow.
 */
package com.norlanix.xmlfilereader;

import static com.norlanix.TestFiles.printed;
import static com.norlanix.TestFiles.write;
import static org.junit.Assert.assertEquals;

import org.apache.commons.lang.StringUtils;
import org.junit.Test;

public class XmlFileFinderTest {

	@Test
	public void mainCountsTheBuildAndComponentFilesOutsideTimesheet() throws Exception {
		write("E:\\smehrmsmerged/app/build.xml", "<project/>");
		write("E:\\smehrmsmerged/app/sub/build.xml", "<project/>");
		write("E:\\smehrmsmerged/app/sub/ofbiz-component.xml", "<ofbiz-component/>");
		write("E:\\smehrmsmerged/app/sub/other.xml", "<other/>");
		write("E:\\smehrmsmerged/timesheet/build.xml", "<project/>");

		String printed = printed(() -> XmlFileFinder.main());

		// The first four characters hold two single-digit counts: the two build.xml files under
		// app and its one ofbiz-component.xml, so the timesheet build.xml is not counted.
		assertEquals("2\n1\n", printed.substring(0, 4));
		assertEquals(3, StringUtils.countMatches(printed, "Files deleted "));
	}
}
