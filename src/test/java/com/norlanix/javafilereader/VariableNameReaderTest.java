/*
 * Checks that VariableNameReader.main, given the same source at a forward-slash path, prints true
 * on one line and then only Timestamp and String, each followed by a space.
 */
package com.norlanix.javafilereader;

import static com.norlanix.TestFiles.printed;
import static com.norlanix.TestFiles.write;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class VariableNameReaderTest {

	@Test
	public void mainPrintsTheCamelCaseWordsAfterTheClassName() throws Exception {
		write("D:/utilpro/src/main/java/com/norlanix/transaction/JournalTransaction.java", VariableNameFinderTest.JOURNAL_TRANSACTION);

		assertEquals("true\nTimestamp String ", printed(() -> VariableNameReader.main()));
	}
}
