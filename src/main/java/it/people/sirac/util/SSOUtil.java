/*
 * Static helpers for the SIRAC single sign-on servlets that read SAML and target parameters from
 * requests, resolve the configured AuthenticationTarget, and build and forward the authentication
 * response. Data can flow from getRequestTargetSite, which finds the target, through
 * prepareAuthnDataHolder, which turns SAML data into a data holder, and prepareAuthnResponseBean,
 * which serializes it, encrypts or Base64-encodes it with an expiry, and then to
 * redirectToTargetSite, which forwards it to the target's response page. Other helpers load
 * keystores, build an IdP trust store from configured certificates, compare IdP trust levels and
 * check return URLs. The class keeps no mutable state; the trust level list is fixed and
 * unmodifiable.
 */
package it.people.sirac.util;

import it.cefriel.utility.security.CertificateUtils;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.authndataholder.b002.AuthnDataHolderFactory;
import it.people.sirac.authentication.beans.AuthenticationContextBean;
import it.people.sirac.authentication.beans.AuthenticationResponseBean;
import it.people.sirac.config.beans.AuthenticationTarget;
import it.people.sirac.config.beans.IdP;
import it.people.sirac.config.beans.X509CertificateBean;
import it.people.sirac.config.xml.ISiracConfig;
import it.people.sirac.core.SAMLDataHolderBean;
import it.people.sirac.crypto.SymmetricCryptoManager;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

public class SSOUtil
{

	/** The log. */
	private final static Logger logger = Logger.getLogger(SSOUtil.class); 

	/**
	 * I livelli di trust degli IdP, dal meno esigente al piu' esigente.
	 */
	private final static List idpTrustLevels = Collections.unmodifiableList(Arrays.asList(new String[] {
			IdP.IDP_TRUSTLEVEL_ANY, IdP.IDP_TRUSTLEVEL_UNTRUSTED, IdP.IDP_TRUSTLEVEL_TRUSTED }));

	/**
	 * Returns the shared unmodifiable list, so its order is the trust order, and any attempt to
	 * change it throws UnsupportedOperationException.
	 */
	public static List getIdPTrustLevels()
	{
		return idpTrustLevels;
	}

	/**
	 * Only the three listed constants count as known; any other string, including one that differs
	 * only in letter case, is unknown.
	 */
	public static boolean isTrustLevelUnknown(String trustLevel)
	{
		return !idpTrustLevels.contains(trustLevel);
	}

	/**
	 * Negativo se il primo livello e' meno esigente del secondo, zero se sono uguali,
	 * positivo altrimenti; un livello sconosciuto vale meno di tutti.
	 */
	public static int compareTrustLevels(String trustLevel, String otherTrustLevel)
	{
		// Subtracts list positions: compareTrustLevels(TRUSTED, ANY) gives 2 - 0 = 2, and an
		// unknown level has index -1, so compareTrustLevels(unknown, ANY) gives -1.
		return idpTrustLevels.indexOf(trustLevel) - idpTrustLevels.indexOf(otherTrustLevel);
	}

	/**
	 * Il TARGET SAML senza il parametro del target site: per esempio
	 * "http://sso/Consumer?target=http://sito/servizio" diventa "http://sso/Consumer".
	 */
	public static String removeTargetSiteFromSAMLTARGET(String SAMLTarget)
	{
		// Matches the first occurrence of target= anywhere in the string, not only a whole
		// parameter name; everything from there on, including any later parameters, is dropped.
		int index = SAMLTarget.indexOf(SSOConstants.SIRAC_TARGET_SITE_PARAMETER_NAME + "=");
		if (index < 0)
		{
			return SAMLTarget;
		}
		String base = SAMLTarget.substring(0, index);
		// Strips the one separator left in front of target=, so the result never ends in ? or &.
		if (base.endsWith("?") || base.endsWith("&"))
		{
			base = base.substring(0, base.length() - 1);
		}
		return base;
	}

