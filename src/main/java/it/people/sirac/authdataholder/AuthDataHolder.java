/*
 * Mutable holder for the outcome of an authentication: status and message, target URL, type and
 * method, user id and attribute map, and the SAML response. The response is stored as decoded text
 * and is converted to or from base64 over UTF-8 on every base64 call. The status and type checks
 * compare against the public constants. equals compares all eight fields, while hashCode uses only
 * subjectUserID.
 */
package it.people.sirac.authdataholder;

import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.StringUtils;

/**
 * Contenitore dei dati di una autenticazione. La SAML response e' conservata in chiaro;
 * la sua forma base64 si ricava a richiesta.
 */
public class AuthDataHolder implements IAuthDataHolder {

	/**
	 * Value that isAuthenticationStatusSuccess looks for; the match is exact and case-sensitive.
	 */
	public static final String AUTHENTICATION_STATUS_SUCCESS = "urn:people:names:authenticationstatus:success";
	public static final String AUTHENTICATION_TYPE_WEAK = "WEAK";
	public static final String AUTHENTICATION_TYPE_STRONG = "STRONG";

	protected String authenticationResponseStatus = null;
	protected String authenticationStatusMessage = null;
	protected String targetURL = null;
	protected String authenticationType = null;
	protected String authenticationMethod = null;
	protected String subjectUserID = null;
	/**
	 * Raw Map without generics. The holder keeps the caller's map, so later changes to it show up
	 * here and in equals.
	 */
	protected Map subjectUserAttributes = null;
	protected String samlResponse = null;

	public String getAuthenticationResponseStatus() {
		return authenticationResponseStatus;
	}

	public void setAuthenticationResponseStatus(String authenticationResponseStatus) {
		this.authenticationResponseStatus = authenticationResponseStatus;
	}

	public String getAuthenticationStatusMessage() {
		return authenticationStatusMessage;
	}

	public void setAuthenticationStatusMessage(String authenticationStatusMessage) {
		this.authenticationStatusMessage = authenticationStatusMessage;
	}

	public String getTargetURL() {
		return targetURL;
	}

	public void setTargetURL(String targetURL) {
		this.targetURL = targetURL;
	}

	public String getAuthenticationType() {
		return authenticationType;
	}

	public void setAuthenticationType(String authenticationType) {
		this.authenticationType = authenticationType;
	}

	public String getAuthenticationMethod() {
		return authenticationMethod;
	}

	public void setAuthenticationMethod(String authenticationMethod) {
		this.authenticationMethod = authenticationMethod;
	}

	public String getSubjectUserID() {
		return subjectUserID;
	}

	public void setSubjectUserID(String subjectUserID) {
		this.subjectUserID = subjectUserID;
	}

	public Map getSubjectUserAttributes() {
		return subjectUserAttributes;
	}

	public void setSubjectUserAttributes(Map subjectUserAttributes) {
		this.subjectUserAttributes = subjectUserAttributes;
	}

	public String getSAMLResponse() {
		return samlResponse;
	}

	public void setSAMLResponse(String samlResponse) {
		this.samlResponse = samlResponse;
	}

	public String getSAMLResponseBase64String() {
		// Encodes the UTF-8 bytes without line breaks; a response of abc gives YWJj.
		return samlResponse == null ? null : new String(Base64.encodeBase64(StringUtils.getBytesUtf8(samlResponse)));
	}

	public void setSAMLResponseBase64String(String samlResponseBase64) {
		// getBytes uses the platform charset, which is enough for base64 text. decodeBase64
		// ignores characters outside the base64 alphabet, and the decoded bytes are read as UTF-8,
		// so YWJj is stored as abc.
		this.samlResponse = samlResponseBase64 == null ? null : StringUtils.newStringUtf8(Base64.decodeBase64(samlResponseBase64.getBytes()));
	}

	public boolean isAuthenticationStatusSuccess() {
		// The constant comes first, so a null status yields false instead of a
		// NullPointerException.
		return AUTHENTICATION_STATUS_SUCCESS.equals(authenticationResponseStatus);
	}

	/**
	 * Exact match only: a lowercase weak or a null type counts as neither weak nor strong.
	 */
	public boolean isWeakAuthenticationType() {
		return AUTHENTICATION_TYPE_WEAK.equals(authenticationType);
	}

	public boolean isStrongAuthenticationType() {
		return AUTHENTICATION_TYPE_STRONG.equals(authenticationType);
	}

	/**
	 * Uguali se lo sono tutti i campi (null uguale a null).
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Uses instanceof, so an instance of a subclass can equal a plain holder when all eight
		// fields match.
		if (!(obj instanceof AuthDataHolder))
			return false;
		AuthDataHolder other = (AuthDataHolder) obj;
		return same(authenticationResponseStatus, other.authenticationResponseStatus)
				&& same(authenticationStatusMessage, other.authenticationStatusMessage)
				&& same(targetURL, other.targetURL)
				&& same(authenticationType, other.authenticationType)
				&& same(authenticationMethod, other.authenticationMethod)
				&& same(subjectUserID, other.subjectUserID)
				&& same(subjectUserAttributes, other.subjectUserAttributes)
				&& same(samlResponse, other.samlResponse);
	}

	public int hashCode() {
		// Hashes only subjectUserID, which equals also compares, so equal holders always share a
		// hash. Holders for one user that differ in other fields collide but stay unequal.
		return subjectUserID == null ? 0 : subjectUserID.hashCode();
	}

	private static boolean same(Object a, Object b) {
		// Null-safe equality. For the attribute map it relies on Map.equals, which compares
		// entries rather than identity.
		return a == null ? b == null : a.equals(b);
	}
}
