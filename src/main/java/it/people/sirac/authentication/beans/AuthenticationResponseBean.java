package it.people.sirac.authentication.beans;

/**
 * Risposta di autenticazione da inviare al target site con un POST: indirizzo del form,
 * risposta e sua scadenza (in base64 o cifrate).
 */
public class AuthenticationResponseBean {

	/**
	 * encrypted tells whether response and expirationDateTime hold encrypted text or base64 text.
	 * The setters do not check that the two fields agree with the flag.
	 */
	protected boolean encrypted = false;
	protected String response = null;
	protected String expirationDateTime = null;
	protected String formAction = null;

	public boolean isEncrypted() {
		return encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted;
	}

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getExpirationDateTime() {
		return expirationDateTime;
	}

	public void setExpirationDateTime(String expirationDateTime) {
		this.expirationDateTime = expirationDateTime;
	}

	public String getFormAction() {
		return formAction;
	}

	public void setFormAction(String formAction) {
		this.formAction = formAction;
	}
}