	/**
	 * Aggiunge all'URL i parametri indicati, con i valori codificati (UTF-8).
	 */
	public static String addQueryStringtoBaseURL(String baseURL, Map parameters) throws Exception
	{
		StringBuffer url = new StringBuffer(baseURL);
		char separator = baseURL.indexOf('?') == -1 ? '?' : '&';
		for (Iterator i = parameters.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry entry = (Map.Entry) i.next();
			// Keys are appended unencoded, and a null value yields key= with nothing after it;
			// parameters appear in the map's iteration order.
			url.append(separator).append(entry.getKey()).append('=');
			if (entry.getValue() != null)
			{
				url.append(URLEncoder.encode((String) entry.getValue(), "UTF-8"));
			}
			separator = '&';
		}
		return url.toString();
	}

	/**
	 * Rinomina gli attributi ricevuti secondo le corrispondenze nome -> nuovo nome.
	 */
	public static void mapResponseAttributeNames(Map attributes, Map attributeNameMappings)
	{
		for (Iterator i = attributeNameMappings.entrySet().iterator(); i.hasNext();)
		{
			Map.Entry mapping = (Map.Entry) i.next();
			if (attributes.containsKey(mapping.getKey()))
			{
				// Renames in place: remove returns the old value, which is stored under the new
				// name and overwrites any attribute already there. Mappings run in map iteration
				// order, so chained mappings such as a->b and b->c can move a value once or twice
				// depending on that order.
				attributes.put(mapping.getValue(), attributes.remove(mapping.getKey()));
			}
		}
	}

	/**
	 * Copia del contesto di autenticazione con i soli target che prevedono un logoutURL.
	 */
	public static AuthenticationContextBean buildFilteredAuthnContext(AuthenticationContextBean authnContext)
	{
		// Builds a new context that shares the IdP, data holder and authentication method of the
		// original; the original context is not modified.
		AuthenticationContextBean filtered = new AuthenticationContextBean();
		filtered.setIdp(authnContext.getIdp());
		filtered.setAuthnDataholder(authnContext.getAuthnDataHolder());
		filtered.setAuthenticationMethod(authnContext.getAuthenticationMethod());
		for (Iterator i = authnContext.getAuthenticatedTargets().getTargets().values().iterator(); i.hasNext();)
		{
			AuthenticationTarget target = (AuthenticationTarget) i.next();
			// Targets with a null logout URL are left out; an empty-string URL still passes.
			if (target.getLogoutURL() != null)
			{
				filtered.addAuthenticatedTarget(target);
			}
		}
		return filtered;
	}

	public static String getDestinationURLPrefixFromTarget(String target) throws Exception
	{
		// new URL throws MalformedURLException on a null or malformed target, and it reaches the
		// caller.
		URL destinationURL = new URL(target);
		
		int destinationURLPort = destinationURL.getPort();
		String destinationURLPortString = null;
		// getPort returns -1 when the URL has no explicit port, so a default port is never written
		// into the prefix.
		if (destinationURLPort == -1)
		{
			destinationURLPortString = "";
		}
		else
		{
			// porta specificata
			
			destinationURLPortString = (new StringBuffer(":").append(Integer.toString(destinationURLPort))).toString();
		}
		
		String destinationURLPrefix					=
				(new StringBuffer(destinationURL.getProtocol()))
					.append("://")
					.append(destinationURL.getHost())
					.append(destinationURLPortString)
					.append(destinationURL.getPath()).toString();
		
		if (logger.isDebugEnabled())
		{
			logger.debug((new StringBuffer("doPost() - Destination URL Prefix is: ")).append(destinationURLPrefix).toString());
		}

		return destinationURLPrefix;
	}
	
	public static String prepareAssertionIntendedRecipientURLString(String intendedRecipientURLStringBase) throws Exception
	{
		String responseIntendedReceiverURLString = null;
		
		try
		{
			URL assertionIntendedRecipientURL = new URL(intendedRecipientURLStringBase);
			
			responseIntendedReceiverURLString =
				(new StringBuffer(assertionIntendedRecipientURL.getProtocol()))
				.append("://").append(assertionIntendedRecipientURL.getHost()).append(assertionIntendedRecipientURL.getPath()).toString();
			
			if (logger.isDebugEnabled())
			{
				logger.debug((new StringBuffer("Intended Recipient URL is: ")).append(responseIntendedReceiverURLString).toString());
			}
			
			return responseIntendedReceiverURLString;
		}
		catch (Exception e)
		{
			// Logs only the message, then rethrows the same exception unchanged.
			logger.error((new StringBuffer("Exception: ")).append(e.getMessage()).toString());
			throw e;
		}
	}
	
