package it.people.sirac.error;

/**
 * Un attributo dell'utente ricevuto dall'IdP non rispetta la politica di validazione configurata.
 */
public class AttributeValidationException extends Exception {

	/**
	 * The IdP handler logs this message as the validation failure cause.
	 */
	public AttributeValidationException(String message) {
		super(message);
	}
}
