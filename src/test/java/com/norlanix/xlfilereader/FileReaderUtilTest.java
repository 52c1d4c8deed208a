/*
 * Feeds one value at a time to FileReaderUtil.readAllAgentIdFromTheGivenFile, which adds a value
 * to the shared list only when it is digits, or digits, an underscore and digits, once double
 * quotes and slashes are stripped.
 */
package com.norlanix.xlfilereader;

import static org.junit.Assert.assertEquals;

import com.google.common.collect.Lists;

import java.util.List;

import org.junit.Test;

public class FileReaderUtilTest {

	@Test
	public void agentIdsAreDigitsOrDigitsUnderscoreDigitsOnceQuotesAndSlashesAreRemoved() {
		List<String> agentIds = Lists.newArrayList();
		// For example, "1/05_7" becomes 105_7 and is kept, while 106_, _107, 1_0_8, 10 9, Cash and
		// the empty string are dropped.
		for (String value : new String[] { "101", "\"102\"", "10/3", "104_2", "\"1/05_7\"", "Cash", "106_", "_107", "1_0_8", "10 9", "" }) {
			FileReaderUtil.readAllAgentIdFromTheGivenFile(agentIds, value);
		}
		assertEquals(Lists.newArrayList("101", "102", "103", "104_2", "105_7"), agentIds);
	}
}
