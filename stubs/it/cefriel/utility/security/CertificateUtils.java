/*
 * Stand-in: sostituisce la classe omonima della libreria esterna it.cefriel.utility,
 * che nessun registry distribuisce. Solo cio' che il progetto usa, sul JDK.
 */
package it.cefriel.utility.security;

import java.security.cert.X509Certificate;

import org.apache.commons.codec.binary.Base64;

public class CertificateUtils {

	/**
	 * Il certificato DER in base64, su una sola riga.
	 */
	public static String getBase64FromX509Certificate(X509Certificate certificate) throws Exception {
		return new String(Base64.encodeBase64(certificate.getEncoded()), "US-ASCII");
	}

	public static X509Certificate getX509CertificateFromBase64(String base64) throws Exception {
		return X509CertificateHelper.buildCertificate(Base64.decodeBase64(base64.getBytes("US-ASCII")));
	}
}
