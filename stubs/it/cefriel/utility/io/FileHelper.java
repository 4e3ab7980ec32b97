/*
 * Stand-in: sostituisce la classe omonima della libreria esterna it.cefriel.utility,
 * che nessun registry distribuisce. Solo cio' che il progetto usa, sul JDK.
 */
package it.cefriel.utility.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

public class FileHelper {

	public static byte[] readFileBytes(String fileName) throws IOException {
		return Files.readAllBytes(new File(fileName).toPath());
	}

	public static void writeBytesToFile(String fileName, byte[] bytes) throws IOException {
		FileOutputStream out = new FileOutputStream(fileName);
		try {
			out.write(bytes);
		} finally {
			out.close();
		}
	}
}
