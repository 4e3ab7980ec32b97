/*
 * Mutable holder for one user's identity data: fields for a natural person, fields for a legal
 * entity (ragioneSociale, sedeLegale, partitaIVA), contacts, dataScadenza, userEnabled and
 * userIdentified. Each setter stores its argument unchanged and each getter returns it, with no
 * checks or conversion, so any field is null until it is set. toString prints all nineteen fields
 * for logging, placing codiceFiscale right after cognome instead of in declaration order.
 */
package it.mivono.avtmtb.people.filter;

import java.util.Date;

/**
 * Identita' digitale dell'utente letta dagli header di SPID o dell'IdP.
 */
public class IdentitaDigitale {
	private String codiceIdentificativo;
	private String nome;
	private String cognome;
	private String luogoNascita;
	private String provinciaNascita;
	/**
	 * Held as java.util.Date, unlike the other personal fields, which are strings. The getter
	 * returns the same mutable Date object that was passed to the setter, so a caller who changes
	 * that object also changes this holder.
	 */
	private Date dataNascita;
	private String sesso;
	/**
	 * The company fields sit beside the person fields in the same object, and nothing here keeps
	 * the two groups exclusive, so both can be filled at once.
	 */
	private String ragioneSociale;
	private String sedeLegale;
	private String codiceFiscale;
	private String partitaIVA;
	private String docIdentita;
	private String telefonoMobile;
	private String domicilio;
	private String email;
	private String domicilioDigitale;
	/**
	 * Also a Date, with the same shared-reference behaviour as dataNascita.
	 */
	private Date dataScadenza;
	/**
	 * Kept as a String rather than a boolean, so the holder stores whatever text the caller sets;
	 * neither this field nor userIdentified is checked or normalised here.
	 */
	private String userEnabled;
	private String userIdentified;

	public String getCodiceIdentificativo() {
		return codiceIdentificativo;
	}

	public void setCodiceIdentificativo(String codiceIdentificativo) {
		this.codiceIdentificativo = codiceIdentificativo;
	}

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

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	public String getSesso() {
		return sesso;
	}

	public void setSesso(String sesso) {
		this.sesso = sesso;
	}

	public String getRagioneSociale() {
		return ragioneSociale;
	}

	public void setRagioneSociale(String ragioneSociale) {
		this.ragioneSociale = ragioneSociale;
	}

	public String getSedeLegale() {
		return sedeLegale;
	}

	public void setSedeLegale(String sedeLegale) {
		this.sedeLegale = sedeLegale;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getPartitaIVA() {
		return partitaIVA;
	}

	public void setPartitaIVA(String partitaIVA) {
		this.partitaIVA = partitaIVA;
	}

	public String getDocIdentita() {
		return docIdentita;
	}

	public void setDocIdentita(String docIdentita) {
		this.docIdentita = docIdentita;
	}

	public String getTelefonoMobile() {
		return telefonoMobile;
	}

	public void setTelefonoMobile(String telefonoMobile) {
		this.telefonoMobile = telefonoMobile;
	}

	public String getDomicilio() {
		return domicilio;
	}

	public void setDomicilio(String domicilio) {
		this.domicilio = domicilio;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDomicilioDigitale() {
		return domicilioDigitale;
	}

	public void setDomicilioDigitale(String domicilioDigitale) {
		this.domicilioDigitale = domicilioDigitale;
	}

	public Date getDataScadenza() {
		return dataScadenza;
	}

	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}

	public String getUserEnabled() {
		return userEnabled;
	}

	public void setUserEnabled(String userEnabled) {
		this.userEnabled = userEnabled;
	}

	public String getUserIdentified() {
		return userIdentified;
	}

	public void setUserIdentified(String userIdentified) {
		this.userIdentified = userIdentified;
	}

	@Override
	public String toString() {
		// String concatenation turns null fields into the text null. Dates are printed with
		// Date.toString, so the output depends on the default time zone.
		return "IdentitaDigitale [codiceIdentificativo=" + codiceIdentificativo + ", nome=" + nome
				+ ", cognome=" + cognome + ", codiceFiscale=" + codiceFiscale + ", luogoNascita=" + luogoNascita
				+ ", provinciaNascita=" + provinciaNascita + ", dataNascita=" + dataNascita + ", sesso=" + sesso
				+ ", ragioneSociale=" + ragioneSociale + ", sedeLegale=" + sedeLegale + ", partitaIVA=" + partitaIVA
				+ ", docIdentita=" + docIdentita + ", telefonoMobile=" + telefonoMobile + ", domicilio=" + domicilio
				+ ", email=" + email + ", domicilioDigitale=" + domicilioDigitale + ", dataScadenza=" + dataScadenza
				+ ", userEnabled=" + userEnabled + ", userIdentified=" + userIdentified + "]";
	}
}
