package it.people.sirac.protocolhandler;

import it.cefriel.siracsso.dao.AuthnDataDAO;
import it.cefriel.siracsso.dao.beans.AuthnDataBean;
import it.cefriel.siracsso.radius.tinyradius.RadiusUserPwdAttributeManager;
import it.cefriel.utility.saml.OpenSAML10Helper;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.beans.AuthenticationRequestInstanceBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.error.MacAddressInUseException;
import it.people.sirac.error.UserCurrentlyAuthenticatedException;
import it.people.sirac.util.SSOUtil;
import it.people.sirac.util.Utilities;

import java.io.ByteArrayInputStream;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.impl.util.Base64;
import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLResponse;

/**
 * Protocol handler SP che associa l'utente autenticato al MAC address del client,
 * salva i dati di autenticazione nel database e reindirizza al target con le
 * credenziali RADIUS nella query string.
 */
public class RadiusCPBridgeSPProtocolHandler implements ISPProtocolHandler {
	
	private static final Logger logger = Logger.getLogger(RadiusCPBridgeSPProtocolHandler.class);
	
	// Configuration file for access to RDBMS 
	protected static final String daoConfigPath = "dao/sqlMap-config.xml";
	/**
	 * Reassigned with a new AuthnDataDAO on every transferToTargetSite call.
	 */
	protected static AuthnDataDAO dao = null;

	/**
	 * Initalizes the protocol handler
	 * 
	 */
	public void initialize(Map initParameterMap) throws Exception {
		// DON'T DO ANYTHING
	}

	/**
	 * Receives the authentication request from the target site
	 * 
	 * @param  <i>request</i>	servlet request
	 * @param  <i>response</i>	servlet response
	 * @param  <i>targetSite</i> target site
	 * 
	 * @return authenticationRequestInstance inizializzata 
	 */
    public AuthenticationRequestInstanceBean receiveRequestFromTargetSite(HttpServletRequest request, HttpServletResponse response,
    																	  AuthenticationTarget targetSite) throws Exception {
		// The raw query string is stored and later appended verbatim to the redirect sent to the
		// target.
		String queryString = request.getQueryString();
		// MA must be in the query string. When it is absent, the array lookup below fails.
		Map queryStringParamMap = Utilities.parseQueryString(queryString);
		// Get client MAC address
		String clientMACAddress = ((String[]) queryStringParamMap.get("MA"))[0];
		// Inizializza il nuovo AuthnRequest
		AuthenticationRequestInstanceBean requestInstance = new AuthenticationRequestInstanceBean(targetSite);
		// If returnURL is not configured, the target URL is set to null.
		Map protocolHandlerParameterMap = targetSite.getProtocolHandler().getInitializationParameterMap();
		// N.B. legge il target URL dalla property 'returnURL' del protocol handler, qualora presente
		requestInstance.setTargetURL((String) protocolHandlerParameterMap.get("returnURL"));
		requestInstance.addRequestParameter("queryString", queryString);
		// The MAC address travels in the request instance and is read back from the session in
		// transferToTargetSite.
		requestInstance.addRequestParameter("MA", clientMACAddress);
		// Richiede l'autenticazione all'authn handler
		// N.B. questo verrà interpretato dall'authn handler come una richiesta di livello debole
		request.setAttribute("AuthRequest", "WEAK");
		
		// Ritorna la requestInstance
		return requestInstance;
	}

