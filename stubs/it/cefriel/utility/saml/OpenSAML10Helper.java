/*
 * Stand-in: sostituisce la classe omonima della libreria esterna it.cefriel.utility,
 * che nessun registry distribuisce. Solo cio' che il progetto usa, su OpenSAML 1.1.
 */
package it.cefriel.utility.saml;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import org.opensaml.InvalidCryptoException;
import org.opensaml.SAMLAssertion;
import org.opensaml.SAMLAudienceRestrictionCondition;
import org.opensaml.SAMLAuthenticationStatement;
import org.opensaml.SAMLPOSTProfile;
import org.opensaml.SAMLResponse;
import org.opensaml.SAMLSubject;
import org.opensaml.TrustException;

public class OpenSAML10Helper {

	/** Scarto massimo, in secondi, tra l'emissione della response e la sua ricezione. */
	private static final int RESPONSE_TTL_SECONDS = 300;

	/**
	 * Decodifica e legge una response del profilo browser/POST, controllando che sia
	 * indirizzata al destinatario indicato e che sia recente.
	 */
	public static SAMLResponse acceptSAMLResponse(String samlResponseBase64, String recipient) throws Exception {
		return SAMLPOSTProfile.accept(samlResponseBase64.getBytes("US-ASCII"), recipient, RESPONSE_TTL_SECONDS, false);
	}

	/**
	 * La response deve essere firmata con la chiave di uno dei certificati indicati, rivolta al
	 * destinatario, e le sue asserzioni, se limitate a un pubblico, devono comprendere providerId.
	 */
	public static void checkSAMLResponseSignatures(SAMLResponse samlResponse, String recipient,
			String providerId, List x509Certificates) throws Exception {
		if (!samlResponse.isSigned())
			throw new InvalidCryptoException("La SAML Response non e' firmata");
		if (recipient != null && !recipient.equals(samlResponse.getRecipient()))
			throw new InvalidCryptoException("Destinatario della SAML Response non valido: " + samlResponse.getRecipient());
		boolean verified = false;
		for (Iterator i = x509Certificates.iterator(); i.hasNext() && !verified;) {
			try {
				samlResponse.verify((Certificate) i.next());
				verified = true;
			} catch (Exception e) {
				// si prova il certificato successivo
			}
		}
		if (!verified)
			throw new InvalidCryptoException("La firma della SAML Response non corrisponde a nessun certificato dell'IdP");
		for (Iterator assertions = samlResponse.getAssertions(); assertions.hasNext();) {
			for (Iterator conditions = ((SAMLAssertion) assertions.next()).getConditions(); conditions.hasNext();) {
				Object condition = conditions.next();
				if (condition instanceof SAMLAudienceRestrictionCondition
						&& !contains(((SAMLAudienceRestrictionCondition) condition).getAudiences(), providerId))
					throw new InvalidCryptoException("Asserzione non destinata al provider " + providerId);
			}
		}
	}

	/**
	 * Il certificato del firmatario deve essere nel trust store o emesso da uno dei suoi
	 * certificati, ed essere valido adesso.
	 */
	public static void trustSAMLResponse(SAMLResponse samlResponse, KeyStore trustStore) throws Exception {
		Iterator signers = samlResponse.getX509Certificates();
		if (!signers.hasNext())
			throw new TrustException("La firma della SAML Response non riporta il certificato del firmatario");
		X509Certificate signer = (X509Certificate) signers.next();
		signer.checkValidity();
		for (Enumeration aliases = trustStore.aliases(); aliases.hasMoreElements();) {
			Certificate trusted = trustStore.getCertificate((String) aliases.nextElement());
			if (trusted.equals(signer))
				return;
			try {
				signer.verify(trusted.getPublicKey());
				return;
			} catch (Exception e) {
				// non emesso da questo certificato
			}
		}
		throw new TrustException("Certificato del firmatario non fidato: " + signer.getSubjectX500Principal());
	}

	/**
	 * La prima asserzione con una authentication statement il cui soggetto ha conferma
	 * bearer, o null.
	 */
	public static SAMLAssertion getSSOAssertion(SAMLResponse samlResponse) {
		for (Iterator assertions = samlResponse.getAssertions(); assertions.hasNext();) {
			SAMLAssertion assertion = (SAMLAssertion) assertions.next();
			if (getBearerStatement(assertion) != null)
				return assertion;
		}
		return null;
	}

	/**
	 * Il nome dell'utente autenticato dalla asserzione.
	 */
	public static String getUserFromAuthenticationAssertion(SAMLAssertion assertion) {
		SAMLAuthenticationStatement statement = getBearerStatement(assertion);
		return statement == null ? null : statement.getSubject().getNameIdentifier().getName();
	}

	private static SAMLAuthenticationStatement getBearerStatement(SAMLAssertion assertion) {
		for (Iterator statements = assertion.getStatements(); statements.hasNext();) {
			Object statement = statements.next();
			if (statement instanceof SAMLAuthenticationStatement
					&& contains(((SAMLAuthenticationStatement) statement).getSubject().getConfirmationMethods(),
							SAMLSubject.CONF_BEARER))
				return (SAMLAuthenticationStatement) statement;
		}
		return null;
	}

	private static boolean contains(Iterator values, Object value) {
		while (values.hasNext()) {
			if (values.next().equals(value))
				return true;
		}
		return false;
	}
}
