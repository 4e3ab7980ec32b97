/*
 * Checked exception whose constructors hand a message, a cause or nothing to Exception.
 */
package it.people.sirac.accr;

public class SiracAccrException extends Exception {
	
	
	public SiracAccrException(String message) {
		super(message);
	}

	public SiracAccrException(Throwable cause) {
		super(cause);
	}

	public SiracAccrException() {
		super();
	}

}
