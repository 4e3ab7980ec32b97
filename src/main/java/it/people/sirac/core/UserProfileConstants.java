/*
 * Defines the string keys for user profile attributes. Each field is a public static final String,
 * so its value is a compile-time constant that Java copies into any class reading it, and changing
 * a value needs those classes recompiled.
 */
package it.people.sirac.core;

public class UserProfileConstants {			
	/**
	 * All 28 values are distinct, so a new key should not reuse an existing string.
	 */
	public static final String NOME					= "nome";
	public static final String COGNOME				= "cognome";
	public static final String CODICE_FISCALE		= "codiceFiscale";
	public static final String SESSO				= "sesso";
	public static final String DATA_NASCITA			= "dataNascita";
	public static final String INDIRIZZO_RESIDENZA	= "indirizzoResidenza";
	public static final String INDIRIZZO_DOMICILIO	= "indirizzoDomicilio";
	/**
	 * Value and constant name differ here and on the next line, so search code by "cittaResidenza"
	 * or "cittaDomicilio", not by "comune".
	 */
	public static final String COMUNE_RESIDENZA 	= "cittaResidenza";
	public static final String COMUNE_DOMICILIO 	= "cittaDomicilio";
	/**
	 * Stored as "luogoNascita", unlike the constant name.
	 */
	public static final String COMUNE_NASCITA 	    = "luogoNascita";
	public static final String CAP_RESIDENZA 		= "capResidenza";
	public static final String CAP_DOMICILIO 		= "capDomicilio";
	public static final String PROVINCIA_RESIDENZA	= "provinciaResidenza";
	public static final String PROVINCIA_DOMICILIO 	= "provinciaDomicilio";
	public static final String PROVINCIA_NASCITA 	= "provinciaNascita";
	public static final String STATO_RESIDENZA	= "statoResidenza";
	public static final String STATO_DOMICILIO 	= "statoDomicilio";
	public static final String STATO_NASCITA 	= "statoNascita";
	public static final String LAVORO 				= "lavoro";
	/**
	 * Value is "emailAddress", not "email".
	 */
	public static final String EMAIL 				= "emailAddress";	
	public static final String TELEFONO 			= "telefono";
	public static final String CELLULARE 			= "cellulare";
	public static final String TITOLO 				= "titolo";	
	public static final String PASSWORD 			= "password";
	public static final String PIN 					= "pin";	
	public static final String ID_COMUNE_REGISTRAZIONE = "idComuneRegistrazione";
	public static final String DOMICILIO_ELETTRONICO = "domicilioElettronico";	
	public static final String CARTA_IDENTITA		= "cartaIdentita";
}