	public static KeyStore getKeyStore(String keyStoreRealPath, char[] keyStorePassword) throws Exception 
	{

		KeyStore ks = null;
		
		try
		{
			// The file is always read as a JKS keystore, whatever its extension.
			ks = KeyStore.getInstance("JKS");
			
			FileInputStream keyStoreStream = new FileInputStream(keyStoreRealPath);
			// The stream is closed in finally whether load succeeds or fails, so a wrong password
			// does not leave the file open.
			try
			{
				ks.load(keyStoreStream, keyStorePassword);
			}
			finally
			{
				keyStoreStream.close();
			}
			
			return ks;
		}
		catch (KeyStoreException e)
		{
			// Each checked failure here is logged and rethrown as a ServletException wrapping the
			// cause; the FileNotFoundException clause must stay before the IOException clause,
			// since it is a subclass and an unreachable catch does not compile.
			logger.error("getKeyStore() - exception", e);
			throw new ServletException(e);
		}
		catch (NoSuchAlgorithmException e)
		{
			logger.error((new StringBuffer("getKeyStore() - exception: ")).append(e.getMessage()).toString());
			throw new ServletException(e);
		}
		catch (CertificateException e)
		{
			logger.error((new StringBuffer("getKeyStore() - exception: ")).append(e.getMessage()).toString());
			throw new ServletException(e);
		}
		catch (FileNotFoundException e)
		{
			logger.error((new StringBuffer("getKeyStore() - exception: ")).append(e.getMessage()).toString());
			throw new ServletException(e);
		}
		catch (IOException e)
		{
			logger.error((new StringBuffer("getKeyStore() - exception: ")).append(e.getMessage()).toString());
			throw new ServletException(e);
		}
		
	}
	
	public static Calendar getUTCCalendarFromDate(Date date) throws Exception
	{
		// The calendar is fixed to UTC, so its fields show the instant in UTC whatever the server
		// time zone; the instant itself is unchanged.
		TimeZone utcTimeZone = TimeZone.getTimeZone("UTC");
		Calendar utcCalendar = Calendar.getInstance(utcTimeZone);

		if (date != null)
		{
			utcCalendar.setTime(date);
			return utcCalendar;
		}
		else
		{
			// A null date is rejected with a plain Exception rather than returning the current
			// time the new calendar already holds.
			throw new Exception("getUTCCalendarFromDate:: invalid date specified");
		}
	}
	
	/**
	 * Il target della richiesta: dal path info (.../AuthGateway/&lt;pathInfo&gt;) se la richiesta
	 * ne ha uno, altrimenti dal prefisso del target site contenuto nel TARGET SAML.
	 */
	public static AuthenticationTarget getRequestTargetSite(HttpServletRequest request, ISiracConfig siracConfig) throws Exception
	{
		String pathInfo = request.getPathInfo();
		// A path info of only / (length 1) counts as absent; otherwise the leading slash is
		// stripped, so /portal looks up portal.
		if (pathInfo != null && pathInfo.length() > 1)
		{
			return siracConfig.getAuthenticationTargetByPathInfo(pathInfo.substring(1));
		}
		// The fallback needs a TARGET parameter with target= inside it: a missing TARGET makes
		// getFinalTargetRequest throw NullPointerException, and a TARGET without target= passes
		// null to new URL, which throws MalformedURLException.
		String targetSiteParameter = getTargetSiteFromSAMLTarget(getSAMLTargetRequestParameter(request));
		return siracConfig.getAuthenticationTargetByDestinationURLPrefix(getDestinationURLPrefixFromTarget(targetSiteParameter));
	}

