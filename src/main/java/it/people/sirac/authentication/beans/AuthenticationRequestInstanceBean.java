package it.people.sirac.authentication.beans;

import it.people.sirac.config.beans.AuthenticationTarget;

import java.util.HashMap;
import java.util.Map;

/**
 * Richiesta di autenticazione ricevuta da un target site, come l'ha letta il suo
 * protocol handler: target URL e parametri.
 */
public class AuthenticationRequestInstanceBean {

	protected AuthenticationTarget targetSite = null;
	protected String targetURL = null;
	/**
	 * The map starts empty, so a missing name returns null. Adding an existing name replaces its
	 * earlier value.
	 */
	protected Map requestParameters = new HashMap();

	/**
	 * The target site is fixed at construction and has no setter. targetURL stays null until set.
	 */
	public AuthenticationRequestInstanceBean(AuthenticationTarget targetSite) {
		this.targetSite = targetSite;
	}

	public AuthenticationTarget getTargetSite() {
		return targetSite;
	}

	public String getTargetURL() {
		return targetURL;
	}

	public void setTargetURL(String targetURL) {
		this.targetURL = targetURL;
	}

	public void addRequestParameter(String name, String value) {
		requestParameters.put(name, value);
	}

	public String getRequestParameterByName(String name) {
		return (String) requestParameters.get(name);
	}
}
