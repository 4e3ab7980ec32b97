/*
 * Carries an identity provider's remote signing settings (location, path prefix and timeout) as
 * plain fields, with no checks on any of them.
 */
package it.people.sirac.config.beans;

/**
 * Servizio di firma remota di un IdP.
 */
public class RemoteSignService {

	protected String location = null;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	protected String pathPrefix = null;
	/**
	 * Stays 0 when the configuration never sets it.
	 */
	protected int timeout = 0;

	public String getPathPrefix() {
		return pathPrefix;
	}

	public void setPathPrefix(String pathPrefix) {
		this.pathPrefix = pathPrefix;
	}

	public int getTimeout() {
		return timeout;
	}

	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
}
