/*
 * Keeps the targets a user has authenticated against in a map keyed by target name, so a later put
 * with the same name replaces the earlier target, and looks up each target's logout URL.
 */
package it.people.sirac.authentication.beans;

import it.people.sirac.config.beans.AuthenticationTarget;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Container for the user authenticated against different targets
 * 
 * 
 *
 */
public class AuthenticatedTargetPool {

	protected HashMap targets = null;
	
	public AuthenticatedTargetPool() {
		targets = new HashMap();
	}
	
	public void addAuthenticationTarget(String nameToBeAdded, AuthenticationTarget target) {
		targets.put(nameToBeAdded, target);
	}
	
	public void removeAuthenticationTargetByName(String nameToBeRemoved) {
		targets.remove(nameToBeRemoved);
	}
	
	public String getLogoutURLByAuthenticationTargetName(String targetName) {
		// An unknown name makes get return null, so the cast and the getLogoutURL call throw
		// NullPointerException.
		return ((AuthenticationTarget) targets.get(targetName)).getLogoutURL();
	}
	
	public Iterator getAuthenticationTargettNamesIterator() {
		return targets.keySet().iterator();
	}
    
	public Map getTargets() {
		return targets;
	}

}
