/*
 * Converts authentication results between three forms: SAMLDataHolderBean objects, AuthnDataHolder
 * instances and an AuthenticationResponse XML document bound through XMLBeans. Parsing XML builds
 * a holder field by field, and writing XML fills a new document from the holder's getters; both
 * directions validate the document and throw if validation fails. The only state is the expiration
 * interval chosen at construction. Parsing uses it to give a holder a validity window when the XML
 * lacks explicit dates. The bean conversions copy fields directly and involve no XML.
 */
package it.people.sirac.authentication.authndataholder.b002;

import it.people.sirac.authentication.authndataholder.AuthnDataHolder;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.AuthenticationMethod;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.AuthenticationResponse;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.AuthenticationResponseDocument;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.AuthenticationResponseStatus;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.AuthenticationSubject;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.StrongAuthenticationType;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.UserAttribute;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.UserAttributes;
import it.people.sirac.authentication.authndataholder.b002.xml.xbeans.WeakAuthenticationType;
import it.people.sirac.core.SAMLDataHolderBean;
import it.people.sirac.core.SiracConstants;
import it.people.sirac.util.SSOUtil;

import java.io.ByteArrayOutputStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.xmlbeans.XmlOptions;

/**
 * A class responsible for creating and manipulating AuthnDataHolder objects.
 *
 */
public class AuthnDataHolderFactory implements IAuthnDataHolderFactory {

	private static final Logger logger = Logger.getLogger(AuthnDataHolderFactory.class);

	/**
	 * Interval in milliseconds used by the no-argument constructor.
	 */
	public static long DEFAULT_EXPIRATION_TIME_INTERVAL = 300000; //five mins
	
	/**
	 * Interval applied to parsed holders whose XML lacks either validity date.
	 */
	protected long expirationTimeInterval = 0;
	
	public AuthnDataHolderFactory () {
		this.expirationTimeInterval = DEFAULT_EXPIRATION_TIME_INTERVAL;
	}

	public AuthnDataHolderFactory (long expirationTimeInterval) {
		// Zero or negative values become 0, so such holders get a window where validFrom equals
		// validTo.
		this.expirationTimeInterval = (expirationTimeInterval > 0) ? expirationTimeInterval : 0;
	}
	
	/**
	 * Copies the bean's fields one by one, and the authentication type is derived from the method
	 * through SiracConstants. No status message or validity window is set, so the holder keeps its
	 * null dates and zero interval.
	 */
	public IAuthnDataHolder createAuthnDataHolder(SAMLDataHolderBean samlDataHolderBean) throws Exception {
		IAuthnDataHolder adh = new AuthnDataHolder();

		adh.setTargetURL(samlDataHolderBean.getTargetURL());
		adh.setAuthenticationResponseStatus(samlDataHolderBean.getSAMLResponseStatus());
		adh.setAuthenticationMethod(samlDataHolderBean.getAuthenticationMethod());
		adh.setAuthenticationType(SiracConstants.retrieveAuthenticationTypeFromAuthMethod(samlDataHolderBean.getAuthenticationMethod()));
		adh.setSubjectUserID(samlDataHolderBean.getUserID());
		adh.setSubjectUserAttributes(samlDataHolderBean.getAttributesMap());
		adh.setSAMLResponseBase64String(samlDataHolderBean.getSAMLRespBase64());
		return adh;		
	}
	
