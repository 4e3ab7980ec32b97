package it.people.sirac.core;

/**
 * Errore nella lettura di un file di configurazione.
 */
public class ConfigurationException extends Exception {

	public ConfigurationException(String msg) {
		super(msg);
	}

	/**
	 * Keeps the cause so the underlying parse or I/O error stays in the stack trace.
	 */
	public ConfigurationException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
