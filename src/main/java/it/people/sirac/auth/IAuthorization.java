package it.people.sirac.auth;

/**
 * Autorizzazione per qualifica degli utenti accreditati.
 */
public interface IAuthorization {

	/**
	 * Le qualifiche richieste che l'utente ha presso il comune con un accreditamento
	 * attivo; un array vuoto se non ne ha nessuna.
	 */
	String[] getQualificheAbilitate(String codComune, String[] qualificheRichieste,
			String codiceFiscale);
}
