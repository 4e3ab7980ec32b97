/*
 * Constants for SPID identifying-attribute names, mapping Italian field names to English attribute
 * strings, so code written with codiceFiscale looks up "fiscalNumber".
 */
package it.mivono.spid.v1_0;

/**
 * 
 * Definisce i nomi degli attributi identificativi dell'Utente
 *
 */
public interface AttributiIdentificativi {
	/**
	 * This is the only key in the interface whose value matches its field name.
	 */
	public static final String spidCode = "spidCode";
	public static final String nome = "name";
	public static final String cognome = "familyName";
	public static final String luogoNascita = "placeOfBirth";
	public static final String provNascita = "countyOfBirth";
	public static final String dataNascita = "dateOfBirth";
	public static final String sesso = "gender";
	public static final String ragSociale = "companyName";
	public static final String sedeLegale = "registeredOffice";
	public static final String codiceFiscale = "fiscalNumber";
	public static final String partitaIVA = "ivaCode";
	public static final String docIdentita = "idCard";
}
