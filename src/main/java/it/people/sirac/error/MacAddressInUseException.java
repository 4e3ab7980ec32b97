package it.people.sirac.error;

/**
 * Il MAC address del client e' gia' associato a un altro utente autenticato.
 */
public class MacAddressInUseException extends Exception {

	/**
	 * Thrown when the MAC's active association has another tax code.
	 */
	public MacAddressInUseException(String message) {
		super(message);
	}
}
