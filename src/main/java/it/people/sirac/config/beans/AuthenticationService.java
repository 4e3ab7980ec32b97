package it.people.sirac.config.beans;

/**
 * Servizio di autenticazione di un IdP: indirizzo e metodo (WEAK o STRONG).
 */
public class AuthenticationService {

	protected String location = null;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * IdP.getAuthenticationServicesByMethod compares method ignoring case and calls it on every
	 * service, so it must not be null.
	 */
	protected String method = null;

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}
}
