/*
 * Serializable bean with an authenticated user's personal data, all held as strings: name,
 * surname, tax code, email, domicile and residence addresses, birth place, province and date, sex
 * and mobile number. Each setter stores its argument unchanged, and fields start null.
 */
package it.people.sirac.authentication.beans;

import java.io.Serializable;

/**
 * Dati dell'utente autenticato conservati nella sessione del portale.
 */
public class PplUserDataExtended implements Serializable {
	private String nome;
	private String cognome;
	private String codiceFiscale;
	private String emailaddress;
	private String indirizzoDomicilio;
	private String indirizzoResidenza;
	private String luogoNascita;
	private String provinciaNascita;
	/**
	 * Kept as a String, unlike the Date used for the birth date in ProfiloPersonaFisica and
	 * IdentitaDigitale, so copying between them needs explicit formatting or parsing. No format is
	 * enforced here.
	 */
	private String dataNascita;
	private String sesso;
	/**
	 * Stored as given, with no checks on its form.
	 */
	private String cellulare;

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getCognome() {
		return cognome;
	}

	public void setCognome(String cognome) {
		this.cognome = cognome;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getEmailaddress() {
		return emailaddress;
	}

	public void setEmailaddress(String emailaddress) {
		this.emailaddress = emailaddress;
	}

	public String getIndirizzoDomicilio() {
		return indirizzoDomicilio;
	}

	public void setIndirizzoDomicilio(String indirizzoDomicilio) {
		this.indirizzoDomicilio = indirizzoDomicilio;
	}

	public String getIndirizzoResidenza() {
		return indirizzoResidenza;
	}

	public void setIndirizzoResidenza(String indirizzoResidenza) {
		this.indirizzoResidenza = indirizzoResidenza;
	}

	public String getLuogoNascita() {
		return luogoNascita;
	}

	public void setLuogoNascita(String luogoNascita) {
		this.luogoNascita = luogoNascita;
	}

	public String getProvinciaNascita() {
		return provinciaNascita;
	}

	public void setProvinciaNascita(String provinciaNascita) {
		this.provinciaNascita = provinciaNascita;
	}

	public String getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(String dataNascita) {
		this.dataNascita = dataNascita;
	}

	public String getSesso() {
		return sesso;
	}

	public void setSesso(String sesso) {
		this.sesso = sesso;
	}

	public String getCellulare() {
		return cellulare;
	}

	public void setCellulare(String cellulare) {
		this.cellulare = cellulare;
	}

	/**
	 * Leaves out indirizzoResidenza, luogoNascita, provinciaNascita and cellulare. Null fields
	 * appear as the text null.
	 */
	public String toString() {
		return new StringBuffer("PplUserDataExtended [ codiceFiscale = ").append(codiceFiscale)
				.append(", nome = ").append(nome).append(", cognome = ").append(cognome)
				.append(", emailaddress = ").append(emailaddress)
				.append(", indirizzoDomicilio = ").append(indirizzoDomicilio)
				.append(", dataNascita = ").append(dataNascita).append(", sesso = ").append(sesso).append(" ]")
				.toString();
	}
}
