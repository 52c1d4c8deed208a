/*
 * Reads a CSV file line by line and keeps the first column of a line only when, after quotes and
 * slashes are removed, it is a plain number or two numbers joined by an underscore. I/O errors are
 * printed, and the ids collected so far are returned. main is an unrelated demo of splitting a
 * string on whitespace.
 */
package com.norlanix.xlfilereader;

import com.google.common.collect.Lists;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

public class FileReaderUtil {
	public List<String> readTheCSVFile(String fileName) {
		BufferedReader br = null;
		String line = "";
		String cvsSplitBy = ",";
		List<String> acceptedAgentIds = Lists.newArrayList();
		try {
			br = new BufferedReader(new FileReader(fileName));
			while ((line = br.readLine()) != null) {
				// use comma as separator
				String[] agentIds = line.split(cvsSplitBy);
				// only the first column of each line is read
				if (agentIds.length > 0) {
					readAllAgentIdFromTheGivenFile(acceptedAgentIds, agentIds[0]);
				}
			}

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return acceptedAgentIds;
	}

	public static void readAllAgentIdFromTheGivenFile(List<String> listOfAgentIds, String agentIds) {
		// Strips every double quote and slash, so "\"12/34\"" becomes 1234 and is kept.
		String finalData = StringUtils.replaceEachRepeatedly(agentIds, new String[] { "\"", "/" }, new String[] { "", "" });
		// The pattern requires at least one digit, so an empty first column is never added.
		Pattern pattern = Pattern.compile("^[0-9]{1,}$");
		Matcher matcher = pattern.matcher(finalData);
		if (matcher.matches()) {
			listOfAgentIds.add(finalData);
		}
		// Matches forms like 12_5. No value can match both patterns, so each call adds at most
		// once, while duplicates across lines are all kept.
		Pattern patternForNumberWithUnderScore = Pattern.compile("^[0-9]{1,}_[0-9]{1,}$");
		Matcher numberWithUnderScoreMatcher = patternForNumberWithUnderScore.matcher(finalData);
		if (numberWithUnderScoreMatcher.matches()) {
			listOfAgentIds.add(finalData);
		}
	}

	public static void main(String... arg) {
		String s = "She sells see shells";
		// Prints [She, sells, see, shells].
		String strings = Arrays.toString(s.split("\\s"));
		System.out.print(strings);
	}
}
