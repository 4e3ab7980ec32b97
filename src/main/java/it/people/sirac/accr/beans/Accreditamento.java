/*
 * Serializable bean for one accreditation: a tax code bound to a municipality id with a Qualifica
 * and a ProfiloAccreditamento, plus an active flag and a numeric id. No constructor sets id, so it
 * stays 0 until setId is called.
 */
package it.people.sirac.accr.beans;

import java.io.Serializable;

/**
 * Accreditamento di un utente (codice fiscale) presso un comune con una qualifica.
 */
public class Accreditamento implements Serializable {
	private int id;
	private boolean attivo;
	private String codiceFiscale;
	private String idComune;
	private Qualifica qualifica;
	private ProfiloAccreditamento profilo;

	public Accreditamento() {
		super();
	}

	public Accreditamento(String codiceFiscale, String idComune, Qualifica qualifica,
			ProfiloAccreditamento profilo) {
		// Delegates with attivo set to true, so an accreditation built without the flag starts
		// active. The no-argument constructor instead leaves attivo false.
		this(codiceFiscale, idComune, qualifica, profilo, true);
	}

	public Accreditamento(String codiceFiscale, String idComune, Qualifica qualifica,
			ProfiloAccreditamento profilo, boolean attivo) {
		super();
		this.codiceFiscale = codiceFiscale;
		this.idComune = idComune;
		this.qualifica = qualifica;
		this.profilo = profilo;
		this.attivo = attivo;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public boolean isAttivo() {
		return attivo;
	}

	public void setAttivo(boolean attivo) {
		this.attivo = attivo;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getIdComune() {
		return idComune;
	}

	public void setIdComune(String idComune) {
		this.idComune = idComune;
	}

	public Qualifica getQualifica() {
		return qualifica;
	}

	public void setQualifica(Qualifica qualifica) {
		this.qualifica = qualifica;
	}

	public ProfiloAccreditamento getProfilo() {
		return profilo;
	}

	public void setProfilo(ProfiloAccreditamento profilo) {
		this.profilo = profilo;
	}

	/**
	 * Leaves out profilo, so the output shows the Qualifica through its own toString but no
	 * profile data. A null qualifica or codiceFiscale appears as the text null.
	 */
	public String toString() {
		return new StringBuffer("Accreditamento [ id = ").append(id)
				.append(", codiceFiscale = ").append(codiceFiscale)
				.append(", idComune = ").append(idComune)
				.append(", qualifica = ").append(qualifica)
				.append(", attivo = ").append(attivo).append(" ]").toString();
	}
}
