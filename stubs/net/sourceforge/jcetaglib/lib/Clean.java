/*
 * Stand-in: sostituisce la classe omonima della libreria esterna jcetaglib,
 * che nessun registry distribuisce. Solo cio' che il progetto usa.
 */
package net.sourceforge.jcetaglib.lib;

public class Clean {

	/**
	 * Sovrascrive e svuota il buffer (per esempio una passphrase usata).
	 */
	public static void blank(StringBuffer buf) {
		if (buf == null) {
			return;
		}
		for (int i = 0; i < buf.length(); i++) {
			buf.setCharAt(i, '\0');
		}
		buf.setLength(0);
	}
}
