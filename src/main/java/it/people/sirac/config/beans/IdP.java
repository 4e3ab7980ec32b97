/*
 * Describes one identity provider: its authentication services, registration, remote signing and
 * logout services, signing certificates, trust level and expected attributes. Requests are routed
 * by picking an authentication service location for "WEAK" or "STRONG", then either handing off to
 * the protocol handler obtained from the configured ProtocolHandler (transferToIdP,
 * receiveResponseFromIdP) or sending a plain HTTP redirect (redirectToIdP). validateAttributes and
 * getAttributeNameMappings read the same attribute list to check and rename the attribute values
 * received.
 */
package it.people.sirac.config.beans;

import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.error.AttributeValidationException;
import it.people.sirac.protocolhandler.IIdPProtocolHandler;
import it.people.sirac.util.Utilities;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.net.URLCodec;
import org.apache.log4j.Logger;

/**
 * Identity provider configuration.
 * 
 * 
 *
 */
public class IdP {

	private static final Logger logger = Logger.getLogger(IdP.class);

	public static final String IDP_TRUSTLEVEL_TRUSTED = "IDP_TRUSTLEVEL_TRUSTED";
	public static final String IDP_TRUSTLEVEL_UNTRUSTED = "IDP_TRUSTLEVEL_UNTRUSTED";
	public static final String IDP_TRUSTLEVEL_ANY = "IDP_TRUSTLEVEL_ANY";
	
	protected String name		= null;
	protected String description = null;
	protected String assertionIssuer = null;
	/**
	 * Backs both the trust-level and the minimum-trust-level accessors, so setting either one
	 * changes what both return.
	 */
	protected String trustLevel = null;
	protected List authenticationServices = null;
	protected RegistrationService registrationService = null;
	protected RemoteSignService remoteSignService = null;
	
	/**
	 * Not created by the constructor; the signing-certificate methods need setSigningInfo first or
	 * they throw NullPointerException.
	 */
	protected SigningInfo signingInfo = null;
	
	protected String protocolHandlerName = null;
	protected String assertionIntendedRecipientURL = null;
	protected LogoutService logoutService = null;
	protected List attributes = null;
	protected ProtocolHandler protocolHandler = null;
	
