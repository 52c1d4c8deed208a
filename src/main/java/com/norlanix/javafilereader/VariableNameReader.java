/*
 * Prints the whitespace-separated words from a fixed source file that look like capitalized type
 * names, starting from the first occurrence of the class name taken from the file name. main first
 * prints a regex check, which is true because "CamelCase" is all word characters, and then runs
 * readFile.
 */
package com.norlanix.javafilereader;

import com.google.common.io.Files;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

public class VariableNameReader {

	public static void main(String... args) throws FileNotFoundException {
		String camelCasePattern = "([\\w\\s(a-z)]+)";
		System.out.println("CamelCase".matches(camelCasePattern));
		new VariableNameReader().readFile();
	}

	public void readFile() throws FileNotFoundException {
		String filePath = "D:/utilpro/src/main/java/com/norlanix/transaction/JournalTransaction.java";
		try (BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(filePath)))) {
			String currentLine = null;
			String camelCasePattern = "([A-Z]+\\s*[a-z]+)";
			boolean isClassNameFound = false;
			// Guava strips the directory and the extension, giving JournalTransaction here.
			String fileNameWithoutExtension = getTheFileNameWithoutExtension(filePath);

			while ((currentLine = bufferedReader.readLine()) != null) {
				String[] stringsArray = currentLine.split("\\s");
				for (String word : stringsArray) {
					if (fileNameWithoutExtension.equals(word.trim())) {
						// The flag never resets, so each later word on this and following lines is
						// a candidate.
						isClassNameFound = true;
					}
					// The whole word must be capitals followed by lowercase letters. String and
					// Double match, JournalEntry fails because a capital follows lowercase
					// letters, and amount; fails as well.
					if (isClassNameFound && word.matches(camelCasePattern)) {
						System.out.print(word + " ");
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String getTheFileNameWithoutExtension(String filePath) {
		return Files.getNameWithoutExtension(filePath);
	}
}
