/*
 * Classifies a SAML authentication method URI as WEAK, STRONG or UNKNOWN by looking it up in two
 * fixed lists, checking the weak list first.
 */
package it.people.sirac.core;

/**
 * Costanti di SIRAC.
 */
public class SiracConstants {

	public static final String AUTHENTICATION_TYPE_WEAK = "WEAK";
	public static final String AUTHENTICATION_TYPE_STRONG = "STRONG";
	public static final String AUTHENTICATION_TYPE_UNKNOWN = "UNKNOWN";

	/** Metodi di autenticazione debole. */
	public static final String[] WEAK_AUTHENTICATION_METHODS = {
		"urn:oasis:names:tc:SAML:1.0:am:password",
		"urn:oasis:names:tc:SAML:2.0:ac:classes:PreviousSession" };

	/** Metodi di autenticazione forte. */
	public static final String[] STRONG_AUTHENTICATION_METHODS = {
		"urn:people:names:authenticationmethod:pin",
		"urn:oasis:names:tc:SAML:1.0:am:HardwareToken",
		"urn:oasis:names:tc:SAML:1.0:am:X509-PKI",
		"urn:ietf:rfc:2246" };

	/**
	 * Tipo di autenticazione (WEAK, STRONG o UNKNOWN) del metodo indicato.
	 */
	public static String retrieveAuthenticationTypeFromAuthMethod(String authMethod) {
		// Matching is exact and case-sensitive, and a null authMethod matches nothing, so it
		// yields UNKNOWN. For example, the X509-PKI URI falls through the weak list and returns
		// STRONG. A URI placed in both lists would come back as WEAK.
		if (contains(WEAK_AUTHENTICATION_METHODS, authMethod))
			return AUTHENTICATION_TYPE_WEAK;
		if (contains(STRONG_AUTHENTICATION_METHODS, authMethod))
			return AUTHENTICATION_TYPE_STRONG;
		return AUTHENTICATION_TYPE_UNKNOWN;
	}

	/**
	 * Linear scan that stops at the first equal entry; methods[i] is the receiver, so a null
	 * authMethod simply never matches.
	 */
	private static boolean contains(String[] methods, String authMethod) {
		for (int i = 0; i < methods.length; i++) {
			if (methods[i].equals(authMethod))
				return true;
		}
		return false;
	}
}
