/*
 * Implements the identity-provider leg of a Shibboleth 1 attribute-push login. transferToIdP sends
 * the browser to the IdP with shire, providerId and target query parameters.
 * receiveResponseFromIdP handles the Base64 SAML response that comes back, in a fixed order: it
 * accepts the response for an expected recipient URL, checks the IdP trust level against the
 * target site's minimum, verifies signatures and optionally the certificate chain, then builds,
 * validates and maps the user attributes. Every failed check throws before the session is changed;
 * only at the end is the "authnContext" session attribute updated and control passed to the target
 * site's own handler.
 */
package it.people.sirac.protocolhandler;

import it.cefriel.utility.saml.OpenSAML10Helper;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationContextBean;
import it.people.sirac.authentication.beans.AuthenticationRequestInstanceBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.core.SAMLDataHolderBean;
import it.people.sirac.core.SAMLHelper;
import it.people.sirac.error.AttributeValidationException;
import it.people.sirac.helper.SAML11Helper;
import it.people.sirac.util.SSOUtil;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLResponse;

public class Shib1AttrPushIdPProtocolHandler implements IIdPProtocolHandler 
{
	private static final Logger logger = Logger.getLogger(Shib1AttrPushIdPProtocolHandler.class);
	
	private static final Logger authenticationLogger = Logger.getLogger("samlResponseLogger");

	
	
	/**
	 * Nothing is read from the map, and the class holds only static loggers, so no state is kept
	 * between calls.
	 */
	public void initialize(Map initParameterMap) throws Exception 
	{
	
	}

	public void transferToIdP(HttpServletRequest request, HttpServletResponse response, IdP idp, String idpLocation) throws Exception 
	{
        	HttpSession session = request.getSession();
               	        
        	String serviceTargetRedirect = request.getParameter("TARGET");
        	
        	AuthenticationRequestInstanceBean requestInstance = (AuthenticationRequestInstanceBean) session.getAttribute("AuthnRequestInstance");
        	
        	// A missing TARGET parameter and the literal text "null" are treated alike, falling
        	// back to the target URL saved in the session's "AuthnRequestInstance"; that attribute
        	// must then be present.
        	if(serviceTargetRedirect == null || "null".equals(serviceTargetRedirect))
        		serviceTargetRedirect = requestInstance.getTargetURL();
        	
            // The site part must be read before removeTargetSiteFromSAMLTARGET strips it. The site becomes the "target"
            // parameter and the remainder becomes "shire".
            String finalTargetService = SSOUtil.getTargetSiteFromSAMLTarget(serviceTargetRedirect);
            
            // The remainder after the site part is stripped is sent to the IdP as "shire".
            serviceTargetRedirect = SSOUtil.removeTargetSiteFromSAMLTARGET(serviceTargetRedirect);
            
			String shibShireParam = serviceTargetRedirect;
		
			// The same "providerID" context init parameter is read again in receiveResponseFromIdP
			// and passed to the signature check, so both legs use one value.
			String shibProviderIdParam = request.getSession().getServletContext().getInitParameter("providerID");
					
			String shibTargetParam = finalTargetService; 
			
			HashMap shibReqQueryStringParams = new HashMap(); 

			shibReqQueryStringParams.put("shire", shibShireParam);
			shibReqQueryStringParams.put("providerId", shibProviderIdParam);
			shibReqQueryStringParams.put("target", shibTargetParam);
						 
			// The three entries go on idpLocation's query string; a HashMap gives them no fixed
			// order.
			String shibRedirectURL = SSOUtil.addQueryStringtoBaseURL(idpLocation, shibReqQueryStringParams);
		
			String redirectPage = shibRedirectURL;
				
			if (logger.isDebugEnabled()) {
				logger.debug(
					(new StringBuffer())
						.append(
							"doPost() -  : Redirecting to IDP. Redirect URL is ")
						.append(redirectPage)
						.toString());
			}
			
			// The redirect ends this exchange, so nothing may be written to the response after it.
			response.sendRedirect(redirectPage);	
	}

