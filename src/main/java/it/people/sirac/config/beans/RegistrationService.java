package it.people.sirac.config.beans;

/**
 * Servizio di registrazione di un IdP.
 */
public class RegistrationService {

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