    /**
	 * Sends the authentication details to the target site
	 * 
	 * @param  <i>request</i> servlet request
	 * @param  <i>response</i> servlet response
	 * @param  <i>targetSite</i> target site
	 * @param  <i>idp</i> IdP
	 * @param  <i>authnDataHolder</i> oggetto autn data holder
	 * 
	 * @throws <i>Exception</i>
	 */
	public void transferToTargetSite(HttpServletRequest request, HttpServletResponse response, 
												  ISiracConfig siracConfig, ServletConfig config, IdP idp, 
												  AuthenticationTarget targetSite, 
												  IAuthnDataHolder authnDataHolder) throws Exception {	

		// The session must still hold AuthnRequestInstance, because it is dereferenced right away.
		HttpSession session = request.getSession();
		AuthenticationRequestInstanceBean requestInstance = (AuthenticationRequestInstanceBean) 
		session.getAttribute("AuthnRequestInstance");
		String clientMacAddress = requestInstance.getRequestParameterByName("MA");
		Map userAttributes = authnDataHolder.getSubjectUserAttributes();
		String codiceFiscale = (String) userAttributes.get("codiceFiscale");
		String nome = (String) userAttributes.get("nome");
		String cognome = (String) userAttributes.get("cognome");

		// Get protocol handler parameters
		Map protocolHandlerParameterMap = targetSite.getProtocolHandler().getInitializationParameterMap();
		// The value is in milliseconds and is added to the current time. For example, 3600000
		// means one hour. A missing or non-numeric value throws NumberFormatException.
		String authnExpirationTimeString        = (String) protocolHandlerParameterMap.get("authnExpirationTime");
		long authnExpirationTime = new Long(authnExpirationTimeString).longValue();
		// Search in sirac database
		dao = new AuthnDataDAO(daoConfigPath);
		// Both lookups run before any write, one by tax code and one for the active association of
		// this MAC.
		AuthnDataBean authnData = dao.getAuthnDataBySubjectID(codiceFiscale);
		// When an active association exists and the tax code is null, MacAddressInUseException is
		// always thrown. The user's own active row blocks login only on a different MAC; on the
		// same MAC it is replaced.
		AuthnDataBean activeAuthnDataWithSameMacAddress = dao.getActiveAuthnDataByMacAddress(clientMacAddress);
		// Proceed if no active association exists for this MAC address,
		// or the active association belongs to the same user
		if ((activeAuthnDataWithSameMacAddress == null)
			|| ((codiceFiscale != null)
				&& codiceFiscale.equals(activeAuthnDataWithSameMacAddress.getAuthnSubjectID()))) {
			// If the user is still active on another MAC address...
			if ((authnData != null) && (authnData.isStillActive()) 
				&& (!authnData.getClientMacAddress().equals(clientMacAddress))) {
				// Throw an error that will be caught elsewhere downstream
				throw new UserCurrentlyAuthenticatedException("L'utente dispone di una sessione di lavoro su un altro computer. Effettuare il logout prima di accedere nuovamente.");
			} else {
			// The application finds no issue with delegating credential
			// acceptance or rejection to the target AAA operator.
			// Proceed with AuthnData Bean creation
			authnData = new AuthnDataBean();
			// Create new bean
			String SAMLResponseB64 = authnDataHolder.getSAMLResponseBase64String();
			// A response without a bearer assertion fails here, before any database change.
			String assertionIssuer = getAssertionIssuerFromSAMLRespone(SAMLResponseB64);
			// Fill Authn Data
			authnData.setAuthnSubjectID(codiceFiscale);
			authnData.setAuthnSubjectName(nome);
			authnData.setAuthnSubjectSurname(cognome);
			// Expiration and NotAfter use the same offset from now. With 1800000, both are thirty
			// minutes ahead.
			authnData.setAuthnExpirationTime(
				new Date(
					new Date().getTime() + authnExpirationTime));
			authnData.setSAMLResponseIssuer(assertionIssuer);
			authnData.setSAMLResponse(authnDataHolder.getSAMLResponse());
			authnData.setSAMLResponseNotBefore(new Date());
			// The user's older rows are removed just before the insert, so this path leaves one
			// row per tax code.
			authnData.setSAMLResponseNotAfter(new Date(new Date().getTime() + authnExpirationTime));
			// insert sirac client mac address in authn data
			authnData.setClientMacAddress(clientMacAddress);
			// Delete old authn data from database
			dao.deleteAuthnDataByAuthnSubjectID(codiceFiscale);
			// Save data in sirac database
			dao.insertAuthnData(authnData);
			}
		} else throw new MacAddressInUseException("Un altro utente dispone di una sessione di lavoro su questo computer");

			// Calcola il target del Service Provider
			String finalTargetService =  SSOUtil.getTargetSiteFromSAMLTarget(requestInstance.getTargetURL());
			// Calcola il target URL finale, sulla base dei paramtri previsti nei messaggi
			// di risposta
			String targetQueryString = "";

			// These flags follow Boolean string parsing: only "true", in any case, is true, and a
			// missing value is false.
			String useCommonPasswordString =        (String) protocolHandlerParameterMap.get("radius.user.pwd.usecommonpwd");
			String commonPasswordString            = (String) protocolHandlerParameterMap.get("radius.user.pwd.commonpwd");
			String sendPasswordInResponseParameterString = (String) protocolHandlerParameterMap.get("sendPasswordInResponseParameter");
			String encryptPasswordInResponseString        =(String) protocolHandlerParameterMap.get("radius.user.pwd.encrypted");

			boolean urlEncodeQueryStringInResponse = 
			new Boolean((String) protocolHandlerParameterMap.get("urlEncodeQueryStringInResponse")).booleanValue();
			boolean useCommonPassword = new Boolean(useCommonPasswordString).booleanValue();
			boolean sendPasswordInResponse = new Boolean(sendPasswordInResponseParameterString).booleanValue();
			boolean encryptPasswordInResponse = new Boolean(encryptPasswordInResponseString).booleanValue();

			// Parametri UID e PID della URL di risposta
			String userQueryString = "UID=";
			String userID = "";
			String pwdQueryString = "PID=";
			String pwd = "";
			// Crea un oggetto RadiusUserPwdAttributeManager attraverso il quale ricava userID e password
			// di autorizzazione RADIUS
			RadiusUserPwdAttributeManager userPwdManager = new RadiusUserPwdAttributeManager(
				protocolHandlerParameterMap,
				authnData
			);
			// Calcola user id
			userID = userPwdManager.getEncodedUserID();
			// Urlencode querystring if required
			userQueryString +=
				(urlEncodeQueryStringInResponse)?
					URLEncoder.encode(userID, "UTF-8"):
					userID;
			// Calcola password
			if (sendPasswordInResponse) {
				// The password is always URL-encoded, while the user id is encoded only when
				// urlEncodeQueryStringInResponse is true.
				pwd = userPwdManager.getPassword();
				pwdQueryString += URLEncoder.encode(pwd, "UTF-8");
			} 
			// Parameter order is UID, then PID when enabled, then the original query string. With
			// user u, password p and query string MA=aa, the redirect is the site followed by
			// ?UID=u&PID=p&MA=aa.
			targetQueryString = userQueryString;
			
			if (sendPasswordInResponse) {
				targetQueryString += "&" + pwdQueryString;
			}
			// The incoming query string, MA included, is passed through unchanged.
			targetQueryString += "&" + requestInstance.getRequestParameterByName("queryString");
			String finalTarget = finalTargetService + "?" + targetQueryString;
			// Redirect finale			
			response.sendRedirect(finalTarget);
				
	}

