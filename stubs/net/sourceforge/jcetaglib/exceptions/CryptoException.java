/*
 * Stand-in: sostituisce la classe omonima della libreria esterna jcetaglib,
 * che nessun registry distribuisce. Solo cio' che il progetto usa.
 */
package net.sourceforge.jcetaglib.exceptions;

public class CryptoException extends Exception {

	public CryptoException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
