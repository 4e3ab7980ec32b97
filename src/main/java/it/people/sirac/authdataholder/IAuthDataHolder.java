/*
 * Contract for an authentication result: getter and setter pairs for status, message, target URL,
 * type, method, user id, attribute map and SAML response, plus a base64 view of the response and
 * three boolean checks. AuthDataHolder implements it.
 */
package it.people.sirac.authdataholder;

import java.util.Map;

/**
 * Dati di una autenticazione: esito, target, metodo e tipo, utente e suoi attributi,
 * SAML response da cui provengono.
 */
public interface IAuthDataHolder {
	public abstract String getAuthenticationResponseStatus();
	public abstract void setAuthenticationResponseStatus(String authenticationResponseStatus);
	public abstract String getAuthenticationStatusMessage();
	public abstract void setAuthenticationStatusMessage(String authenticationStatusMessage);
	public abstract String getTargetURL();
	public abstract void setTargetURL(String targetURL);
	public abstract String getAuthenticationType();
	public abstract void setAuthenticationType(String authenticationType);
	public abstract String getAuthenticationMethod();
	public abstract void setAuthenticationMethod(String authenticationMethod);
	public abstract String getSubjectUserID();
	public abstract void setSubjectUserID(String subjectUserID);
	public abstract Map getSubjectUserAttributes();
	public abstract void setSubjectUserAttributes(Map subjectUserAttributes);
	public abstract String getSAMLResponse();
	public abstract void setSAMLResponse(String samlResponse);
	/**
	 * In AuthDataHolder both base64 methods read and write the same stored response as
	 * getSAMLResponse and setSAMLResponse, offering a second view of one value.
	 */
	public abstract String getSAMLResponseBase64String();
	public abstract void setSAMLResponseBase64String(String samlResponseBase64);
	/**
	 * In AuthDataHolder these three compare the stored status or type with its constants and
	 * return false when that value is null.
	 */
	public abstract boolean isAuthenticationStatusSuccess();
	public abstract boolean isWeakAuthenticationType();
	public abstract boolean isStrongAuthenticationType();
}
