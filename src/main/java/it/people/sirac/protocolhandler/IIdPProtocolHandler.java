package it.people.sirac.protocolhandler;

import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interfaccia che deve essere implementata dai protocol handler degli IdP.
 *
 */
public interface IIdPProtocolHandler
    extends IProtocolHandler
{	
	
    /**
     * Trasferisce le informazioni sulla richiesta di autenticazione all'IdP
     */
    public void transferToIdP ( HttpServletRequest request, HttpServletResponse response, IdP idp,  String targetURL) throws Exception;
    
    /**
     * Riceve le informazioni sull'avvenuta autenticazione
     * dall'IdP. Normalmente genera un authenticationHandlerEvent a seconda
     * del risultato dell'autenticazione
     */
    public void receiveResponseFromIdP (HttpServletRequest request, HttpServletResponse response, IdP idp, ISiracConfig siracConfig, 
    									String fidReq, ServletConfig config) throws Exception;
    	
}
