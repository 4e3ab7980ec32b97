/*
 * Stand-in: sostituisce la classe omonima della libreria esterna it.cefriel.utility,
 * che nessun registry distribuisce. Solo cio' che il progetto usa, sul JDK.
 */
package it.cefriel.utility.security;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class X509CertificateHelper {

	/**
	 * Il certificato X.509 dai suoi byte, DER o PEM.
	 */
	public static X509Certificate buildCertificate(byte[] certificateBytes) throws Exception {
		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		return (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(certificateBytes));
	}
}
