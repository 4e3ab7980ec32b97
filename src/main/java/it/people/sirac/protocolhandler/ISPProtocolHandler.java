package it.people.sirac.protocolhandler;

import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationRequestInstanceBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Interfaccia che deve essere implementata dai protocol handler degli SP.
 *
 */
public interface ISPProtocolHandler
    extends IProtocolHandler
{
    
    /**
     * Riceve le informazioni relative alla richiesta di autenticazione dal SP
     */
    public AuthenticationRequestInstanceBean receiveRequestFromTargetSite(HttpServletRequest request, HttpServletResponse response, 
    					AuthenticationTarget targetSite) throws Exception;
    
    /**
     * Trasferisce le informazioni sulla risposta al SP
     */
    public void transferToTargetSite(HttpServletRequest request, HttpServletResponse response,
                                     ISiracConfig siracConfig,
                                     ServletConfig config,
                                     IdP idp,
                                     AuthenticationTarget targetSite,
                                     IAuthnDataHolder authDataHolder)
        throws Exception;
    
}
