package it.people.sirac.config.xml;

import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.beans.ProtocolHandler;

import java.util.List;

/**
 * Read access to a loaded SIRAC configuration. SiracConfigFactory builds an instance from a parsed
 * SiracConfigurationDocument and can turn one back into XML. For that, every IdP from getIdPArray
 * must carry a signing info and an authentication services list, because the federation fragment
 * factory reads both without null checks. By the method docs, the lookups by target name,
 * destination URL prefix or IdP name return null when nothing matches, rather than throwing.
 */
public interface ISiracConfig {

	/**
	 * Tutti i target su cui viene consentita l'autenticazione mediante SIRAC
	 * 
	 * @return
	 * @throws Exception
	 */
	public AuthenticationTarget[] getAuthenticationTargetArray() throws Exception;

	/**
	 * L'Authentication target cui fa riferimento il nome indicato, null se il nome fornito non esiste tra i target noti
	 * 
	 * @return
	 * @throws Exception
	 */
	public AuthenticationTarget getAuthenticationTargetByName(String name) throws Exception;

	/**
	 * L'Authentication target cui fa riferimento il prefisso dell'URL specificato, null se non esiste tra i prefissi noti
	 * 
	 * @param destinationURLPrefix Prefisso del DestinationURL dell'Authentication target
	 * @return
	 * @throws Exception
	 */
	public AuthenticationTarget getAuthenticationTargetByDestinationURLPrefix(String destinationURLPrefix) throws Exception;

	/**
	 * L'Authentication target mappato su un certo pathInfo
	 * 
	 * @param pathInfo
	 * @return
	 * @throws Exception
	 */
	public AuthenticationTarget getAuthenticationTargetByPathInfo(String pathInfo) throws Exception;

	/**
	 * Ritorna l'IdP relativo al nome utente indicato se nel config SIRAC tale IdP e' previsto, null altrimenti
	 * 
	 * @param idpName Nome dell'IdP
	 * @return IdP con il nome specificato, null se inesistente
	 */
	public IdP getIdPByName(String idpName) throws Exception;

	/**
	 * L'IdP avente l'asserzione issuer specificata
	 * 
	 * @param issuer
	 * @return IdP cercato
	 * @throws Exception
	 */
	public IdP getIdPByIssuer(String issuer) throws Exception;

	/**
	 * Tutti gli IdP del Config SIRAC
	 * 
	 * @return Array di IdP previsti nel config SIRAC
	 */
	public IdP[] getIdPArray();

	/**
	 * Tutte le definizioni di protocol handler presenti nel Config SIRAC
	 * 
	 * @return
	 */
	public ProtocolHandler[] getProtocolHandlerArray();

	/**
	 * L'ala protocollare con un certo nome che prevede uno specifico tipo
	 * 
	 * @param protocolHandlerType
	 * @param protocolHandlerName
	 * @return
	 * @throws Exception
	 */
	public ProtocolHandler getProtocolHandlerByTypeAndName(String protocolHandlerType, String protocolHandlerName) throws Exception;

	/**
	 * Tutti i nomi degli IdP contenuti nel Config SIRAC
	 * 
	 * @return Lista di nomi di IdP
	 */
	public List getIdPNameList() throws Exception;

	/**
	 * Tutti gli IdP collegati ad una specifica ala protocollare
	 * 
	 * @param protocolHandlerName Il nome dell'ala protocollare per cui si vogliono tutti gli IdP
	 * @return Lista di IdP collegati all'ala protocollare
	 * @throws Exception
	 */
	public List getIdPList(String protocolHandlerName) throws Exception;

	/**
	 * Tutti gli IdP collegati ed un'ala protocollare di un certo tipo
	 * 
	 * @param protocolHandlerName Il nome dell'ala protocollare
	 * @param protocolHandlerType Il tipo dell'ala protocollare
	 * @return Lista di IdP collegati all'ala
	 * @throws Exception
	 */
	public List getIdPList(String protocolHandlerName, String protocolHandlerType) throws Exception;

	/**
	 * true se nel Config SIRAC e' previsto che alla fase attuale del flusso d'autenticazione si debba applicare la logica di SSO, false altrimenti
	 * 
	 * @return
	 * @throws Exception
	 */
	public boolean isSSOEnabled() throws Exception;
}
