/*
 * Converts configuration beans into XMLBeans objects for the SSO section. createSSOConfigXmlObj
 * copies the SSO flag and calls createAuthenticationTargetConfigXmlObj. That method wraps the
 * array from createAuthenticationTargetArrayXmlObj, which converts each bean through
 * createAuthenticationTargetXmlObj. Each level creates a new object from the generated Factory.
 * Most target fields are copied as they are, but the two response type fields must match fixed
 * literals, and any other value throws an Exception that stops the whole conversion.
 */
package it.people.sirac.config.xml;

import it.people.sirac.config.b005.xml.xbeans.AuthenticationTarget;
import it.people.sirac.config.b005.xml.xbeans.AuthenticationTargetConfig;
import it.people.sirac.config.b005.xml.xbeans.SSOConfig;

import java.math.BigInteger;

/**
 * <p>
 * Questa classe è responsabile della generazione dei frammenti XML della configurazione SSO.
 * </p>
 * 
 */
public class SiracConfigSSOXMLFragmentFactory {

	/**
	 * Holds the runtime class name, so a subclass reports its own name, and is put in front of
	 * every exception message this class builds.
	 */
	String msgPrefix = this.getClass().getName();

	public AuthenticationTarget createAuthenticationTargetXmlObj(it.people.sirac.config.beans.AuthenticationTarget bean)
			throws Exception {
		AuthenticationTarget xmlObj = AuthenticationTarget.Factory.newInstance();

		xmlObj.setName(bean.getName());
		xmlObj.setDescription(bean.getDescription());
		xmlObj.setAuthGatewayPathInfo(bean.getAuthGatewayPathInfo());
		xmlObj.setMinIdPTrustLevelAllowed(bean.getMinIdPTrustLevelAllowed());
		xmlObj.setProtocolHandlerName(bean.getProtocolHandlerName());
		xmlObj.setDestinationURLPrefix(bean.getDestinationURLPrefix());
		xmlObj.setLogoutURL(bean.getLogoutURL());
		xmlObj.setEncryptAuthResponse(bean.isEncryptAuthResponse());
		xmlObj.setEncryptAuthResponseKeyFile(bean.getEncryptAuthResponseKeyfile());
		xmlObj.setEncryptAuthResponseKeyFilePassPhrase(bean.getEncryptAuthResponseKeyfilePassPhrase());
		// Negative values are not rejected here.
		xmlObj.setAuthResponseExpirationTime(BigInteger.valueOf(bean.getAuthResponseExpirationTime()));
		xmlObj.setAuthResponseExpirationDateTimeFormat(bean.getAuthResponseExpirationDateTimeFormat());

		xmlObj.setPOSTAuthResponseServiceURL(bean.getPOSTAuthResponseServiceURL());
		// The match is exact and case-sensitive, and the literal is the receiver, so a null type
		// reaches the else branch instead of a NullPointerException. For example, "RawTarget" maps
		// to RAWTARGET, but "rawtarget" or null throws, and the partly filled xmlObj is discarded.
		if ("AssertionConsumerService".equals(bean.getPOSTAuthResponseServiceType()))
			xmlObj.setPOSTAuthResponseServiceType(AuthenticationTarget.POSTAuthResponseServiceType.ASSERTIONCONSUMERSERVICE);
		else if ("AuthResponseReceiverService".equals(bean.getPOSTAuthResponseServiceType()))
			xmlObj.setPOSTAuthResponseServiceType(AuthenticationTarget.POSTAuthResponseServiceType.AUTHRESPONSERECEIVERSERVICE);
		else if ("RawTarget".equals(bean.getPOSTAuthResponseServiceType()))
			xmlObj.setPOSTAuthResponseServiceType(AuthenticationTarget.POSTAuthResponseServiceType.RAWTARGET);
		else
			throw new Exception(
					msgPrefix
							+ "::createAuthenticationTargetXmlObj:: Valore per POSTAuthResponseServiceType non consentito: "
							+ bean.getPOSTAuthResponseServiceType());

		xmlObj.setPOSTAuthResponseServicePage(bean.getPOSTAuthResponseServicePage());
		// Same exact matching: "AUTHDATAHOLDER_V2" becomes AUTHDATAHOLDER_V_2, while
		// "AUTHDATAHOLDER_V3" or null throws.
		if ("AUTHDATAHOLDER_V1".equals(bean.getPOSTAuthResponseXMLType()))
			xmlObj.setPOSTAuthResponseXMLType(AuthenticationTarget.POSTAuthResponseXMLType.AUTHDATAHOLDER_V_1);
		else if ("AUTHDATAHOLDER_V2".equals(bean.getPOSTAuthResponseXMLType()))
			xmlObj.setPOSTAuthResponseXMLType(AuthenticationTarget.POSTAuthResponseXMLType.AUTHDATAHOLDER_V_2);
		else
			throw new Exception(msgPrefix
					+ "::createAuthenticationTargetXmlObj:: Valore per POSTAuthResponseXMLType non consentito: "
					+ bean.getPOSTAuthResponseXMLType());
		return xmlObj;
	}

	public AuthenticationTarget[] createAuthenticationTargetArrayXmlObj(
			it.people.sirac.config.beans.AuthenticationTarget[] beanArray) throws Exception {
		AuthenticationTarget[] xmlObjArray = null;

		// A null input gives null rather than an empty array, while a zero-length input gives a
		// zero-length array.
		if (beanArray == null)
			return null;
		xmlObjArray = new AuthenticationTarget[beanArray.length];
		// Output keeps the input order. The first invalid bean throws, so no partly filled array
		// is ever returned.
		for (int i = 0; i < beanArray.length; i++) {
			xmlObjArray[i] = createAuthenticationTargetXmlObj(beanArray[i]);
		}
		return xmlObjArray;
	}

	public AuthenticationTargetConfig createAuthenticationTargetConfigXmlObj(ISiracConfig siracConfig) throws Exception {
		AuthenticationTargetConfig xmlObj = AuthenticationTargetConfig.Factory.newInstance();
		// siracConfig must be non-null. A null target array is passed through to the setter
		// unchanged.
		xmlObj.setAuthenticationTargetArray(createAuthenticationTargetArrayXmlObj(siracConfig.getAuthenticationTargetArray()));
		return xmlObj;
	}

	public SSOConfig createSSOConfigXmlObj(ISiracConfig siracConfig) throws Exception {
		SSOConfig xmlObj = SSOConfig.Factory.newInstance();

		xmlObj.setSSOEnabled(siracConfig.isSSOEnabled());
		// Any exception from a target conversion escapes from here, so no SSOConfig is returned
		// even though the flag is already set.
		xmlObj.setAuthenticationTargetConfig(createAuthenticationTargetConfigXmlObj(siracConfig));

		return xmlObj;
	}
}
