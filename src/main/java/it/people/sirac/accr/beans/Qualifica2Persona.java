package it.people.sirac.accr.beans;

import java.io.Serializable;

/**
 * Per una qualifica, il tipo di profilo del richiedente e quello del titolare
 * (per esempio "profiloRegistrazione", "personaFisica", "personaGiuridica").
 */
public class Qualifica2Persona implements Serializable {
	/**
	 * Both values are plain strings stored as given. No check limits them to known profile names.
	 */
	private String richiedente;
	private String titolare;

	public Qualifica2Persona() {
		super();
	}

	public String getRichiedente() {
		return richiedente;
	}

	public void setRichiedente(String richiedente) {
		this.richiedente = richiedente;
	}

	public String getTitolare() {
		return titolare;
	}

	public void setTitolare(String titolare) {
		this.titolare = titolare;
	}
}
