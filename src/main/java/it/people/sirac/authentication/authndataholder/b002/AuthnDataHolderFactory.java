/*
 * Converts authentication results between three forms: a SAMLDataHolderBean, an in-memory
 * AuthnDataHolder, and an XMLBeans AuthenticationResponse document. Parsing the XML validates it
 * against its schema, works out weak or strong authentication, gathers user attributes into a map,
 * and takes the validity window from the document or, failing that, builds it from this factory's
 * interval. Writing the XML runs the other way, stores the SAML response as UTF-8 bytes, and
 * validates the result before returning it. The only state is the interval fixed at construction,
 * and only the XML parser reads it.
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
 * 
 * The implementation of {@link it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory}
 * as of SIRAC-B-002 implementation.
 */
public class AuthnDataHolderFactory implements IAuthnDataHolderFactory {
	private static final Logger logger = Logger.getLogger(AuthnDataHolderFactory.class);

	/** The static Default Expiration Time Interval (5 minutes). */
	public static long DEFAULT_EXPIRATION_TIME_INTERVAL = 300000L;	// 5 minutes 


	/**
	 * Milliseconds, since setExpirationTime adds it to Date.getTime() values; it is used only when
	 * a parsed document lacks either validity date.
	 */
	protected long expirationTimeInterval = 0L;

	/**
	 * The default constructor, that sets the {@link #expirationTimeInterval}
	 * attribute to the default value ({@link #DEFAULT_EXPIRATION_TIME_INTERVAL}.
	 */
	public AuthnDataHolderFactory(){
		// With the default of 300000 ms, a holder built by the XML parser is valid from 150000 ms
		// before the parse time to 150000 ms after it.
		this.expirationTimeInterval = AuthnDataHolderFactory.DEFAULT_EXPIRATION_TIME_INTERVAL;
	}
	
	/**
	 * The alternative constructor, that sets the {@link #expirationTimeInterval}
	 * to a generic parameter passed as the argument (0 if it is not positive).
	 * 
	 * @param expirationTimeInterval The expiration time.
	 */
	public AuthnDataHolderFactory(long expirationTimeInterval){
		// A zero or negative argument becomes 0, so setExpirationTime later gives validFrom and
		// validTo both equal to the parse time.
		if (expirationTimeInterval > 0)
			this.expirationTimeInterval = expirationTimeInterval;
		else
			this.expirationTimeInterval = 0;
	}	


	/**
	 * @see it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory#createAuthnDataHolder(it.people.sirac.core.SAMLDataHolderBean)
	 */
	public IAuthnDataHolder createAuthnDataHolder(SAMLDataHolderBean samlDataHolderBean) throws Exception {
		// Status message, validity dates and expiration interval are not copied from the bean and
		// keep the holder's defaults.
		IAuthnDataHolder adh = new AuthnDataHolder();
		adh.setTargetURL(samlDataHolderBean.getTargetURL());
		adh.setAuthenticationResponseStatus(samlDataHolderBean.getSAMLResponseStatus());
		adh.setAuthenticationMethod(samlDataHolderBean.getAuthenticationMethod());
		// The authentication type is derived from the method string rather than read from the
		// bean.
		adh.setAuthenticationType(SiracConstants.retrieveAuthenticationTypeFromAuthMethod(samlDataHolderBean.getAuthenticationMethod()));
		adh.setSubjectUserID(samlDataHolderBean.getUserID());
		adh.setSubjectUserAttributes(samlDataHolderBean.getAttributesMap());
		adh.setSAMLResponseBase64String(samlDataHolderBean.getSAMLRespBase64());
		return adh;
	}
	
