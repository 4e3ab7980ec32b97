package it.people.sirac.core;

import it.people.sirac.accr.beans.Qualifica;

/**
 * Configurazione degli accreditamenti: auto attivazione per comune e qualifiche.
 */
public interface ISirac {

	/**
	 * True only when automatic activation of accreditations is enabled for the given comune.
	 */
	boolean autoAttivazioneAccrEnabled(String idComune);

	Qualifica[] getQualifiche();

	Qualifica getQualifica(String idQualifica);
}
