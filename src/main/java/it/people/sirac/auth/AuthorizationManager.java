/*
 * Checks each requested qualification separately against the DAO and returns those the tax code
 * holds at the municipality, in request order.
 */
package it.people.sirac.auth;

import it.people.sirac.dao.ISiracDao;

import java.util.ArrayList;
import java.util.List;

/**
 * IAuthorization sul database degli accreditamenti.
 */
public class AuthorizationManager implements IAuthorization {

	private ISiracDao dao;

	public AuthorizationManager(ISiracDao dao) {
		this.dao = dao;
	}

	public String[] getQualificheAbilitate(String codComune, String[] qualificheRichieste,
			String codiceFiscale) {
		List abilitate = new ArrayList();
		for (int i = 0; i < qualificheRichieste.length; i++) {
			// One DAO call per qualification, each with a one-element array, so three requested
			// codes mean three lookups. A code repeated in the request appears twice in the
			// result.
			if (dao.esisteQualifica(codiceFiscale, codComune, new String[] {qualificheRichieste[i]})) {
				abilitate.add(qualificheRichieste[i]);
			}
		}
		return (String[]) abilitate.toArray(new String[abilitate.size()]);
	}
}
