/*
 * Maps a build type to the reader that rewrites its files: DEV passes the file arrays to the dev
 * reader and PROD to the prod reader. Each reader visits every array in list order.
 */
package com.norlanix.xmlfilereader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public enum BuildType {

	DEV{
		@Override
		public void replaceTheStringByBuildType(List<File[]> fileList) throws IOException {
			IXmlReader xmlFileReader = new DevBuildTypeXmlReaderImpl();
			xmlFileReader.readTheGivenXmlFile(fileList);
		}
	},
	PROD{
		@Override
		public void replaceTheStringByBuildType(List<File[]> fileList) throws IOException {
			IXmlReader xmlReader = new ProdBuildTypeXmlFileReaderImpl();
			xmlReader.readTheGivenXmlFile(fileList);
		}
	};

	public abstract void replaceTheStringByBuildType(List<File[]> fileList) throws IOException;

}
