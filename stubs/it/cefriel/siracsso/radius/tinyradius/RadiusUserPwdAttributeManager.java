/*
 * Stand-in: sostituisce la classe omonima della libreria esterna it.cefriel.siracsso,
 * che nessun registry distribuisce. Solo cio' che il progetto usa, sul JDK.
 * Utente RADIUS: l'identificativo del soggetto autenticato. Password: quella comune
 * (radius.user.pwd.usecommonpwd e radius.user.pwd.commonpwd) oppure, per utente, emittente e
 * scadenza dell'autenticazione registrata; con radius.user.pwd.encrypted e' inviata come
 * digest SHA-256 esadecimale.
 */
package it.cefriel.siracsso.radius.tinyradius;

import it.cefriel.siracsso.dao.beans.AuthnDataBean;

import java.security.MessageDigest;
import java.util.Map;

public class RadiusUserPwdAttributeManager {

	private Map parameters;
	private AuthnDataBean authnData;

	public RadiusUserPwdAttributeManager(Map parameters, AuthnDataBean authnData) {
		this.parameters = parameters;
		this.authnData = authnData;
	}

	public String getEncodedUserID() {
		return authnData.getAuthnSubjectID();
	}

	public String getPassword() throws Exception {
		String password = "true".equalsIgnoreCase((String) parameters.get("radius.user.pwd.usecommonpwd"))
				? (String) parameters.get("radius.user.pwd.commonpwd")
				: authnData.getSAMLResponseIssuer() + ":" + authnData.getAuthnExpirationTime().getTime();
		if (!"true".equalsIgnoreCase((String) parameters.get("radius.user.pwd.encrypted")))
			return password;
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes("UTF-8"));
		StringBuffer hex = new StringBuffer();
		for (int i = 0; i < digest.length; i++)
			hex.append(Integer.toHexString((digest[i] & 0xff) | 0x100).substring(1));
		return hex.toString();
	}
}
