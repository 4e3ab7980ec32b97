/*
 * Static factory that returns a new SecurityServiceImpl, typed as SecurityService, on every call.
 */
package it.mivono.avtmtb.people.service;

import it.mivono.avtmtb.people.service.impl.SecurityServiceImpl;

public abstract class ServiceFactory {
	public static final SecurityService getSecurityService(){
		return new SecurityServiceImpl();
	}

}
