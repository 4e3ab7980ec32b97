/*
 * Holds the data taken from a SAML response as plain mutable fields: user, target URL, status,
 * authentication method, attribute map and the raw base64 response. Equality covers every field
 * except the base64 response, and the hash uses only the user.
 */
package it.people.sirac.core;

import java.util.Map;

/**
 * Dati estratti da una SAML response: utente, target, esito, metodo di autenticazione
 * e attributi dell'utente.
 */
public class SAMLDataHolderBean {

	protected String userID = null;
	protected String targetURL = null;
	protected String SAMLResponseStatus = null;
	protected String authenticationMethod = null;
	protected Map attributesMap = null;
	protected String SAMLRespBase64 = null;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getTargetURL() {
		return targetURL;
	}

	public void setTargetURL(String targetURL) {
		this.targetURL = targetURL;
	}

	public String getSAMLResponseStatus() {
		return SAMLResponseStatus;
	}

	public void setSAMLResponseStatus(String responseStatus) {
		SAMLResponseStatus = responseStatus;
	}

	public String getAuthenticationMethod() {
		return authenticationMethod;
	}

	public void setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}

	public Map getAttributesMap() {
		return attributesMap;
	}

	public void setAttributesMap(Map attributesMap) {
		this.attributesMap = attributesMap;
	}

	public String getSAMLRespBase64() {
		return SAMLRespBase64;
	}

	public void setSAMLRespBase64(String respBase64) {
		SAMLRespBase64 = respBase64;
	}

	/**
	 * Uguali se coincidono utente, target, esito, metodo e attributi; la SAML response
	 * non conta.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof SAMLDataHolderBean))
			return false;
		SAMLDataHolderBean other = (SAMLDataHolderBean) obj;
		// The attribute maps are compared with Map.equals, so two maps with the same entries match
		// even if they are different Map classes.
		return same(userID, other.userID) && same(targetURL, other.targetURL)
				&& same(SAMLResponseStatus, other.SAMLResponseStatus)
				&& same(authenticationMethod, other.authenticationMethod)
				&& same(attributesMap, other.attributesMap);
	}

	/**
	 * Hashing only userID keeps the equals contract, because equal beans always share userID.
	 * Beans that differ only in other fields get the same hash but still compare unequal.
	 */
	public int hashCode() {
		return userID == null ? 0 : userID.hashCode();
	}

	/**
	 * Null-safe comparison: two nulls are equal, while a null and a non-null are not.
	 */
	private static boolean same(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}

	/**
	 * The base64 response is left out of the text, just as it is left out of equals.
	 */
	public String toString() {
		return new StringBuffer("SAMLDataHolderBean[ userID = ").append(userID)
				.append(", targetURL = ").append(targetURL)
				.append(", SAMLResponseStatus = ").append(SAMLResponseStatus)
				.append(", authenticationMethod = ").append(authenticationMethod)
				.append(", attributesMap = ").append(attributesMap).append(" ]").toString();
	}
}