	/**
	 * Calcola l'Issuer di una risposta SAML Response
	 * 
	 * @param <i>SAMLRespBase64</i> risposta SAML Response base 64
	 * 
	 * @return issuer della SAML Response
	 */
	protected String getAssertionIssuerFromSAMLRespone(
		String SAMLRespBase64)
		throws Exception {
		// Decodifica il messaggio SAML Response
		String samlResponseString = 
			Base64.decode(SAMLRespBase64);
		ByteArrayInputStream bais = 
			new ByteArrayInputStream(
				samlResponseString.getBytes());
		SAMLResponse samlResponse = 
			new SAMLResponse(bais);
		// Ora estrae la SSO assertion
		SAMLAssertion bearerAssertion = 
			OpenSAML10Helper.getSSOAssertion(samlResponse);
		// Se la SSO assertion non è presente blocca l'elaborazione
		if (bearerAssertion == null) {
			logger.error("Ricevuto un messaggio SAML Response privo di una bearer assertion.");
			throw 
				new Exception("Ricevuto un messaggio SAML Response privo di una bearer assertion.");
		}
		// Calcola l'issuer
		String assertionIssuer = bearerAssertion.getIssuer();
		if (bearerAssertion == null) {
			logger.error("Non è stato possibile leggere l'issuer dalla bearer assertion contenuta nel messaggio response ricevuto.");
			throw 
				new Exception("Non è stato possibile leggere l'issuer dalla bearer assertion contenuta nel messaggio response ricevuto.");
		}
		
		// The issuer is taken from the bearer assertion, not from the response.
		return assertionIssuer;
	}
	
}
