/*
 * Constants for SPID secondary-attribute names, mapping Italian field names to English strings
 * such as "mobilePhone" and "digitalAddress".
 */
package it.mivono.spid.v1_0;

/**
 * 
 * Definisce i nomi degli attributi secondari dell'utente
 *
 */
public interface AttributiSecondari {
	public static final String telMobile = "mobilePhone";
	public static final String email = "email";
	public static final String domicilio = "address";
	public static final String dataScadenza = "expirationDate";
	public static final String domicilioDigitale = "digitalAddress";
}
