/*
 * Holds one user's authentication state: the response bean, the authentication data holder, the
 * method used, the identity provider and a pool of authenticated targets. The constructor creates
 * the pool, so the add and remove methods work at once; they forward to the pool, keyed by each
 * target's own name.
 */
package it.people.sirac.authentication.beans;

import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;

/**
 * Authentication context bean
 * 
 * 
 *
 */
public class AuthenticationContextBean {

	protected AuthenticationResponseBean responseBean = null;
	protected IAuthnDataHolder authnDataHolder = null;
	protected String authenticationMethod = null;
	protected AuthenticatedTargetPool authenticatedTargets = null;
	protected IdP idp = null;
	
	public AuthenticationContextBean() {
		authenticatedTargets = new AuthenticatedTargetPool();
	}
	
	public AuthenticationResponseBean getResponseBean() {
		return responseBean;
	}

	public void setResponseBean(AuthenticationResponseBean responseBean) {
		this.responseBean = responseBean;
	}

	public IAuthnDataHolder getAuthnDataHolder() {
		return authnDataHolder;
	}

	public void setAuthnDataholder(IAuthnDataHolder authnDataHolder) {
		this.authnDataHolder = authnDataHolder;
	}
	
	public String getAuthenticationMethod() {
		return authenticationMethod;
	}

	public void setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}
	
	/**
	 *
	 * Check if the user has a valid assertion for a certain authentication method.
	 * No token is checked: the result is always false.
	 * 
	 * @param authenticationMethod the authentication method ("WEAK" or "STRONG")
	 * 
	 * @return always false
	 */
	public boolean hasValidToken(String authenticationMethod) {
		return false;
	}
	
	public AuthenticatedTargetPool getAuthenticatedTargets() {
        return authenticatedTargets;
    }
	
	public void setAuthenticatedTargets(
            AuthenticatedTargetPool authenticatedTargets) {
        // Passing null here makes later add, remove and logout lookups through this bean throw
        // NullPointerException.
        this.authenticatedTargets = authenticatedTargets;
    }
	
	/**
	 * A target whose name is already present replaces the earlier entry; a null target throws
	 * NullPointerException here.
	 */
	public void addAuthenticatedTarget(AuthenticationTarget target) {
		String name = target.getName();
		authenticatedTargets.addAuthenticationTarget(name, target);
	}
	
	public void removeAuthenticatedTargetByName(String targetName) {
		authenticatedTargets.removeAuthenticationTargetByName(targetName);
	}
	
	public void removeAllAuthenticatedTargets() {
		// Replaces the pool instead of emptying it, so a pool reference obtained earlier from
		// getAuthenticatedTargets keeps its old entries.
		authenticatedTargets = new AuthenticatedTargetPool();
	}
	
    public IdP getIdp() {
        return idp;
    }
    
    public void setIdp(IdP idp) {
        this.idp = idp;
    }

}
