/*
 * Stand-in for com.sun.deploy.util.URLUtil of the deployment toolkit of old Oracle Java runtimes,
 * which OpenJDK does not have: only the member that HTMLToPDFConverter calls.
 */
package com.sun.deploy.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class URLUtil {

	/**
	 * Returns the URL of the given file
	 *
	 * @param file
	 * @return the file's URL
	 * @throws MalformedURLException
	 */
	public static URL fileToURL(File file) throws MalformedURLException {
		return file.toURI().toURL();
	}
}