	/**
	 * Indica se l'indirizzo di ritorno (assoluto o relativo alla richiesta) porta all'host di
	 * SIRAC o a quello di un target configurato.
	 */
	public static boolean isReturnURLAllowed(HttpServletRequest request, ISiracConfig siracConfig, String returnURL) throws Exception
	{
		// Resolves returnURL against the current request URL, so a relative path such as /x takes
		// the request's own host, while an absolute URL keeps its own host. Hosts are compared
		// ignoring case; schemes and ports are not compared.
		String host = new URL(new URL(request.getRequestURL().toString()), returnURL).getHost();
		AuthenticationTarget[] targets = siracConfig.getAuthenticationTargetArray();
		for (int i = 0; i < targets.length; i++)
		{
			// Each configured target's destination prefix must parse as a URL, or this method
			// throws MalformedURLException.
			if (host.equalsIgnoreCase(new URL(targets[i].getDestinationURLPrefix()).getHost()))
				return true;
		}
		// When no target host matches, the URL is allowed only if its host equals the server name
		// the request was addressed to.
		return host.equalsIgnoreCase(request.getServerName());
	}

	public static String getSAMLTargetRequestParameter(HttpServletRequest request)
	{
		return request.getParameter(SSOConstants.SIRAC_SAML_TARGET_PARAMETER_NAME);
	}
	
	public static String getFinalTargetRequest(String SAMLTargetRequestParameter)
	{
		int startIndex = SAMLTargetRequestParameter.indexOf(SSOConstants.SIRAC_TARGET_SITE_PARAMETER_NAME + "=");
	  	String target = null;
	  	if (startIndex >= 0)
		   	target = SAMLTargetRequestParameter.substring(startIndex + SSOConstants.SIRAC_TARGET_SITE_PARAMETER_NAME.length() + 1);
		return target;
	}
	
	public static String getTargetSiteRequestParameter(HttpServletRequest request)
	{
		return request.getParameter(SSOConstants.SIRAC_TARGET_SITE_PARAMETER_NAME);
	}
	
	public static String getTargetSiteFromSAMLTarget(String SAMLTarget)
	{
		// null se il TARGET SAML non contiene il parametro del target site
		return getFinalTargetRequest(SAMLTarget);
	}
	
	public static String getSAMLResponseB64RequestParameter(HttpServletRequest request)
	{
		return request.getParameter(SSOConstants.SIRAC_SAMLRESPONSEB64_PARAMETER_NAME);
	}
	
	public static String getAuthnResponseStatusRequestParameter(HttpServletRequest request)
	{
		// A value under the current parameter name is returned as sent, without any check.
		String responseStatus = request.getParameter(SSOConstants.SIRAC_AUTHNRESPONSESTATUS_PARAMETER_NAME);
		
		if (responseStatus == null)
		{
			// parametro di stato nel vecchio formato
			responseStatus = request.getParameter("responseStatus");
			// In the legacy parameter only the exact value Success maps to the success URN;
			// anything else, a missing value included, gives null.
			responseStatus = "Success".equals(responseStatus) ? "urn:people:names:authenticationstatus:success" : null;
		}
			
		
				return responseStatus;
	}
	
	public static String getAuthTypeRequestParameter(HttpServletRequest request)
	{
		String authType = request.getParameter(SSOConstants.SIRAC_AUTH_TYPE_PARAMETER_NAME);
		
		// Matching is exact and case-sensitive, so weak or a missing parameter both become
		// UNKNOWN, and isWeakAuthRequest and isStrongAuthRequest then both return false.
		if (! ("WEAK".equals(authType) || "STRONG".equals(authType)))
		{
			authType = "UNKNOWN";
		}
		
		return authType;
	}
	
	public static boolean isWeakAuthRequest(HttpServletRequest request)
	{
		String authType = getAuthTypeRequestParameter(request);
		return "WEAK".equals(authType);
	}
	
	public static boolean isStrongAuthRequest(HttpServletRequest request)
	{
		String authType = getAuthTypeRequestParameter(request);
		return "STRONG".equals(authType);
	}
	
	public static String getTargetSiteParameterFromRequest(HttpServletRequest request)
	{
		String queryString = request.getQueryString();
		// Reads target from the raw query string only, unlike getTargetSiteRequestParameter, whose
		// getParameter lookup also sees POST form fields; when several target values are present,
		// only the first is returned.
		String[] targetParameterValues = (String[])(Utilities.parseQueryString(queryString)).get("target");
		return targetParameterValues == null ? null : targetParameterValues[0];
	}

