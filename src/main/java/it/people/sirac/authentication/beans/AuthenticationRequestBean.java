package it.people.sirac.authentication.beans;

/**
 * Richiesta di autenticazione (tipo e TARGET) passata alla pagina di selezione dell'IdP.
 */
public class AuthenticationRequestBean {

	/**
	 * These are plain fields with no checks, and both stay null until set.
	 */
	protected String request = null;
	protected String target = null;

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}
}
