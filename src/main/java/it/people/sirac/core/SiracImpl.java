package it.people.sirac.core;

import it.people.sirac.accr.beans.Qualifica;
import it.people.sirac.dao.ISiracDao;
import it.people.sirac.web.common.SiracKeys;

import java.util.Map;

/**
 * ISirac sulla mappa di configurazione di SiracConfigParser e sulle qualifiche del database.
 */
class SiracImpl implements ISirac {

	private Map autoAttivazioneAccr;

	private ISiracDao dao;

	SiracImpl(Map config, ISiracDao dao) {
		// Maps comune codes to Boolean; this entry must exist in config, or every lookup below
		// fails.
		this.autoAttivazioneAccr = (Map) config.get(SiracKeys.AUTO_ATTIVA_ACCRS);
		this.dao = dao;
	}

	/**
	 * Le chiavi della mappa sono i codici dei comuni in maiuscolo; un comune non
	 * configurato non ha l'auto attivazione.
	 */
	public boolean autoAttivazioneAccrEnabled(String idComune) {
		// idComune must not be null; its upper-case form is the key, so "abc" and "ABC" find the
		// same entry.
		Boolean enabled = (Boolean) autoAttivazioneAccr.get(idComune.toUpperCase());
		return enabled != null && enabled.booleanValue();
	}

	public Qualifica[] getQualifiche() {
		return dao.getQualifiche();
	}

	public Qualifica getQualifica(String idQualifica) {
		return dao.getQualifica(idQualifica);
	}
}
