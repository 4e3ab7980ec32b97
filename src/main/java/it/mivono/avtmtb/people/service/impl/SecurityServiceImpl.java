/*
 * Authorizes a request by comparing the SPID level carried in its URL with the level stored for
 * the node named by the "communeCode" parameter. getLivelloSPID reads the level from the URL.
 * getLivelloSicurezzaNodo obtains a fresh NodoDao from DaoFactory and queries it.
 * controllaLivelloSicurezza combines the two values, and its result is true only when all three of
 * its checks pass.
 */
package it.mivono.avtmtb.people.service.impl;

import it.mivono.avtmtb.people.service.DaoFactory;
import it.mivono.avtmtb.people.service.NodoDao;
import it.mivono.avtmtb.people.service.SecurityService;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

public class SecurityServiceImpl implements SecurityService{
	
	private static final Logger logger = Logger.getLogger(SecurityServiceImpl.class);

	public boolean controllaLivelloSicurezza(HttpServletRequest request) {
		int livUrl = getLivelloSPID(request);
		// The node comes from a request parameter, not from the URL, so the two levels may
		// describe different sources.
		String idNodo = request.getParameter("communeCode");
		int livelloSicurezzaNodo = getLivelloSicurezzaNodo(idNodo);
		
		// Defaults to deny: for example, URL level 2 against node level 3 stays false, while 3
		// against 2 passes.
		boolean result = false;
		
		//controllo che: livelloUrl > 0, livelloNodo != -1 e livelloUrl >= livelloNodo
		if (livUrl > 0 && livelloSicurezzaNodo!=-1 && livUrl >= livelloSicurezzaNodo){
			//in caso positivo procedo
			result = true;
		}
		
		if (logger.isDebugEnabled()){
			logger.debug(String.format("Verifica livello di sicurezza SPID: %s", result));
		}
		
		return result;
	}

	private int getLivelloSPID(HttpServletRequest request){
		String url = request.getRequestURL().toString();
		int peopleLevelDim = "peopleL".length();//dimensione della stringa di controllo del livello di sicurezza SPID
		int ix = url.indexOf("peopleL");
		if (ix != -1){
			// Only the single character after the marker is read: ".../peopleL2/..." gives "2",
			// and "peopleL12" would give 1.
			String securitySuffix = url.substring(ix + peopleLevelDim, ix + peopleLevelDim + 1);
			int livelloSicurezza = Integer.parseInt(securitySuffix);
			if(logger.isDebugEnabled()){
				logger.debug(String.format("Livello di sicurezza SPID atteso: %d", livelloSicurezza));
			}
			return livelloSicurezza;
		}
		else {
			logger.warn("Livello di sicurezza SPID non specificato");
		}
		// A URL without the marker yields 0, which the positive-level check in
		// controllaLivelloSicurezza always rejects.
		return 0;
	}
	
	/**
	 * recupera il livello di sicurezza associato al nodo
	 * @param comuneCod
	 * @return livello di sicurezza nodo
	 */
	
	public int getLivelloSicurezzaNodo(String comuneCod){
		//recupero DAO
		NodoDao dao = DaoFactory.getNodoDao();
		// Stays -1 if the DAO throws, which is the error value SecurityService documents.
		int livelloSicurezzaNodo = -1;
		try {
			livelloSicurezzaNodo = dao.findLivelloSicurezzaByComuneCod(comuneCod);
			if (logger.isDebugEnabled()){
				logger.debug(String.format("Livello di sicurezza Nodo: %d", livelloSicurezzaNodo));
			}
		} catch (SQLException e) {
			logger.error(String.format("Errore nella ricerca del livello di sicurezza SPID per il nodo: %s",comuneCod), e);
		}
		return livelloSicurezzaNodo;
	}
}