	public static String getParameterFromRequest(HttpServletRequest request, String paramName)
	{
		String paramValue = request.getParameter(paramName);	  
		return paramValue;
	}

	public static boolean isAuthnResponseStatusSuccess(String authnResponseStatus)
	{
		// Compared exactly with the URN that getAuthnResponseStatusRequestParameter produces for
		// the legacy Success value; null gives false.
		return "urn:people:names:authenticationstatus:success".equals(authnResponseStatus);
	}
	
	public static String getKeystorePathConfigParam(ServletConfig config)
	{
		// This and the other config getters in this class return null when the servlet does not
		// declare the init parameter.
		return config.getInitParameter(SSOConstants.SIRAC_SSO_KEYSTORE_PATH_CONFIG_PARAMETER_NAME);
	}
	
	public static String getKeystorePasswordConfigParam(ServletConfig config)
	{
		return config.getInitParameter(SSOConstants.SIRAC_SSO_KEYSTORE_PASSWORD_CONFIG_PARAMETER_NAME);
	}
	
	public static String getKeystoreCertAliasConfigParam(ServletConfig config)
	{
		return config.getInitParameter(SSOConstants.SIRAC_SSO_CERT_ALIAS_CONFIG_PARAMETER_NAME);
	}
	
	public static IAuthnDataHolder prepareAuthnDataHolder(SAMLDataHolderBean samlRespDataHolder) throws Exception
	{
		AuthnDataHolderFactory adhf = new AuthnDataHolderFactory();
		// A new factory is created on each call and turns the SAML data holder into an
		// IAuthnDataHolder.
		IAuthnDataHolder authnDataHolder = adhf.createAuthnDataHolder(samlRespDataHolder);
		return authnDataHolder;
	}
	
	public static String prepareAuthnDataHolderXMLText(IAuthnDataHolder authnDataHolder) throws Exception
	{
		String authnDataHolderXMLText;
		
		AuthnDataHolderFactory adhf = new AuthnDataHolderFactory();
		
		authnDataHolderXMLText = adhf.createAuthnDataHolderXMLText(authnDataHolder);
			
		if (logger.isDebugEnabled())
		{
			logger.debug((new StringBuffer("doPost() - AuthDataHolder Created : authDataHolder=\n")).append(authnDataHolderXMLText).toString());
		}
		
		return authnDataHolderXMLText;
	}
	
