/*
 * Converts authentication results between three forms: a SAMLDataHolderBean, an AuthnDataHolder,
 * and an AuthenticationResponse XML document handled through XMLBeans. Parsing XML checks it
 * against the schema, turns the weak, strong or unknown method choice into a type string and a
 * method string, and copies user attributes into a map. Serialising reverses that path: it builds
 * the document, pretty-prints it as UTF-8 and validates it after saving. The expiration interval
 * fixed at construction is the only state the calls share, and only XML parsing reads it.
 */
package it.people.sirac.authentication.authndataholder.b003;

import it.people.sirac.authentication.authndataholder.AuthnDataHolder;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolder;
import it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationMethod;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponse;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponseDocument;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationResponseStatus;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.AuthenticationSubject;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.StrongAuthenticationType;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UnknownAuthenticationType;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttribute;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.UserAttributes;
import it.people.sirac.authentication.authndataholder.b003.xml.xbeans.WeakAuthenticationType;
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
 * This factory class is able to return an instatiated object that provides
 * access to the information contained in an Authentication Response message.
 * 
 * The source is supposed to be a well-formed XML document following the
 * AuthenticationResponse schema.
 */
public class AuthnDataHolderFactory implements IAuthnDataHolderFactory {

	private final static Logger logger = Logger.getLogger(AuthnDataHolderFactory.class);

	/**
	 * Five minutes in milliseconds: 5 * 60 * 1000 = 300000. Only the no-argument constructor reads
	 * it, so reassigning it affects only factories created afterwards.
	 */
	public static long DEFAULT_EXPIRATION_TIME_INTERVAL = 5L * 60L * 1000L;

	/**
	 * Relative lifetime in milliseconds, passed to setExpirationTime when a parsed document lacks
	 * either ValidFrom or ValidTo.
	 */
	protected long expirationTimeInterval = 0L;

	public AuthnDataHolderFactory() {
		this.expirationTimeInterval = DEFAULT_EXPIRATION_TIME_INTERVAL;
	}

	/**
	 * Constructor: It allows the caller to set the expiration time of the Pack.
	 * @param expirationTimeInterval
	 *            the expiration time interval in millisecs. after the current
	 *            time.
	 */
	public AuthnDataHolderFactory(long expirationTimeInterval) {
		// Zero or negative input is clamped to 0, so -1000 gives 0.
		this.expirationTimeInterval = expirationTimeInterval > 0L ? expirationTimeInterval : 0L;
	}

	/**
	 * Copies the bean's fields one to one. It sets no status message, validity dates or
	 * expiration.
	 */
	public IAuthnDataHolder createAuthnDataHolder(SAMLDataHolderBean samlDataHolderBean) throws Exception {

		IAuthnDataHolder adh = new AuthnDataHolder();

		adh.setTargetURL(samlDataHolderBean.getTargetURL());
		adh.setAuthenticationResponseStatus(samlDataHolderBean.getSAMLResponseStatus());
		adh.setAuthenticationMethod(samlDataHolderBean.getAuthenticationMethod());
		// The type (weak, strong and so on) is derived from the method string rather than read
		// from the bean.
		adh.setAuthenticationType(SiracConstants.retrieveAuthenticationTypeFromAuthMethod(samlDataHolderBean
				.getAuthenticationMethod()));
		adh.setSubjectUserID(samlDataHolderBean.getUserID());
		adh.setSubjectUserAttributes(samlDataHolderBean.getAttributesMap());
		adh.setSAMLResponseBase64String(samlDataHolderBean.getSAMLRespBase64());

		return adh;
	}

