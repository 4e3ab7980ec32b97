/*
 * Stand-in: sostituisce la classe omonima della libreria esterna jcetaglib,
 * che nessun registry distribuisce. Solo cio' che il progetto usa.
 */
package net.sourceforge.jcetaglib.lib;

import java.security.SecureRandom;

public class Seed {

	/**
	 * Generatore casuale sicuro; il seme, se dato, si aggiunge all'entropia del sistema.
	 */
	public static SecureRandom getSecureRandom(byte[] seed) {
		SecureRandom sr = new SecureRandom();
		if (seed != null) {
			sr.setSeed(seed);
		}
		return sr;
	}
}
