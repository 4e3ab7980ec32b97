/*
 * Keeps an identity provider's signing certificate as text fields, with x509data holding the
 * base64 form. getX509Certificate decodes that text again on every call and caches no result.
 */
package it.people.sirac.config.beans;

import it.cefriel.utility.security.CertificateUtils;

import java.security.cert.X509Certificate;

/**
 * Certificato di firma di un IdP: alias, subject, issuer e certificato DER in base64 (x509data).
 */
public class X509CertificateBean {

	protected String alias = null;
	protected String subject = null;
	protected String issuer = null;
	protected String x509data = null;

	public X509CertificateBean() {
	}

	public X509CertificateBean(String alias, String subject, String issuer, String x509data) {
		this.alias = alias;
		this.subject = subject;
		this.issuer = issuer;
		this.x509data = x509data;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getIssuer() {
		return issuer;
	}

	public void setIssuer(String issuer) {
		this.issuer = issuer;
	}

	public String getX509data() {
		return x509data;
	}

	public void setX509data(String x509data) {
		this.x509data = x509data;
	}

	/**
	 * Il certificato decodificato da x509data.
	 */
	public X509Certificate getX509Certificate() {
		// Any decoding failure is rethrown as an unchecked IllegalStateException that names the
		// alias, so callers need no throws clause. Only the cause's message is kept, not the cause
		// itself.
		try {
			return CertificateUtils.getX509CertificateFromBase64(x509data);
		} catch (Exception e) {
			throw new IllegalStateException("Certificato " + alias + " non valido: " + e.getMessage());
		}
	}
}
