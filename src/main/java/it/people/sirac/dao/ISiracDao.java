package it.people.sirac.dao;

import it.people.sirac.accr.beans.Accreditamento;
import it.people.sirac.accr.beans.Delega;
import it.people.sirac.accr.beans.ProfiloLocale;
import it.people.sirac.accr.beans.Qualifica;

/**
 * Accesso al database degli accreditamenti (profili locali, accreditamenti,
 * deleghe e qualifiche).
 */
public interface ISiracDao {

	/**
	 * Creates the profile as active, the same as creaProfiloLocale(profilo, true).
	 */
	void creaProfiloLocale(ProfiloLocale profilo);

	/**
	 * @param attivo stato con cui il profilo e' registrato
	 */
	void creaProfiloLocale(ProfiloLocale profilo, boolean attivo);

	/**
	 * True when getProfiloLocale finds a profile for this user and municipality.
	 */
	boolean esisteProfiloLocale(String codiceFiscale, String idComune);

	ProfiloLocale getProfiloLocale(String codiceFiscale, String idComune);

	/**
	 * Elimina il profilo locale e gli accreditamenti dell'utente presso il comune.
	 */
	void eliminaProfiloLocale(String codiceFiscale, String idComune);

	Qualifica getQualifica(String idQualifica);

	Qualifica[] getQualifiche();

	/**
	 * Inserisce l'accreditamento (con l'eventuale rappresentante legale) e ne
	 * imposta l'id generato.
	 */
	void creaAccreditamento(Accreditamento accreditamento);

	/**
	 * Vero se l'utente ha presso il comune un accreditamento non eliminato con la qualifica.
	 */
	boolean esisteAccreditamento(String codiceFiscale, String idComune, String qualifica);

	/**
	 * Vero se l'utente ha presso il comune un accreditamento attivo e non eliminato
	 * con una delle qualifiche.
	 */
	boolean esisteQualifica(String codiceFiscale, String idComune, String[] qualifiche);

	Accreditamento[] getAccreditamenti(String codiceFiscale, String idComune);

	/**
	 * Null when no accreditation matches. If several rows match, the first is returned.
	 */
	Accreditamento getAccreditamentoByIdCodiceFiscaleComune(int idAccreditamento,
			String codiceFiscale, String idComune);

	/**
	 * Null when no accreditation matches. If several rows match, the first is returned.
	 */
	Accreditamento getAccreditamentoByCodiceIntermediario(String codiceFiscale,
			String idComune, String codiceFiscaleIntermediario,
			String partitaIvaIntermediario, String idQualifica);

	void creaDelega(Delega delega);

	boolean esisteDelega(int idAccreditamento, String delegato, String idQualifica);

	/**
	 * Lists the delegations of one accreditation, also filtered by user and municipality.
	 */
	Delega[] getDeleghe(String codiceFiscale, String idComune, int idAccreditamento);

	void eliminaDelega(Delega delega);
}
