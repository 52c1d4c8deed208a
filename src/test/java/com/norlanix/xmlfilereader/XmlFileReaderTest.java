/*
 * Drives XmlFileReader.main through standard input, giving a root folder and then a build type,
 * and checks how it rewrites the build.xml and ofbiz-component.xml files under that root. DEV
 * swaps the jar fileset and the jar classpath for build/classes, PROD puts the jar entries back,
 * and files under timesheet stay as they were. A second test checks that nothing changes when the
 * temp file cannot be written.
 */
package com.norlanix.xmlfilereader;

import static com.norlanix.TestFiles.read;
import static com.norlanix.TestFiles.write;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;

import org.junit.Test;

public class XmlFileReaderTest {

	/**
	 * PROD restores exactly this build.xml text, while component files come back with a space
	 * before /> and an extra trailing newline.
	 */
	private static final String JARS = "<path>\n\t<fileset dir=\"${ofbiz.dir}/build/lib\" includes=\"*.jar\"/>\n</path>\n";

	private static final String COMPONENT = "<ofbiz-component>\n\t<classpath type=\"jar\" location=\"build/lib/*\"/>\n</ofbiz-component>\n";

	@Test
	public void devSwitchesToTheClassesFoldersAndProdBackToTheJars() throws Exception {
		write("xmlReader/app/build.xml", JARS);
		write("xmlReader/app/ofbiz-component.xml", COMPONENT);
		write("xmlReader/timesheet/build.xml", JARS);

		start("DEV");
		assertEquals("<path>\n\t<pathelement location=\"${ofbiz.dir}/build/classes\" />\n</path>\n", read("xmlReader/app/build.xml"));
		assertEquals("<ofbiz-component>\n\t<classpath type=\"dir\" location=\"build/classes\" />\n</ofbiz-component>\n\n",
				read("xmlReader/app/ofbiz-component.xml"));
		assertEquals(JARS, read("xmlReader/timesheet/build.xml"));

		start("PROD");
		assertEquals(JARS, read("xmlReader/app/build.xml"));
		assertEquals("<ofbiz-component>\n\t<classpath type=\"jar\" location=\"build/lib/*\" />\n</ofbiz-component>\n\n",
				read("xmlReader/app/ofbiz-component.xml"));
	}

	@Test
	public void aTempFileThatCannotBeWrittenLeavesTheFilesAsTheyWere() throws Exception {
		write("xmlReader/app/build.xml", JARS);
		write("xmlReader/app/ofbiz-component.xml", COMPONENT);
		// A folder named demo.xml in the working folder stops main from writing its temp file
		// there. The folder is removed in finally so that later tests can still run.
		File tempFile = new File("demo.xml");
		tempFile.mkdir();
		try {
			start("DEV");
		} finally {
			tempFile.delete();
		}
		assertEquals(JARS, read("xmlReader/app/build.xml"));
		assertEquals(COMPONENT, read("xmlReader/app/ofbiz-component.xml"));
	}

	private void start(String buildType) {
		// One line is read for each input, the root folder and then the build type, so System.in
		// must be set before main is called.
		System.setIn(new ByteArrayInputStream(("xmlReader\n" + buildType + "\n").getBytes()));
		XmlFileReader.main();
	}
}