	public void receiveResponseFromIdP(HttpServletRequest request, HttpServletResponse response, IdP idp, ISiracConfig siracConfig, String defaultAssertionIntendedRecipientURLString, ServletConfig config ) throws Exception
	{
		// The raw SAML target is kept unchanged; it is later stored in the data holder and wrapped
		// as the "target" parameter of the new target URL.
		String SAMLTarget = SSOUtil.getSAMLTargetRequestParameter(request);
		
		String SAMLRespBase64 = SSOUtil.getSAMLResponseB64RequestParameter(request);
		
		logger.debug(
			(new StringBuffer())
				.append(
					"doPost() - SAML Response Received: ")			
				.append(
						new String(Base64.decodeBase64(SAMLRespBase64.getBytes())))
				.toString());
		
		HttpSession session = request.getSession();
		
		String targetSiteParameter = request.getParameter("TARGET");
		
		logger.debug(
			(new StringBuffer())
				.append("doPost() - TargetSiteParameter: ")
				.append(targetSiteParameter)
				.toString());
				
		// TARGET is reduced to a destination URL prefix, which selects the configured
		// authentication target; that site supplies the minimum trust level and the handler that
		// receives control at the end.
		String destinationURLPrefix = SSOUtil.getDestinationURLPrefixFromTarget(targetSiteParameter);
		
		logger.debug(
			(new StringBuffer())
				.append("doPost() - destinationURLPrefix: ")
				.append(destinationURLPrefix)
				.toString());
		
		//recupero il target dalla richiesta 
		AuthenticationTarget currentTargetSite = siracConfig.getAuthenticationTargetByDestinationURLPrefix(destinationURLPrefix);
		
		logger.debug(
			(new StringBuffer())
				.append("doPost() - currentTargetSite: ")
				.append(currentTargetSite.getName())
				.toString());
		
		// recuperare il provider id dal parametro di inizializzazione globale 
		String providerId = session.getServletContext().getInitParameter("providerID");
		
		String assertionIntendedRecipientURLString = idp.getAssertionIntendedRecipientURL();

		// The IdP's own recipient URL wins, then the caller's default; if both are null the
		// response is rejected before it is even parsed. The chosen URL is also the base of the
		// new target URL built near the end.
		if (assertionIntendedRecipientURLString == null) {
			logger.warn(
				(new StringBuffer())
					.append("doPost() - Nessun assertionIntendedRecipient definito per l'IdP ")
					.append(idp.getName())
					.append(". Ricerca del valore di default...")
					.toString());
			assertionIntendedRecipientURLString = 
				defaultAssertionIntendedRecipientURLString;
			if (assertionIntendedRecipientURLString == null) {
				logger.error("doPost() - Nessun valore di default definito per assertionIntendedRecipient.");
				throw new Exception("Impossibile trovare un valore di assertionIntendedRecipient da utilizzare per la verifica e accettazione del messaggio di Response");
				
			} else {
				logger.warn(
					(new StringBuffer())
						.append("doPost() - Valore di default utilizzato per assertionIntendedRecipient: ")
						.append(assertionIntendedRecipientURLString)
						.toString());
			}
			
		}
		
		logger.debug(
			(new StringBuffer())
				.append("Verifica dell'AssertionIntendedRecipientURL associato all'Identity Provider ")
				.append(idp.getName())
				.append(". Valore atteso: ")
				.append(assertionIntendedRecipientURLString)
				.toString());
		
		SAMLResponse samlResponse = null;
		
		try {
			// Acceptance checks the decoded response against the expected recipient; any failure
			// is logged to the response logger and rethrown wrapped, keeping the cause.
			samlResponse = OpenSAML10Helper.acceptSAMLResponse(
				SAMLRespBase64,
				assertionIntendedRecipientURLString);
		
		} catch (Exception ex) {
			authenticationLogger.error(
				(new StringBuffer())
					.append("Errore durante la verifica e accettazione del messaggio response. Causa: " )
					.append(ex.getMessage())
					.toString());
			throw
			
				new Exception("Errore durante la verifica e accettazione del messaggio response.", ex);
		}
		
		String minIdPTrustLevelAllowed = currentTargetSite.getMinIdPTrustLevelAllowed();
		
		String idpTrustLevel = idp.getTrustLevel();
		
		// A negative comparison means the IdP's level is below the site's minimum; an equal or
		// higher level passes. This runs before signature work, so a low-trust IdP is turned away
		// early.
		if (SSOUtil.compareTrustLevels(idpTrustLevel, minIdPTrustLevelAllowed) < 0) {
			
			authenticationLogger.error(
				(new StringBuffer())
					.append("doPost() - Ricevuta una SAML Response da un IDP con livello di trust insufficiente. " +
							"Livello richiesto: ")
					.append(minIdPTrustLevelAllowed)
					.append(" - Livello ottenuto: ")
					.append(idpTrustLevel)
					.toString());
			
			throw
				new Exception(new StringBuffer()
					.append("Ricevuta una SAML Response da un IDP con livello di trust insufficiente. " +
							"Livello richiesto: ")
					.append(minIdPTrustLevelAllowed)
					.append(" - Livello ottenuto: ")
					.append(idpTrustLevel)
					.toString());
		}
		try {
			// Signatures are checked against the certificate list configured for this IdP, with
			// the recipient URL and provider id from above.
			OpenSAML10Helper.checkSAMLResponseSignatures(samlResponse, 
				assertionIntendedRecipientURLString, 
				providerId,				
				idp.getSigningInfo().getX509CertificateList());
												
			logger.debug("doPost() - " +
						"Verifica di firma del responso di autenticazione completata con successo.");
		} catch (Exception ex) {
			authenticationLogger.error(
				(new StringBuffer())
					.append("Verifica di firma del responso di autenticazione fallita. Causa: " )
					.append(ex.getMessage())
					.toString());
			throw
			
				new Exception("Verifica di firma del responso di autenticazione fallita.", ex);
		}
		
		// Controlla se è necessaria la validazione del certificato X509 
		if (idp.getSigningInfo().isTrustVerificationEnabled()) {
			
			try {
				// The chain check uses a trust store built for this IdP. When it is disabled, only
				// a warning is logged and the response goes on with the signature check alone.
				KeyStore trustStore = SSOUtil.getIdPTrustStore(idp);
								
				OpenSAML10Helper.trustSAMLResponse(samlResponse, trustStore);
				
				logger.debug("doPost() - " +
								"Verifica di trust del responso di autenticazione " +
								"completata con successo.");
								
			} catch (Exception ex) { 
				authenticationLogger.error(
					(new StringBuffer())
					.append("doPost() - " +
							"Verifica di trust del responso di autenticazione fallita." +
							" Causa: ")
					.append(ex.getMessage())
					.toString());
				throw
			
					new Exception("Verifica di trust del responso di autenticazione fallita.", ex);
			}		
		} else {
			logger.warn(
				(new StringBuffer())
					.append("doPost() - " +
							"Controllo di trust per i messaggi "+
							"prodotti da ")
					.append(idp.getName())
					.append(" disabilitato.")
					.toString());
		}
		
		
		// A response with no bearer assertion is rejected; the user name and the logged issuer and
		// instant all come from this assertion.
		SAMLAssertion bearerAssertion = OpenSAML10Helper.getSSOAssertion(samlResponse);
		
		if (bearerAssertion == null) {
			
			authenticationLogger.error("Ricevuto un messaggio SAML Response privo di una bearer assertion.");
						
			throw new Exception("Ricevuto un messaggio SAML Response privo di una bearer assertion.");			
		}
		
		String authenticatedUser = OpenSAML10Helper.getUserFromAuthenticationAssertion(bearerAssertion);

		authenticationLogger.info(
				(new StringBuffer())
				.append("Autenticazione completata. Utente: ")
				.append(authenticatedUser)
				.append(" - IdP: ")
				.append(bearerAssertion.getIssuer())
				.append(" - Timestamp: ")
				.append(bearerAssertion.getIssueInstant())
				.toString());
		
		// Converte una SAMLResponse in un oggetto di classe SAMLDataHolder
		
		SAMLDataHolderBean samlRespDataHolder = 
			SAMLHelper.createSAMLResponseDataHolder(
				samlResponse, 
				providerId);		
		
		// Two holders are built from the same response. The one from SAMLHelper becomes the authn
		// data holder. This one, with every value of each attribute, is used only for validation.
		SAMLDataHolderBean samlRespDataHolderMultiValue =
			SAML11Helper.createSAMLResponseDataHolder(
				samlResponse,
				providerId);
				
		// Validation reads the multi-value holder's map, so each value of an attribute is checked,
		// not just the one the other holder keeps.
		Map userAttributesMap = samlRespDataHolderMultiValue.getAttributesMap();
		
		// Validazione e mapping degli attributi
		if (userAttributesMap != null && idp.getAttributes() != null) { 
			
			// Validation and mapping both run only when the response carries attributes and the
			// IdP defines attributes; otherwise both are skipped without error.
			try {
				idp.validateAttributes(userAttributesMap);

			} catch (AttributeValidationException ex) {
				authenticationLogger.error(
					(new StringBuffer())
						.append("doPost() - La validazione degli attributi riportati nel messaggio SAML " +
								"non ha prodotto esito positivo. " +
								"Causa: ")
						.append(ex.getMessage())
						.toString());
				throw
					new Exception("La validazione degli attributi riportati nel profilo utente " +
								  "non ha prodotto esito positivo", ex);					
			}
			
			// Name mapping is applied to the holder that becomes the authn data holder, not to the
			// multi-value one just validated.
			try {
				// effettua il mapping degli attributi utente ricevuti dall'IdP           
				
				SSOUtil.mapResponseAttributeNames(samlRespDataHolder.getAttributesMap(), 
					idp.getAttributeNameMappings());
				
		
			} catch (Exception ex) {
				logger.error(
					(new StringBuffer())
						.append("doPost() - Errore durante il processo di mappatura degli attributi. Causa: " )
						.append(ex.getMessage())
						.toString());
				throw
				
					new Exception("Errore durante il processo di mappatura degli attributi del profilo utente", ex);
							
			}
		}
				
		// Aggiunta del codice del trust level agli attributi utente
		samlRespDataHolder.getAttributesMap().put("idpTrustLevel", idpTrustLevel);
		
		// The trust level added just above goes in after mapping, so name mappings never touch it.
		// Only the short PIN method name is rewritten to its long form; other methods pass through
		// unchanged.
		if	("urn:people:names:pin".equals(samlRespDataHolder.getAuthenticationMethod()))	{
			samlRespDataHolder.setAuthenticationMethod("urn:people:names:authenticationmethod:pin");
		}
		
		samlRespDataHolder.setTargetURL(SAMLTarget);
	
		// Success is set without a check because each failed step above has already thrown.
		samlRespDataHolder.setSAMLResponseStatus("urn:people:names:authenticationstatus:success");
		
		samlRespDataHolder.setSAMLRespBase64(SAMLRespBase64);
		
		// The authn data holder is built only after target URL, status and Base64 response are
		// set, so it carries them.
		IAuthnDataHolder authnDataHolder = SSOUtil.prepareAuthnDataHolder(samlRespDataHolder);
		
		// Calcolo del target URL

		HashMap paramMap = new HashMap();
		
		paramMap.put("target", SAMLTarget);
		
		// The new target URL is the recipient URL with the original SAML target as its "target"
		// parameter, and it replaces the holder's target URL.
		String newSAMLTarget = 
			SSOUtil.addQueryStringtoBaseURL(
				assertionIntendedRecipientURLString, 
				paramMap);
		
		authnDataHolder.setTargetURL(newSAMLTarget);
        
        SSOUtil.prepareAuthnResponseBean(config, authnDataHolder, currentTargetSite);
        
        // An existing context from an earlier login is reused, so this site is added alongside the
        // targets already in it; a new context is made only when none exists.
        AuthenticationContextBean authnCtxBean = (AuthenticationContextBean) session.getAttribute("authnContext");
		
		if(authnCtxBean == null)
			authnCtxBean = new AuthenticationContextBean();
		
		authnCtxBean.setAuthnDataholder(authnDataHolder);
		authnCtxBean.addAuthenticatedTarget(currentTargetSite);
		authnCtxBean.setIdp(idp);
		
		logger.debug("Saving Authentication Context to enable SSO...");
		// The context is stored before control passes to the target site, so the SSO data is in
		// the session whatever that handler does.
		session.setAttribute("authnContext", authnCtxBean);
		
		// il forwarding alla pagina che gestisca la risposta avviene attraverso il protocol handler utilizzato dal target site
		currentTargetSite.transferToTargetSite(request, response, siracConfig, config, idp, authnDataHolder);
		
	}


}
