package it.people.sirac.config.beans;

import it.people.sirac.util.SSOConstants;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * This object forwards the user to the configured IdP Discovery service
 * 
 * 
 *
 */
public class IdPDiscovery {
    
    private static final Logger logger = Logger.getLogger(IdPDiscovery.class);
	
    protected String idpDiscoveryServiceURL = null;
    
    public IdPDiscovery(String idpDiscoveryServiceURL ) {
        this.idpDiscoveryServiceURL = idpDiscoveryServiceURL;
    }

    /**
     * Come selectIdP(request, response), passando al servizio di discovery il livello di
     * trust minimo degli IdP da proporre (attributo idpTrustLevel).
     */
    public IdP selectIdP(String minTrustLevel, HttpServletRequest request, HttpServletResponse response) throws Exception {
        request.setAttribute(SSOConstants.SIRAC_SSO_IDP_TRUSTLEVEL, minTrustLevel);
        return selectIdP(request, response);
    }

    /**
     * Returns the IdP that the discovery service put in the "idpSelected" request attribute.
     * Without it, forwards to the discovery URL and returns null; the forward commits the
     * response, so the caller must not write to it afterwards.
     */
    public IdP selectIdP(HttpServletRequest request, HttpServletResponse response) throws Exception {
        
        // Desume dall'attributo messo a disposizione dal servizio esterno l'identità del provider.
        IdP idpSelected = (IdP) request.getAttribute("idpSelected");
        
            if (idpSelected == null){
                
               if (logger.isDebugEnabled() ) {
                    logger.debug("doPost() - Forward a " + this.idpDiscoveryServiceURL);    
                    logger.debug("doPost() - end");    
               }
                
               // A path without a leading "/" resolves against the current request path; the
               // dispatcher cannot leave this web application.
               RequestDispatcher rd = request.getRequestDispatcher(this.idpDiscoveryServiceURL);
               rd.forward(request, response);
            
            } 
        
        
        return idpSelected;
    }

    

}
