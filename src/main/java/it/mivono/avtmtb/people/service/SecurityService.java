package it.mivono.avtmtb.people.service;

import javax.servlet.http.HttpServletRequest;

/**
 * Interface per controllo livello di sicurezza SPID
 */
public interface SecurityService {

	/**
	 * Operazione di controllo del livello di sicurezza SPID
	 * @param request la request HTTP
	 * @return true in caso di autorizzazione
	 */
	public boolean controllaLivelloSicurezza(HttpServletRequest request);
	
	/**
	 * recupera il livello di sicurezza del nodo
	 * @param comuneCod codice del comune del nodo
	 * @return il livello di sicurezza associato al nodo (-1 in caso di errore nella ricerca del nodo o del suo livello di sicurezza)
	 */
	public int getLivelloSicurezzaNodo(String comuneCod);
}
