/*
 * Serializable bean for a qualification: id, type, description and a flag telling whether it has a
 * legal representative. The three-argument constructor leaves hasRappresentanteLegale false, so
 * callers such as VisibilitaQualifica set it afterwards.
 */
package it.people.sirac.accr.beans;

import java.io.Serializable;

/**
 * Qualifica con cui un utente si accredita presso un comune.
 */
public class Qualifica implements Serializable {
	private String idQualifica;
	private String tipoQualifica;
	private String descrizione;
	private boolean hasRappresentanteLegale;

	public Qualifica() {
		super();
	}

	public Qualifica(String idQualifica, String tipoQualifica, String descrizione) {
		super();
		this.idQualifica = idQualifica;
		this.tipoQualifica = tipoQualifica;
		this.descrizione = descrizione;
	}

	public String getIdQualifica() {
		return idQualifica;
	}

	public void setIdQualifica(String idQualifica) {
		this.idQualifica = idQualifica;
	}

	public String getTipoQualifica() {
		return tipoQualifica;
	}

	public void setTipoQualifica(String tipoQualifica) {
		this.tipoQualifica = tipoQualifica;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public boolean isHasRappresentanteLegale() {
		return hasRappresentanteLegale;
	}

	public void setHasRappresentanteLegale(boolean hasRappresentanteLegale) {
		this.hasRappresentanteLegale = hasRappresentanteLegale;
	}

	/**
	 * Prints id, type and description only, leaving out hasRappresentanteLegale. Null values
	 * appear as the text null.
	 */
	public String toString() {
		return new StringBuffer("Qualifica [ ").append(idQualifica).append(", ")
				.append(tipoQualifica).append(", ").append(descrizione).append(" ]").toString();
	}
}
