/*
 * Holds an IdP's signing settings: an ordered, mutable list of X509CertificateBean entries and a
 * trust-verification flag that starts enabled. SiracConfigFederationXMLFragmentFactory reads both
 * to write the SigningInfo XML element.
 */
package it.people.sirac.config.beans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SigningInfo {

	/**
	 * getX509Certificates returns this same list, so changes made through it are seen by the
	 * lookups, which cast every element to X509CertificateBean.
	 */
	protected List x509Certificates = null;

	protected boolean trustVerificationEnabled = true;
	

	/**
	 * Constructor
	 */
	public SigningInfo() {
		x509Certificates = new ArrayList();
	}
	
	public void addX509Certificate(X509CertificateBean x509Certificate) {
		x509Certificates.add( x509Certificate );
	}


	public List getX509Certificates() {
		return x509Certificates;
	}


	public void removeX509Certificate(X509CertificateBean x509Certificate) {
		x509Certificates.remove( x509Certificate );
	}


	public boolean isTrustVerificationEnabled() {
		return trustVerificationEnabled;
	}


	public void setTrustVerificationEnabled(boolean trustVerificationEnabled) {
		this.trustVerificationEnabled = trustVerificationEnabled;
	}
	
	/**
	 * Matches ignoring case and returns the first hit in insertion order, so alias "Root" finds a
	 * bean stored as "ROOT"; null when none match.
	 */
	public X509CertificateBean getX509CertificateByAlias(String alias) {
		X509CertificateBean cert = null;
		
		Iterator certIterator = x509Certificates.iterator();
		
		while( certIterator.hasNext() ) {
			cert = (X509CertificateBean)certIterator.next();
			
			if( cert.getAlias().equalsIgnoreCase(alias) ) {
				return cert;
			}
		}
		
		return null;
	}
	
	/**
	 * Builds a new list holding each bean's certificate in the same order; it is empty when there
	 * are no beans.
	 */
	public List getX509CertificateList() {
		List x509CertificateList = new ArrayList();
		X509CertificateBean x509CertificateBean = null;
		
		Iterator x509CertificatesIterator = x509Certificates.iterator();
		
		while( x509CertificatesIterator.hasNext() ) {
			x509CertificateBean = (X509CertificateBean)x509CertificatesIterator.next();
			x509CertificateList.add( x509CertificateBean.getX509Certificate() );
		}
		
		return x509CertificateList;
	}
}
