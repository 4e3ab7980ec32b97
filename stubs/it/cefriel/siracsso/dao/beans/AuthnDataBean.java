/*
 * Stand-in: sostituisce la classe omonima della libreria esterna it.cefriel.siracsso,
 * che nessun registry distribuisce. Solo cio' che il progetto usa.
 */
package it.cefriel.siracsso.dao.beans;

import java.util.Date;

/**
 * Autenticazione di un utente su un client (MAC address), valida fino a authnExpirationTime.
 */
public class AuthnDataBean {

	private String authnSubjectID;
	private String authnSubjectName;
	private String authnSubjectSurname;
	private Date authnExpirationTime;
	private String SAMLResponseIssuer;
	private String SAMLResponse;
	private Date SAMLResponseNotBefore;
	private Date SAMLResponseNotAfter;
	private String clientMacAddress;

	/**
	 * Vero finche' non e' passato il momento di scadenza.
	 */
	public boolean isStillActive() {
		return authnExpirationTime != null && authnExpirationTime.after(new Date());
	}

	public String getAuthnSubjectID() {
		return authnSubjectID;
	}

	public void setAuthnSubjectID(String authnSubjectID) {
		this.authnSubjectID = authnSubjectID;
	}

	public String getAuthnSubjectName() {
		return authnSubjectName;
	}

	public void setAuthnSubjectName(String authnSubjectName) {
		this.authnSubjectName = authnSubjectName;
	}

	public String getAuthnSubjectSurname() {
		return authnSubjectSurname;
	}

	public void setAuthnSubjectSurname(String authnSubjectSurname) {
		this.authnSubjectSurname = authnSubjectSurname;
	}

	public Date getAuthnExpirationTime() {
		return authnExpirationTime;
	}

	public void setAuthnExpirationTime(Date authnExpirationTime) {
		this.authnExpirationTime = authnExpirationTime;
	}

	public String getSAMLResponseIssuer() {
		return SAMLResponseIssuer;
	}

	public void setSAMLResponseIssuer(String responseIssuer) {
		SAMLResponseIssuer = responseIssuer;
	}

	public String getSAMLResponse() {
		return SAMLResponse;
	}

	public void setSAMLResponse(String response) {
		SAMLResponse = response;
	}

	public Date getSAMLResponseNotBefore() {
		return SAMLResponseNotBefore;
	}

	public void setSAMLResponseNotBefore(Date responseNotBefore) {
		SAMLResponseNotBefore = responseNotBefore;
	}

	public Date getSAMLResponseNotAfter() {
		return SAMLResponseNotAfter;
	}

	public void setSAMLResponseNotAfter(Date responseNotAfter) {
		SAMLResponseNotAfter = responseNotAfter;
	}

	public String getClientMacAddress() {
		return clientMacAddress;
	}

	public void setClientMacAddress(String clientMacAddress) {
		this.clientMacAddress = clientMacAddress;
	}
}
