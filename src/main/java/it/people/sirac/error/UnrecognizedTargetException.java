package it.people.sirac.error;

/**
 * Il target richiesto non e' tra quelli configurati.
 */
public class UnrecognizedTargetException extends Exception {

	/**
	 * Checked, so callers must catch it or declare it.
	 */
	public UnrecognizedTargetException(String message) {
		super(message);
	}
}
