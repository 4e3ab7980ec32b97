/*
 * Holds the configured authentication target sites in a list that only
 * setAuthenticationTargetSitesArray creates, so that setter must run before the getter, add or
 * remove, which otherwise throw NullPointerException.
 */
package it.people.sirac.config.beans;

import java.util.ArrayList;
import java.util.Arrays;

public class SSOConfig {

	protected java.util.ArrayList authenticationTargetSites;
	
	public SSOConfig() {
		super();
	};
	
	public AuthenticationTarget[] getAuthenticationTargetSitesArray() {
		// An empty list yields null, not an empty array.
		if(authenticationTargetSites.size() == 0) return null;
		AuthenticationTarget[] authenticationTargetSitesArray = (AuthenticationTarget[]) authenticationTargetSites.toArray(new AuthenticationTarget[authenticationTargetSites.size()]); 
		return authenticationTargetSitesArray;
	}
	
	public void setAuthenticationTargetSitesArray(AuthenticationTarget[] authenticationTargetSites) {
		// Copies the array into a new ArrayList, so later add and remove calls do not write
		// through to the caller's array.
		this.authenticationTargetSites = new ArrayList(Arrays.asList(authenticationTargetSites));
	}
	
	public void addAuthenticationTarget(AuthenticationTarget authTarget) {
		this.authenticationTargetSites.add(authTarget);

	}
	
	public void removeAuthenticationTarget(String name) {
		// Remove the first target whose name matches
		for (int index = 0; index < this.authenticationTargetSites.size(); index++) {
			AuthenticationTarget target = (AuthenticationTarget) this.authenticationTargetSites.get(index);
			// Null entries and null names are skipped; only the first match is removed, leaving
			// any later duplicates.
			if (target != null && target.getName() != null && target.getName().equals(name)) {
				this.authenticationTargetSites.remove(index);
				return;
			}
		}
	}
}
