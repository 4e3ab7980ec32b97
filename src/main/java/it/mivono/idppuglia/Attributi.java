/*
 * Constant attribute keys whose values equal their field names; unlike AttributiIdentificativi,
 * nome and codiceFiscale here map to "nome" and "codiceFiscale".
 */
package it.mivono.idppuglia;

public interface Attributi {
	
	public static final String nome = "nome";
	public static final String cognome = "cognome";
	public static final String codiceFiscale = "codiceFiscale";
	public static final String mail = "mail";
	public static final String pec = "pec";
	public static final String userEnabled = "userEnabled";
	public static final String userIdentified = "userIdentified";

}
