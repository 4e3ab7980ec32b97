/*
 * Keeps a provider's signing certificates in a list created by the constructor, together with a
 * trust-verification flag that starts true, and finds a certificate by alias.
 */
package it.people.sirac.config.beans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Signing info object that stores the trusted X509 certificates used to sign the assertion
 * 
 * 
 *
 */
public class SigningInfo {

	protected List x509Certificates = null;
	protected boolean trustVerificationEnabled = true;
	
	public SigningInfo() {
		
		x509Certificates = new ArrayList();
		
	}

	public void addX509Certificate(X509CertificateBean x509Certificate) {
		this.x509Certificates.add(x509Certificate);
	}

	public List getX509Certificates() {
		return x509Certificates;
	}

	public void removeX509Certificate(X509CertificateBean x509Certificate) {
		// Removal relies on the certificate bean's equals; only the first equal entry is removed.
		this.x509Certificates.remove(x509Certificate);
	}
	
	public boolean isTrustVerificationEnabled() {
		return trustVerificationEnabled;
	}
	
	public void setTrustVerificationEnabled(boolean trustVerificationEnabled) {
		this.trustVerificationEnabled = trustVerificationEnabled;
	}
	
	public X509CertificateBean getX509CertificateByAlias(String alias) {
		
		Iterator certIterator = x509Certificates.iterator();
		X509CertificateBean cert = null;
		while(certIterator.hasNext()) {
			cert = (X509CertificateBean) certIterator.next();
			// The alias match ignores case and returns the first hit; a null alias argument simply
			// fails to match, but a stored certificate with a null alias throws
			// NullPointerException.
			if (cert.getAlias().equalsIgnoreCase(alias)) {
				return cert;
			}
		}
		return null;
	}
	
}