	/**
	 * @see it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory#createAuthnDataHolder(java.lang.String)
	 */
	public IAuthnDataHolder createAuthnDataHolder(String authDataHolderXML) throws Exception{
		if(logger.isDebugEnabled())
			logger.debug("createAuthDataHolder(String) - start");
		
		// Schema validation runs before any field is read, so an invalid document throws here
		// instead of part-way through the copy.
		AuthenticationResponseDocument ard = AuthenticationResponseDocument.Factory.parse(authDataHolderXML);
		boolean isValid = ard.validate();
		if(!isValid)
			throw new Exception("AuthDataholderFactory::createAuthnDataHolder(string)::Exception: Invalid XML Document");

		AuthenticationResponse authResponse = ard.getAuthenticationResponse();

		String authResponseStatus = authResponse.getAuthenticationResponseStatus().toString();
		String authResponseMsg = authResponse.getAuthenticationStatusMessage();
		String targetURL = authResponse.getTarget();
		AuthenticationMethod authMethod = authResponse.getAuthenticationMethod();
		AuthenticationSubject authSubject = authResponse.getAuthenticationSubject();
		byte[] samlRespBase64Decoded = authResponse.getSAMLResponseBase64();

		// validFrom and validTo
		Date validFrom = null;
		Date validTo = null;
		// Each date is optional, but one is used only if both are present; see the check before
		// the window is set.
		if (authResponse.isSetValidFrom())	// sono opzionali questi due campi
			validFrom = authResponse.getValidFrom().getTime();
		if (authResponse.isSetValidTo())
			validTo = authResponse.getValidTo().getTime();
		

		String authType = null;
		String authMethodString = null;

		// Weak is tested first. The type is stored as the literal "WEAK" or "STRONG", and a
		// response with neither element is rejected.
		if (authMethod.isSetWeakAuthentication()){
			authType = "WEAK";
			authMethodString = authMethod.getWeakAuthentication().toString();
		}else if (authMethod.isSetStrongAuthentication()){
			authType = "STRONG";
			authMethodString = authMethod.getStrongAuthentication().toString();
		}else{
			if(logger.isDebugEnabled()){
				logger.debug("createAuthDataHolder() - Element WeakAuthentication or StrongAuthentication is missing");
			}
			throw new Exception("AuthDataholderFactory::createAuthDataHolder(String) - Element WeakAuthentication or StrongAuthentication is missing");
		}			

		String userID = authSubject.getUserID();

		UserAttributes attributes = null;
		UserAttribute[] attributesArray = null;
		Map userAttributesMap = null;
		String attrName = null;
		String attrValue = null;
		UserAttribute curAttr = null;
		// Attenzione, i Nomi degli Attributi possono essere duplicati:
		// in tal caso l'ultimo valore sovrascrive i precedenti.
		if (authSubject.isSetUserAttributes()){
			// The map exists only when the element is present. Otherwise the holder gets a null
			// map, not an empty one.
			userAttributesMap = new HashMap();
			attributes = authSubject.getUserAttributes();
			attributesArray = attributes.getUserAttributeArray();
			for (int i = 0; i < attributesArray.length; i++) {
				curAttr = attributesArray[i];
				attrName = curAttr.getName();
				attrValue = curAttr.getValue();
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
		
		
		// If only one date arrived it is dropped, and the window is centred on the current time
		// instead. For example, an interval of 300000 ms parsed at time T gives T-150000 to
		// T+150000.
		if (validFrom != null && validTo != null){
			adh.setValidFrom(validFrom);
			adh.setValidTo(validTo);
		}else
			adh.setExpirationTime(this.expirationTimeInterval);
							
		// The bytes are UTF-8, as createAuthnDataHolderXMLText writes them.
		if (samlRespBase64Decoded != null)
			adh.setSAMLResponse(new String(samlRespBase64Decoded, "UTF-8"));
		
		if(logger.isDebugEnabled())
			logger.debug("createAuthDataHolder(String) - end");
		return adh;
	}

	
	/**
	 * @see it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory#createAuthnDataHolderXMLText(it.people.sirac.authentication.authndataholder.IAuthnDataHolder)
	 */	
	public String createAuthnDataHolderXMLText(IAuthnDataHolder adh) throws Exception {
		// The save encoding is UTF-8 so that the byte buffer below can be decoded with the same
		// charset.
		XmlOptions opts = new XmlOptions();
		opts.setSavePrettyPrint();
		opts.setSavePrettyPrintIndent(2);
		opts.setCharacterEncoding("UTF-8");

		AuthenticationResponseDocument ard = AuthenticationResponseDocument.Factory.newInstance();
		AuthenticationResponse ar = ard.addNewAuthenticationResponse();
		ar.setAuthenticationStatusMessage(adh.getAuthenticationStatusMessage());
		// The holder's status string is mapped onto the schema enumeration by its name.
		ar.setAuthenticationResponseStatus(AuthenticationResponseStatus.Enum.forString(adh.getAuthenticationResponseStatus()));
		ar.setTarget(adh.getTargetURL());
		// Dates are written as UTC calendars, and a null date is left out of the document.
		if (adh.getValidFrom() != null)
			ar.setValidFrom(SSOUtil.getUTCCalendarFromDate(adh.getValidFrom()));
		if (adh.getValidTo() != null)
			ar.setValidTo(SSOUtil.getUTCCalendarFromDate(adh.getValidTo()));
		AuthenticationMethod am = ar.addNewAuthenticationMethod();
		// When the holder is neither weak nor strong, the method element stays empty, and the
		// final validation decides whether that is acceptable.
		if (adh.isWeakAuthenticationType()){		
			am.setWeakAuthentication(WeakAuthenticationType.Enum.forString(adh.getAuthenticationMethod()));
		}else if (adh.isStrongAuthenticationType()){	
			am.setStrongAuthentication(StrongAuthenticationType.Enum.forString(adh.getAuthenticationMethod()));			
		}

		AuthenticationSubject as = ar.addNewAuthenticationSubject();
		as.setUserID(adh.getSubjectUserID());

		String curAttrName = null;
		String curAttrValue = null;
		UserAttribute newua = null;
		Map userAttrMap = adh.getSubjectUserAttributes();
		// Attributes are written only for a successful status with a non-null map, in the
		// iteration order of the map's key set. A failed authentication therefore carries no
		// attributes even if the holder has some.
		if (adh.isAuthenticationStatusSuccess() && userAttrMap != null){		
			UserAttributes uattrs = as.addNewUserAttributes();
			for (Iterator it = userAttrMap.keySet().iterator(); it.hasNext(); ) {
				curAttrName = (String) it.next();
				curAttrValue = (String) userAttrMap.get(curAttrName);
				newua = uattrs.addNewUserAttribute();
				newua.setName(curAttrName);
				newua.setValue(curAttrValue);
			}
		}

		String samlResponse = adh.getSAMLResponse();
		// UTF-8 here matches the decoding in createAuthnDataHolder(String), so the SAML text
		// survives the round trip.
		if (samlResponse != null)
			ar.setSAMLResponseBase64(samlResponse.getBytes("UTF-8"));

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		ard.save(bos,opts);
		bos.flush();
		bos.close();

		// Decoding with the charset given in the save options turns the buffer back into the exact
		// serialized text.
		String xmlText = bos.toString("UTF-8");

		
		if(logger.isDebugEnabled()){
			logger.debug(new StringBuffer()
			.append("createAuthDataHolderXMLText() - XML Document created: \n")
			.append(xmlText)
			.append("\n")
			.toString());
		}

		// Validation comes after serialization and logging, so a rejected document is still
		// visible in the debug log before the exception.
		boolean isValid = ard.validate();	

		if(logger.isDebugEnabled()){
			logger.debug(new StringBuffer()
			.append("createAuthDataHolderXMLText() - XML Document is Valid: ")
			.append(isValid)
			.toString());
		}

		if(!isValid)
			throw new Exception("AuthDataHolderFactory::createAuthDataHolderXMLText():: Validation of XML document failed.");

		return xmlText;		
		
		
	}
	
	
	/**
	 * @see it.people.sirac.authentication.authndataholder.IAuthnDataHolderFactory#createSAMLDataHolderBean(it.people.sirac.authentication.authndataholder.IAuthnDataHolder)
	 */	
	public SAMLDataHolderBean createSAMLDataHolderBean(IAuthnDataHolder authDataHolder) throws Exception {
		// Only status, target, method, user ID and attributes are carried over. The status
		// message, type, validity dates and SAML response are not.
		SAMLDataHolderBean sdhb = new SAMLDataHolderBean();
		sdhb.setSAMLResponseStatus(authDataHolder.getAuthenticationResponseStatus());
		sdhb.setTargetURL(authDataHolder.getTargetURL());
		sdhb.setAuthenticationMethod(authDataHolder.getAuthenticationMethod());
		sdhb.setUserID(authDataHolder.getSubjectUserID());
		sdhb.setAttributesMap(authDataHolder.getSubjectUserAttributes());
		return sdhb;
	}


	public static void main(String[] args) {
	}	


}
