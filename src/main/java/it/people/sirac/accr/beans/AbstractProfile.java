/*
 * Base for profiles; both checks use instanceof, so subclasses of either concrete type also answer
 * true.
 */
package it.people.sirac.accr.beans;

public abstract class AbstractProfile {
	public AbstractProfile() {
	}

	public boolean isPersonaFisica() {
		return this instanceof ProfiloPersonaFisica;
	}
	
	public boolean isPersonaGiuridica() {
		return this instanceof ProfiloPersonaGiuridica;
	}
}