	public static AuthenticationResponseBean prepareAuthnResponseBean(ServletConfig config, IAuthnDataHolder authnDataHolder, AuthenticationTarget currentTargetSite) throws Exception
	{
		// The data holder is serialized to XML first; that text is what gets encrypted or
		// Base64-encoded below.
		String authnDataHolderXMLText = prepareAuthnDataHolderXMLText(authnDataHolder);

		String targetSiteAuthResponseExpirationDateTimeFormat	=
			currentTargetSite.getAuthResponseExpirationDateTimeFormat();
		long targetSiteAuthResponseExpirationTime			=
			currentTargetSite.getAuthResponseExpirationTime();
		// The key file named in the target configuration is resolved against the web application
		// root through getRealPath, which returns null when the application is not deployed from a
		// directory.
		String targetSiteEncryptAuthResponseKeyFilePath		=
			config.getServletContext().getRealPath(currentTargetSite.getEncryptAuthResponseKeyfile());
		String targetSiteEncryptAuthResponseKeyFilePassPhrase	=
			currentTargetSite.getEncryptAuthResponseKeyfilePassPhrase();
		String targetSitePOSTAuthResponseServiceURL				=
			currentTargetSite.getPOSTAuthResponseServiceURL();
		boolean targetSiteIsEncryptAuthResponse					=
			currentTargetSite.isEncryptAuthResponse();

		String authResponseB64 			= null;
		
		long systemTime			    	= System.currentTimeMillis();
		// The expiration time is added to currentTimeMillis, so it is in milliseconds: 300000
		// gives an expiry five minutes from now, formatted with the target's own date-time
		// pattern.
		Date authResponseExpirationDateTime	= new Date(systemTime + targetSiteAuthResponseExpirationTime);
		String authResponseExpirationDateTimeString = null;
		String authResponseExpirationDateTimeB64 = null;
		
		authResponseExpirationDateTimeString = Utilities.formatDateToString(authResponseExpirationDateTime, targetSiteAuthResponseExpirationDateTimeFormat);
		
		if (logger.isDebugEnabled())
		{
			logger.debug((new StringBuffer("doPost() -  Encrypt enabled:  ")).append(targetSiteIsEncryptAuthResponse).toString());
			logger.debug((new StringBuffer("doPost() -  encryptAuthResponseKeyFilePath:  ")).append(targetSiteEncryptAuthResponseKeyFilePath).toString());
			logger.debug((new StringBuffer("doPost() -  encryptAuthResponseKeyFilePassPhrase:  ")).append("********").toString());
			logger.debug((new StringBuffer("doPost() -  authResponseExpirationTime:  ")).append(targetSiteAuthResponseExpirationTime).toString());
		}

		if(targetSiteIsEncryptAuthResponse)
		{
			// Cifratura simmetrica della risposta e della scadenza
			authResponseB64 = SymmetricCryptoManager.encrypt(
							new StringBuffer(authnDataHolderXMLText),
							targetSiteEncryptAuthResponseKeyFilePath,
							new StringBuffer(targetSiteEncryptAuthResponseKeyFilePassPhrase)).toString();
			
			authResponseExpirationDateTimeB64 = SymmetricCryptoManager.encrypt(
							new StringBuffer(authResponseExpirationDateTimeString),
							targetSiteEncryptAuthResponseKeyFilePath,
							new StringBuffer(targetSiteEncryptAuthResponseKeyFilePassPhrase)).toString();
		}
		else
		{
			// Without encryption the values are only Base64-encoded, in chunked form with a line
			// break every 76 characters, from bytes in the platform default charset.
			authResponseB64 = (new String(Base64.encodeBase64Chunked(authnDataHolderXMLText.getBytes())));
			authResponseExpirationDateTimeB64 = (new String(Base64.encodeBase64Chunked(authResponseExpirationDateTimeString.getBytes())));
		}
		
		AuthenticationResponseBean authRespBean = new AuthenticationResponseBean(); 
		
		// The encrypted flag tells the receiving page which of the two encodings the values are
		// in.
		authRespBean.setEncrypted(targetSiteIsEncryptAuthResponse);
        authRespBean.setResponse(authResponseB64);
        authRespBean.setExpirationDateTime(authResponseExpirationDateTimeB64);
        // The form action depends on the target's service type, matched exactly and
        // case-sensitively; the first two types both post to the configured service URL.
        if ("AuthResponseReceiverService".equals(currentTargetSite.getPOSTAuthResponseServiceType()))
        {
        	authRespBean.setFormAction(targetSitePOSTAuthResponseServiceURL);
        }
        else
        if ("AssertionConsumerService".equals(currentTargetSite.getPOSTAuthResponseServiceType()))
        {
        	authRespBean.setFormAction(targetSitePOSTAuthResponseServiceURL);
        }
        else
        if ("RawTarget".equals(currentTargetSite.getPOSTAuthResponseServiceType()))
        {
            String rawTarget = authnDataHolder.getTargetURL().substring((authnDataHolder.getTargetURL().indexOf(SSOConstants.SIRAC_TARGET_SITE_PARAMETER_NAME + "=") + SSOConstants.SIRAC_TARGET_SITE_PARAMETER_NAME.length() + 1));
            authRespBean.setFormAction(rawTarget);
        }
        else
        {
            // errore !
          	String errorMessage = (new StringBuffer("Impossibile completare la procedura di autenticazione.\nTipo di AuthenticationResponseReceiverService sconosciuto: ")).append(currentTargetSite.getPOSTAuthResponseServiceType()).toString();

          	// Any other type, null included, stops with an Exception, after the response has
          	// already been encoded.
          	throw new Exception(errorMessage);
        }
        
		return authRespBean;
	}