	public IAuthnDataHolder createAuthnDataHolder(String authDataHolderXML) throws Exception {
		if (logger.isDebugEnabled()) {
			logger.debug("createAuthDataHolder(String) - start");
		}
		
		// Parsing throws on malformed XML; validate then checks the document against its schema,
		// and an invalid document is rejected before any field is read.
		AuthenticationResponseDocument ard = AuthenticationResponseDocument.Factory.parse(authDataHolderXML);
		
		boolean isValid = ard.validate();
		
		// se non valido lancia una eccezione
		if (!isValid) {
			throw new Exception("AuthDataholderFactory::createAuthnDataHolder(string)::Exception: Invalid XML Document");			
		}
		
		AuthenticationResponse authResponse = ard.getAuthenticationResponse();
		
		String authResponseStatus = authResponse.getAuthenticationResponseStatus().toString();
		String authResponseMsg = authResponse.getAuthenticationStatusMessage();
		String targetURL = authResponse.getTarget();
		AuthenticationMethod authMethod = authResponse.getAuthenticationMethod();
		AuthenticationSubject authSubject = authResponse.getAuthenticationSubject();
		byte[] samlRespBase64Decoded = authResponse.getSAMLResponseBase64();
		
		// Calendars from the XML become Dates; an absent element leaves the value null.
		Date validFrom = null;
		Date validTo = null;
		if (authResponse.isSetValidFrom()) {
			validFrom = authResponse.getValidFrom().getTime();
		}
		if (authResponse.isSetValidTo()) {
			validTo = authResponse.getValidTo().getTime();
		}
		
		String authType = null;
		String authMethodString = null;
		// Weak is checked first, so if both elements were present the weak method would win; with
		// neither, the document is rejected.
		if (authMethod.isSetWeakAuthentication()) {		
			authType = "WEAK";
			authMethodString = authMethod.getWeakAuthentication().toString();			
		} else if (authMethod.isSetStrongAuthentication()) {		
			authType = "STRONG";
			authMethodString = authMethod.getStrongAuthentication().toString();
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("createAuthDataHolder() - Element " +
						"WeakAuthentication or StrongAuthentication is missing");
			}
			throw new Exception("AuthDataholderFactory::createAuthDataHolder(String) - Element " +
					"WeakAuthentication or StrongAuthentication is missing");
		}

		String userID = authSubject.getUserID();
		UserAttributes attributes = null;
		UserAttribute[] attributesArray = null;
		Map userAttributesMap = null;		
		// The map stays null when the element is absent, and an attribute name repeated in the XML
		// keeps only its last value.
		if (authSubject.isSetUserAttributes()) {			
			// Costruzione delle mappa degli attributi utente
			userAttributesMap = new HashMap();
			attributes = authSubject.getUserAttributes();
			attributesArray = attributes.getUserAttributeArray();
			for(int i = 0; i < attributesArray.length; i++){
				UserAttribute curAttr = attributesArray[i];
				String attrName = curAttr.getName();
				String attrValue = curAttr.getValue();
				userAttributesMap.put(attrName, attrValue);
			}
		}
		
		IAuthnDataHolder adh = new AuthnDataHolder();		
		adh.setAuthenticationResponseStatus(authResponseStatus);
		adh.setAuthenticationStatusMessage(authResponseMsg);
		adh.setAuthenticationMethod(authMethodString);
		adh.setAuthenticationType(authType);
		adh.setTargetURL(targetURL);
		adh.setSubjectUserID(userID);
		adh.setSubjectUserAttributes(userAttributesMap);
		// Explicit dates are used only as a pair. If either is missing, both are replaced by a
		// window centred on now using this factory's interval; for example, 300000 ms gives now
		// minus 150000 ms and now plus 150000 ms.
		if (validFrom != null && validTo != null ) {
			adh.setValidFrom(validFrom);
			adh.setValidTo(validTo);			
		} else {
			adh.setExpirationTime(this.expirationTimeInterval);
		}
		if (samlRespBase64Decoded != null) {
		    // The bytes are turned into text with the platform default charset.
		    adh.setSAMLResponse(new String(samlRespBase64Decoded));
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("createAuthDataHolder(String) - end");
		}
		
