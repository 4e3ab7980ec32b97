/*
 * Serializable bean for a natural person's profile: name, surname, tax code, sex, birth date and
 * place, residence address and electronic domicile. Apart from setDataNascitaString, each setter
 * stores its argument unchanged. The birth date can be set either as a Date or as text, and
 * setDataNascitaString parses the text into the same field.
 */
package it.people.sirac.accr.beans;

import it.people.sirac.util.DataValidator;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Profilo di una persona fisica.
 */
public class ProfiloPersonaFisica extends AbstractProfile implements Serializable {
	private String nome;
	private String cognome;
	private String codiceFiscale;
	private String sesso;
	/**
	 * Setter and getter pass the same mutable Date object, so changes a caller makes to it reach
	 * this profile.
	 */
	private Date dataNascita;
	private String luogoNascita;
	private String provinciaNascita;
	private String indirizzoResidenza;
	private String domicilioElettronico;

	public ProfiloPersonaFisica() {
		super();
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

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getSesso() {
		return sesso;
	}

	public void setSesso(String sesso) {
		this.sesso = sesso;
	}

	public Date getDataNascita() {
		return dataNascita;
	}

	public void setDataNascita(Date dataNascita) {
		this.dataNascita = dataNascita;
	}

	/**
	 * Imposta la data di nascita da una stringa in uno dei formati di
	 * DataValidator.ACCEPTED_DATE_PATTERNS.
	 */
	public void setDataNascitaString(String dataNascita) throws Exception {
		// Asks DataValidator which pattern the string matches, then parses with that pattern. A
		// new SimpleDateFormat is built on every call.
		String pattern = DataValidator.getInstance().getStringDatePattern(dataNascita);
		// SimpleDateFormat is lenient by default, so out-of-range values roll over instead of
		// failing. If the pattern were dd/MM/yyyy, 32/01/2000 would become 1 February 2000. Text
		// that cannot be parsed makes parse throw ParseException, which passes through the throws
		// clause. Because the assignment happens after parsing, the old value is kept in that
		// case.
		this.dataNascita = new SimpleDateFormat(pattern).parse(dataNascita);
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

	public String getIndirizzoResidenza() {
		return indirizzoResidenza;
	}

	public void setIndirizzoResidenza(String indirizzoResidenza) {
		this.indirizzoResidenza = indirizzoResidenza;
	}

	public String getDomicilioElettronico() {
		return domicilioElettronico;
	}

	public void setDomicilioElettronico(String domicilioElettronico) {
		this.domicilioElettronico = domicilioElettronico;
	}
}