	public static void redirectToTargetSite(HttpServletRequest request,
			HttpServletResponse response, 
			ServletConfig config,
			AuthenticationTarget currentTargetSite,
			AuthenticationResponseBean authenticationResponseBean) throws Exception
	{
		// The response page comes from the target configuration; getRequestDispatcher resolves it
		// relative to the current request unless it starts with a slash.
		String serviceResource									= currentTargetSite.getPOSTAuthResponseServicePage();

      	if (logger.isDebugEnabled()) {
      		logger.debug((new StringBuffer("doPost() -  : Trasferimento della authentication response a target site: ")).append(currentTargetSite.getName()).toString());
        	logger.debug((new StringBuffer("doPost() -  : Authentication Response Transfer Mode: ")).append(currentTargetSite.getPOSTAuthResponseServiceType()).toString());
        	logger.debug((new StringBuffer("doPost() -  : Authentication Response Receiver POST Response Page:  ")).append(currentTargetSite.getPOSTAuthResponseServicePage()).toString());
        	logger.debug((new StringBuffer("doPost() -  : Authentication Response Receiver POST URL:  ")).append(authenticationResponseBean.getFormAction()).toString());
        }
        
        // The forwarded page gets the response bean, the resolved key file path and the pass
        // phrase as request attributes under these names.
        request.setAttribute("authResponse", authenticationResponseBean);
        request.setAttribute("keyFilePath",  config.getServletContext().getRealPath(currentTargetSite.getEncryptAuthResponseKeyfile()));
        request.setAttribute("passphrase", currentTargetSite.getEncryptAuthResponseKeyfilePassPhrase() );
        RequestDispatcher rd = request.getRequestDispatcher(serviceResource); // o jsp

        // forward needs a response that is not yet committed, so nothing may be flushed to the
        // client before this call, and the caller must not write to the response afterwards.
        rd.forward(request, response);
	}
	
    public static String getSSOGlobaLogoutGatewayGlobaLogoutURLConfigParam(ServletConfig config)
	{
		return config.getInitParameter(SSOConstants.SIRAC_SSO_GLOBAL_LOGOUT_GATEWAY_GLOBAL_LOGOUT_URL_CONFIG_PARAMETER_NAME);
	}

    public static String getSSOGlobaLogoutGatewayGlobaLogoutReturnURLConfigParam(ServletConfig config)
   	{
   		return config.getInitParameter(SSOConstants.SIRAC_SSO_GLOBAL_LOGOUT_GATEWAY_GLOBAL_LOGOUT_RETURN_URL_CONFIG_PARAMETER_NAME);
   	}
	
	public static String getSSOGlobaLogoutGlobaLogoutPageConfigParam(ServletConfig config)
	{
		return config.getInitParameter(SSOConstants.SIRAC_SSO_GLOBAL_LOGOUT_GLOBAL_LOGOUT_PAGE_PARAMETER_NAME);
	}
    
	/**
	 * Prepara un TrustStore con i certificati digitali dell'identity provider
	 * 
	 * @param idp
	 * 
	 * @return TrustStore
	 * 
	 * @throws Exception
	 */
	public static KeyStore getIdPTrustStore(IdP idp) throws Exception 
	{
		KeyStore trustStore = null;
		
		//x509certificateList a partire dalla configurazione dell'identity provider
		List x509certificateList = idp.getSigningCertificates();
				
		trustStore = KeyStore.getInstance("JKS");
		// load(null, null) sets up an empty in-memory keystore; without it setCertificateEntry
		// throws KeyStoreException.
		trustStore.load(null, null);

		Iterator certIterator = x509certificateList.iterator();
		
		int counter = 0;
		
		X509CertificateBean certBean = null;
		X509Certificate x509Cert = null;
		
		while (certIterator.hasNext())
		{
			certBean = (X509CertificateBean)certIterator.next();
			// Each configured certificate is held as Base64 X.509 data and parsed here; a
			// malformed entry throws, and no trust store is returned.
			x509Cert = CertificateUtils.getX509CertificateFromBase64(certBean.getX509data());
			
			// Aliases follow list order, certificate 0, certificate 1 and so on, so they are
			// unique; an IdP with no certificates gives an empty trust store.
			trustStore.setCertificateEntry("certificate " + counter++, x509Cert);
		}
		
		return trustStore;
	}

}
