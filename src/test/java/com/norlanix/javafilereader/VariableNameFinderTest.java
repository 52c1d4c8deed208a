/*
 * Checks that VariableNameFinder.main reads a Java source at a fixed path and prints each field's
 * type and name, two spaces apart, one field per line. The source is written first with
 * TestFiles.write, and the printout is caught with TestFiles.printed.
 */
package com.norlanix.javafilereader;

import static com.norlanix.TestFiles.printed;
import static com.norlanix.TestFiles.write;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VariableNameFinderTest {

	/**
	 * A class with an import and four private fields. VariableNameReaderTest reuses this text, so
	 * changing it changes what both tests expect.
	 */
	static final String JOURNAL_TRANSACTION = "import java.sql.Timestamp;\npublic class JournalTransaction {\n"
			+ "\tprivate Timestamp postedOn;\n\tprivate String narration;\n"
			+ "\tprivate int lineCount;\n\tprivate int pageCount;\n}\n";

	@Test
	public void mainPrintsTheTypeAndNameOfEachField() throws Exception {
		write("D:\\utilpro\\src\\main\\java\\com\\norlanix\\transaction\\JournalTransaction.java", JOURNAL_TRANSACTION);

		assertEquals("Timestamp  postedOn\nString  narration\nint  lineCount\nint  pageCount\n", printed(() -> VariableNameFinder.main()));
	}
}