		return adh;
	}

	public static void main(String[] args) {
	}

	public String createAuthnDataHolderXMLText(IAuthnDataHolder adh) throws Exception  {

		// Pretty printing uses two-space indents and UTF-8 encoding; the same charset decodes the
		// stream below.
		XmlOptions opts = new XmlOptions();
		opts.setSavePrettyPrint();
		opts.setSavePrettyPrintIndent(2);
		opts.setCharacterEncoding("UTF-8");

		AuthenticationResponseDocument ard = AuthenticationResponseDocument.Factory
				.newInstance();
		AuthenticationResponse ar = ard.addNewAuthenticationResponse();
		
		ar.setAuthenticationStatusMessage(adh.getAuthenticationStatusMessage());
		ar.setAuthenticationResponseStatus(AuthenticationResponseStatus.Enum
						.forString(adh.getAuthenticationResponseStatus()));		
		ar.setTarget(adh.getTargetURL());

		if (adh.getValidFrom() != null) {
			ar.setValidFrom(SSOUtil.getUTCCalendarFromDate(adh.getValidFrom()));
		}

		if (adh.getValidTo() != null) {
			ar.setValidTo(SSOUtil.getUTCCalendarFromDate(adh.getValidTo()));
		}

		AuthenticationMethod am = ar.addNewAuthenticationMethod();
		// The method string is mapped to the weak or strong enum according to the holder's type; a
		// holder that is neither gets an empty method element.
		if (adh.isWeakAuthenticationType()) {
			am.setWeakAuthentication(WeakAuthenticationType.Enum
							.forString(adh.getAuthenticationMethod()));
		} else if (adh.isStrongAuthenticationType()) {
			am.setStrongAuthentication(StrongAuthenticationType.Enum
							.forString(adh.getAuthenticationMethod()));
		}
		AuthenticationSubject as = ar.addNewAuthenticationSubject();
		as.setUserID(adh.getSubjectUserID());

		Map userAttrMap = adh.getSubjectUserAttributes();
		
		// Attributes are written only for a successful status with a non-null map, and their
		// element order follows whatever order the map's key set gives.
		if (adh.isAuthenticationStatusSuccess() && userAttrMap != null) {
			UserAttributes uattrs = as.addNewUserAttributes();
			for (Iterator it = userAttrMap.keySet().iterator(); it.hasNext();) {
				String curAttrName = (String) it.next();
				String curAttrValue = (String) userAttrMap.get(curAttrName);
				UserAttribute newua = uattrs.addNewUserAttribute();
				newua.setName(curAttrName);
				newua.setValue(curAttrValue);
			}
		}

		String samlResponse = adh.getSAMLResponse();
		if (samlResponse != null) {
		    // Encoded with the platform default charset, mirroring the decoding in
		    // createAuthnDataHolder(String).
		    ar.setSAMLResponseBase64(samlResponse.getBytes());
		}
		
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ard.save(bos, opts);
		bos.flush();
		bos.close();
		String xmlText = bos.toString("UTF-8");

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
					"createAuthDataHolderXMLText() - XML Document created: \n")
					.append(xmlText).append("\n").toString());
		}
		
		// Validation runs after saving so the text can be logged first, but an invalid document
		// still throws and its text is never returned.
		boolean isValid = ard.validate();

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer(
							"createAuthDataHolderXMLText() - XML Document is Valid: ")
							.append(isValid).toString());
		}

		if (!isValid) {
			throw new Exception("AuthDataHolderFactory::createAuthDataHolderXMLText():: Validation of XML document failed.");			
		}
		
		return xmlText;
	}

    /**
     * Copies status, target, method, user ID and attributes; the status message, validity window
     * and SAML response are not carried into the bean.
     */
    public SAMLDataHolderBean createSAMLDataHolderBean(IAuthnDataHolder authDataHolder) throws Exception {
        SAMLDataHolderBean sdhb = new SAMLDataHolderBean();
        
        sdhb.setSAMLResponseStatus(authDataHolder.getAuthenticationResponseStatus());
        sdhb.setTargetURL(authDataHolder.getTargetURL());
        sdhb.setAuthenticationMethod(authDataHolder.getAuthenticationMethod());
        sdhb.setUserID(authDataHolder.getSubjectUserID());
        sdhb.setAttributesMap(authDataHolder.getSubjectUserAttributes());
        
        return sdhb;
    }
}
