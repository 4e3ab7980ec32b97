package it.people.sirac.error;

/**
 * L'utente e' ancora autenticato su un altro client (MAC address).
 */
public class UserCurrentlyAuthenticatedException extends Exception {

	/**
	 * Thrown when the user is still active on another MAC.
	 */
	public UserCurrentlyAuthenticatedException(String message) {
		super(message);
	}
}
