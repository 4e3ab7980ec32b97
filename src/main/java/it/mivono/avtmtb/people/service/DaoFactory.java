/*
 * Static factory returning a new NodoDaoImpl on every getNodoDao call.
 */
package it.mivono.avtmtb.people.service;

import it.mivono.avtmtb.people.service.impl.NodoDaoImpl;

public abstract class DaoFactory {
	public static final NodoDao getNodoDao(){
		return new NodoDaoImpl();
	}

}
