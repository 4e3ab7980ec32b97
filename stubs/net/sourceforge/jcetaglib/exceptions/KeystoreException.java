/*
 * Stand-in: sostituisce la classe omonima della libreria esterna jcetaglib,
 * che nessun registry distribuisce. Solo cio' che il progetto usa.
 */
package net.sourceforge.jcetaglib.exceptions;

public class KeystoreException extends Exception {

	public KeystoreException(String msg) {
		super(msg);
	}
}