	/**
	 * Default constructor
	 * 
	 */
	public IdP() {
		
		// Only the service list starts non-null, so addAutenticationService works at once;
		// attributes, signingInfo and the rest stay null until set.
		authenticationServices = new ArrayList();
		
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public String getAssertionIssuer() {
		return assertionIssuer;
	}

	public void setAssertionIssuer(String assertionIssuer) {
		this.assertionIssuer = assertionIssuer;
	}
	
	public String getMinIdPTrustLevelAllowed() {
		return trustLevel;
	}

	public void setMinIdPTrustLevelAllowed(String minIdPTrustLevelAllowed) {
		this.trustLevel = minIdPTrustLevelAllowed;
	}
	
	public void addAutenticationService(AuthenticationService authService) {
		authenticationServices.add(authService);
	}
	
	public List getAuthenticationServices() {
		return authenticationServices;
	}

	public List getAuthenticationServicesByMethod(String method) {
		
		List services = new ArrayList();
		Iterator serviceIterator = authenticationServices.iterator();
		while (serviceIterator.hasNext()) {
			AuthenticationService service = (AuthenticationService) serviceIterator.next();
			// Matching ignores case, so a service with method "weak" is returned for "WEAK"; a
			// service with a null method throws NullPointerException here.
			if (service.getMethod().equalsIgnoreCase(method)) {
				services.add(service);
			}
		}
		if (services.size() > 0) {
			return services;
		}
		// No match gives null rather than an empty list, which getAuthenticationServiceLocation
		// tests for.
		return null;
	}
	
	public RegistrationService getRegistrationService() {
		return registrationService;
	}

	public void setRegistrationService(RegistrationService registrationService) {
		this.registrationService = registrationService;
	}

	public RemoteSignService getRemoteSignService() {
		return remoteSignService;
	}

	public void setRemoteSignService(RemoteSignService remoteSignService) {
		this.remoteSignService = remoteSignService;
	}
	
	public List getSigningCertificates() {
		return signingInfo.getX509Certificates();
	}
	
	public void addSigningCertificate(X509CertificateBean signingCertificate) {
		signingInfo.addX509Certificate(signingCertificate);
	}

	public void removeSigningCertificate(X509CertificateBean signingCertificate) {
		signingInfo.removeX509Certificate(signingCertificate);
	}
	
	public SigningInfo getSigningInfo() {
		return signingInfo;
	}
	
	public void setSigningInfo(SigningInfo signingInfo) {
		this.signingInfo = signingInfo;
	}

	public String getTrustLevel() {
		return trustLevel;
	}

	public void setTrustLevel(String trustLevel) {
		this.trustLevel = trustLevel;
	}

	public String getProtocolHandlerName() {
		return protocolHandlerName;
	}

	public void setProtocolHandlerName(String protocolHandlerName) {
		this.protocolHandlerName = protocolHandlerName;
	}

	public String getAssertionIntendedRecipientURL() {
		return assertionIntendedRecipientURL;
	}

	public void setAssertionIntendedRecipientURL(String assertionIntendedRecipientURL) {
		this.assertionIntendedRecipientURL = assertionIntendedRecipientURL;
	}

	public LogoutService getLogoutService() {
		return logoutService;
	}

	public void setLogoutService(LogoutService logoutService) {
		this.logoutService = logoutService;
	}

	/**
	 * Gli attributi (Attribute) attesi dall'IdP; null se non configurati.
	 */
	public List getAttributes() {
		return attributes;
	}

	public void setAttributes(List attributes) {
		this.attributes = attributes;
	}

	public ProtocolHandler getProtocolHandler() {
		return protocolHandler;
	}

	public void setProtocolHandler(ProtocolHandler protocolHandler) {
		this.protocolHandler = protocolHandler;
	}

	/**
	 * Controlla i valori degli attributi ricevuti (nome -> valore o lista di valori) con la
	 * politica di ciascun attributo configurato: con ALLOW ogni valore deve essere tra quelli
	 * ammessi, con DENY nessuno puo' essere tra quelli negati.
	 */
	public void validateAttributes(Map userAttributes) throws AttributeValidationException {
		if (attributes == null)
			return;
		for (Iterator i = attributes.iterator(); i.hasNext();) {
			Attribute attribute = (Attribute) i.next();
			AttributeValidationPolicy policy = attribute.getValidationPolicy();
			Object value = userAttributes.get(attribute.getName());
			// An attribute with no policy, or one the user map lacks, is skipped, so a missing
			// attribute never fails validation.
			if (policy == null || value == null)
				continue;
			boolean allow = AttributeValidationPolicy.ATTRIBUTEVALIDATIONPOLICY_ALLOW.equals(policy.getPolicyType());
			// A single value is wrapped as a one-element list, so scalar and multi-valued
			// attributes go through the same loop.
			Collection values = value instanceof Collection ? (Collection) value : Collections.singletonList(value);
			for (Iterator v = values.iterator(); v.hasNext();) {
				Object curValue = v.next();
				// The check fails when membership differs from allow. Example: ALLOW with values
				// {"A","B"} and user values ["A","C"]: "A" is contained (true equals true,
				// passes), "C" is not (false differs from true), so it throws; with DENY, a
				// contained value gives true, which differs from false, and throws.
				if (policy.getValidationValues().contains(curValue) != allow)
					throw new AttributeValidationException("Valore non " + (allow ? "ammesso" : "consentito")
							+ " per l'attributo " + attribute.getName() + ": " + curValue);
			}
		}
	}

	/**
	 * Nome dell'attributo ricevuto -> nome da usare verso i target, per gli attributi che lo
	 * configurano.
	 */
	public Map getAttributeNameMappings() {
		// A new map is built on each call, empty when no attributes are configured; if two
		// attributes share a name, the later one's mapped name wins.
		Map mappings = new HashMap();
		if (attributes != null) {
			for (Iterator i = attributes.iterator(); i.hasNext();) {
				Attribute attribute = (Attribute) i.next();
				if (attribute.getMappedName() != null)
					mappings.put(attribute.getName(), attribute.getMappedName());
			}
		}
		return mappings;
	}

	/**
	 * Trasferisce la richiesta di autenticazione al protocol handler dell'IdP, con il servizio
	 * di autenticazione del tipo richiesto (parametro o attributo AuthRequest).
	 */
	public void transferToIdP(HttpServletRequest request, HttpServletResponse response) throws Exception {
		String authType = request.getParameter("AuthRequest");
		// The request parameter takes precedence; the request attribute is used only when the
		// parameter is absent.
		if (authType == null)
			authType = (String) request.getAttribute("AuthRequest");
		String location = getAuthenticationServiceLocation(authType);
		// Any value other than "WEAK" or "STRONG", including null, and a provider without a
		// service of that method, both end here with an exception.
		if (location == null)
			throw new Exception("Nessun servizio di autenticazione " + authType + " per l'IdP " + name);
		getIdPProtocolHandler().transferToIdP(request, response, this, location);
	}

	/**
	 * Passa la risposta dell'IdP al suo protocol handler.
	 */
	public void receiveResponseFromIdP(HttpServletRequest request, HttpServletResponse response,
			ISiracConfig siracConfig, String defaultAssertionIntendedRecipientURL, ServletConfig config)
			throws Exception {
		// Delegates without checks; the caller's default recipient URL is passed through unchanged
		// together with this provider.
		getIdPProtocolHandler().receiveResponseFromIdP(request, response, this, siracConfig,
				defaultAssertionIntendedRecipientURL, config);
	}

	private IIdPProtocolHandler getIdPProtocolHandler() throws Exception {
		// The instance must implement IIdPProtocolHandler or the cast throws ClassCastException; a
		// null protocolHandler throws NullPointerException.
		return (IIdPProtocolHandler) protocolHandler.getInstance();
	}

	/**
	 * Indirizzo del primo servizio di autenticazione per "WEAK" o "STRONG", null per altri
	 * valori o se l'IdP non ne ha.
	 */
	private String getAuthenticationServiceLocation(String authType) {
		// Exact, case-sensitive comparison, unlike the case-insensitive match in
		// getAuthenticationServicesByMethod; "weak" returns null here even if a "weak" service
		// exists.
		if (!"WEAK".equals(authType) && !"STRONG".equals(authType))
			return null;
		List services = this.getAuthenticationServicesByMethod(authType);
		// The first matching service, in the order the services were added, wins.
		return services == null ? null : ((AuthenticationService) services.get(0)).getLocation();
	}

	/**
	 * Unlike transferToIdP, this reads AuthRequest only from the request parameter, never from the
	 * attribute, and answers with 503 instead of throwing when no location is found.
	 */
	public void redirectToIdP(HttpServletRequest request, HttpServletResponse response) 
		throws ServletException, IOException {

		//Get target for redirect
		String serviceTargetRedirect = request.getParameter("TARGET");
		
		//Find redirect page for the authentication type request
		String redirectPage = getAuthenticationServiceLocation(request.getParameter("AuthRequest"));

		//If the redirect page is not configured send an error 503
		if (redirectPage == null) {
			response.sendError(HttpServletResponse.SC_SERVICE_UNAVAILABLE);
			return;
		}
		
		//Encode the target redirect
		String serviceTargetQueryString = serviceTargetRedirect;
		String encodedServiceTargetQueryString = null;
		String decodedServiceTargetQueryString = null;
		// Only the encoded TARGET goes into the redirect; the decoded form is computed just for
		// the debug log. If encoding throws, the stack trace is printed and the encoded value
		// stays null; a decoding failure affects only the log output.
		try {
			encodedServiceTargetQueryString = new URLCodec().encode(serviceTargetQueryString);
			decodedServiceTargetQueryString = new URLCodec().decode(serviceTargetQueryString);
		} catch (EncoderException e) {
			e.printStackTrace();
		} catch (DecoderException e) {
			e.printStackTrace();
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("doPost() -  : ").append(
					"serviceTargetQueryString = ").append(
					serviceTargetQueryString).append(
					", encodedServiceTargetQueryString = ").append(
					encodedServiceTargetQueryString).toString());
			logger.debug(new StringBuffer("decodedServiceTargetQueryString = ").append(
					decodedServiceTargetQueryString).toString());
			logger.debug(new StringBuffer("redirectPage = ").append(redirectPage).toString());
		}
		
		//Build query redirect string
		HashMap queryRedirectParameters = new HashMap();
		queryRedirectParameters.put("TARGET",encodedServiceTargetQueryString);
			
		//Create the full redirect URL
		if (redirectPage.indexOf("?") != -1) {
			redirectPage = new StringBuffer(redirectPage)
				.append("&")
				.append(Utilities.createQueryString(queryRedirectParameters)).toString();
		} else {
			redirectPage = new StringBuffer(redirectPage)
				.append("?")
				.append(Utilities.createQueryString(queryRedirectParameters)).toString();
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("doPost() -  : ").append(
					"Redirecting to IDP. Redirect URL is ").append(
					redirectPage).toString());
		}

		//Redirect to the choosen authentication service
		response.sendRedirect(redirectPage);
	}

}
