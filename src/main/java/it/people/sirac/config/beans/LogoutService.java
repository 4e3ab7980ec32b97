package it.people.sirac.config.beans;

/**
 * Servizio di logout di un IdP.
 */
public class LogoutService {

	/**
	 * location stays null until it is set, and nothing here checks its format.
	 */
	protected String location = null;

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}
}