	public IAuthnDataHolder createAuthnDataHolder(String authDataHolderXML) throws Exception {

		if (logger.isDebugEnabled()) {
			logger.debug("createAuthDataHolder(String) - start");
		}

		// Malformed XML makes parse throw before schema validation runs.
		AuthenticationResponseDocument ard = AuthenticationResponseDocument.Factory.parse(authDataHolderXML);

		// Schema document validation...
		boolean isValid = ard.validate();
		// Rejecting a document that fails the schema here means the getters below only ever see
		// schema-valid content.
		if (!isValid) {
			throw new Exception("AuthDataholderFactory::createAuthnDataHolder(string)::Exception: Invalid XML Document");
		}

		// Retrieve the AuthenticationResponse element
		AuthenticationResponse authResponse = ard.getAuthenticationResponse();

		// The status is an XMLBeans enum, and toString gives its schema string value.
		String authResponseStatus = authResponse.getAuthenticationResponseStatus().toString();
		String authResponseMsg = authResponse.getAuthenticationStatusMessage();

		String targetURL = authResponse.getTarget();

		AuthenticationMethod authMethod = authResponse.getAuthenticationMethod();

		AuthenticationSubject authSubject = authResponse.getAuthenticationSubject();

		// XMLBeans yields the base64Binary content already decoded to raw bytes, or null when the
		// element is absent, which is checked before use further down.
		byte[] samlRespBase64Decoded = authResponse.getSAMLResponseBase64();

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
		// Checked in the order weak, strong, unknown, so the first one set wins. If none is set,
		// an exception is thrown and no holder is built.
		if (authMethod.isSetWeakAuthentication()) {
			authType = "WEAK";
			authMethodString = authMethod.getWeakAuthentication().toString();
		} else if (authMethod.isSetStrongAuthentication()) {
			authType = "STRONG";
			authMethodString = authMethod.getStrongAuthentication().toString();
		} else if (authMethod.isSetUnknownAuthentication()) {
			authType = "UNKNOWN";
			authMethodString = authMethod.getUnknownAuthentication().toString();
		} else {
			if (logger.isDebugEnabled()) {
				logger.debug("createAuthDataHolder() - "
						+ "The authentication method must be specified by either WeakAuthentication, StrongAuthentication or UnknownAuthentication");
			}
			throw new Exception("AuthDataholderFactory::createAuthDataHolder(String) - "
					+ "Element WeakAuthentication or StrongAuthentication is missing");
		}

		String userID = authSubject.getUserID();

		// Converts User Attributes into a Map
		UserAttributes attributes = null;
		UserAttribute[] attributesArray = null;

		Map userAttributesMap = null;

		if (authSubject.isSetUserAttributes()) {
			// The map is created only when UserAttributes is present, so a document without it
			// gives the holder null, not an empty map. Duplicate attribute names keep the last
			// value: two "email" entries leave the second.
			userAttributesMap = new HashMap();

			attributes = authSubject.getUserAttributes();
			attributesArray = attributes.getUserAttributeArray();

			for (int i = 0; i < attributesArray.length; i++) {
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

		// Both dates must be present to be used. If only ValidFrom is set, it is discarded and the
		// relative expiration applies instead, for example 300000 ms with the default constructor.
		if ((validFrom != null) && (validTo != null)) {
			adh.setValidFrom(validFrom);
			adh.setValidTo(validTo);
		} else {
			adh.setExpirationTime(this.expirationTimeInterval);
		}

		if (samlRespBase64Decoded != null) {
			// new String(byte[]) decodes with the platform default charset, not a fixed one.
			adh.setSAMLResponse(new String(samlRespBase64Decoded));
		}

		if (logger.isDebugEnabled()) {
			logger.debug("createAuthDataHolder(String) - end");
		}

		return adh;
	}

	/**
	 * Builds a schema-conforming AuthenticationResponse XML string from the holder. It throws if
	 * the finished document fails validation.
	 */
	public String createAuthnDataHolderXMLText(IAuthnDataHolder adh) throws Exception {

		XmlOptions opts = new XmlOptions();
		opts.setSavePrettyPrint();
		opts.setSavePrettyPrintIndent(2);
		opts.setCharacterEncoding("UTF-8");

		AuthenticationResponseDocument ard = AuthenticationResponseDocument.Factory.newInstance();
		AuthenticationResponse ar = ard.addNewAuthenticationResponse();

		// Set AuthenticationResponse content:

		// AuthenticationStatusMessage
		ar.setAuthenticationStatusMessage(adh.getAuthenticationStatusMessage());

		// AuthenticationStatus
		ar.setAuthenticationResponseStatus(AuthenticationResponseStatus.Enum
				.forString(adh.getAuthenticationResponseStatus()));

		// Target
		ar.setTarget(adh.getTargetURL());

		// Valid-From
		if (adh.getValidFrom() != null) {
			// Dates are converted to UTC calendars so the xs:dateTime values carry an explicit
			// zone.
			ar.setValidFrom(SSOUtil.getUTCCalendarFromDate(adh.getValidFrom()));
		}

		// Valid-To
		if (adh.getValidTo() != null) {
			ar.setValidTo(SSOUtil.getUTCCalendarFromDate(adh.getValidTo()));
		}

		// AuthenticationMethod (Select Type)
		AuthenticationMethod am = ar.addNewAuthenticationMethod();
		// Any holder that is neither weak nor strong is written as UnknownAuthentication,
		// mirroring the three-way choice used when parsing.
		if (adh.isWeakAuthenticationType()) {
			am.setWeakAuthentication(WeakAuthenticationType.Enum.forString(adh.getAuthenticationMethod()));
		} else if (adh.isStrongAuthenticationType()) {
			am.setStrongAuthentication(StrongAuthenticationType.Enum.forString(adh.getAuthenticationMethod()));
		} else {
			am.setUnknownAuthentication(UnknownAuthenticationType.Enum.forString(adh.getAuthenticationMethod()));
		}

		// AuthenticationSubject
		AuthenticationSubject as = ar.addNewAuthenticationSubject();

		// UserId
		as.setUserID(adh.getSubjectUserID());

		// UserAttributes
		Map userAttrMap = adh.getSubjectUserAttributes();

		// Create User Attributes element
		// if Authentication Status is Succes and User Attributes map is not
		// null
		if (adh.isAuthenticationStatusSuccess() && (userAttrMap != null)) {
			// Attributes are written only for a successful status with a non-null map. An empty
			// map still produces an empty UserAttributes element. Element order follows the map's
			// iteration order, and keys and values are cast to String.
			UserAttributes uattrs = as.addNewUserAttributes();

			Iterator attrNames = userAttrMap.keySet().iterator();
			while (attrNames.hasNext()) {
				String curAttrName = (String) attrNames.next();
				String curAttrValue = (String) userAttrMap.get(curAttrName);
				UserAttribute newua = uattrs.addNewUserAttribute();
				newua.setName(curAttrName);
				newua.setValue(curAttrValue);
			}
		}

		// SAMLResponse - Base64 encoded
		String samlResponse = adh.getSAMLResponse();
		if (samlResponse != null) {
			// getBytes uses the default charset. XMLBeans base64-encodes the bytes on save, which
			// matches the decoding done by the parser above.
			ar.setSAMLResponseBase64(samlResponse.getBytes());
		}

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// The document is saved into memory with the pretty-print and UTF-8 options.
		ard.save(bos, opts);
		bos.flush();
		bos.close();

		// Decoded as UTF-8 to match the encoding set in the save options.
		String xmlText = bos.toString("UTF-8");

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer().append("createAuthDataHolderXMLText() - XML Document created: \n")
					.append(xmlText).append("\n").toString());
		}


		// Validation runs after saving and logging, so the text of an invalid document still
		// appears in the debug log before the exception is thrown.
		boolean isValid = ard.validate();

		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer().append("createAuthDataHolderXMLText() - XML Document is Valid: ")
					.append(isValid).toString());
		}

		if (!isValid) {
			throw new Exception(
					"AuthDataHolderFactory::createAuthDataHolderXMLText():: Validation of XML document failed.");
		}

		return xmlText;
	}

	/**
	 * Reverse of the bean-to-holder conversion. It copies only status, target, method, user ID and
	 * attributes, and leaves out the type, message, dates and SAML response.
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
