/*
 * A ProfiloPersonaFisica with the intermediary's tax code and VAT number added, so one object
 * holds both the representative's personal data and those identifiers. It inherits Serializable
 * and birth-date parsing.
 */
package it.people.sirac.accr.beans;

/**
 * Rappresentante legale (persona fisica) dell'intermediario di un accreditamento.
 */
public class RappresentanteLegale extends ProfiloPersonaFisica {
	private String codiceFiscaleIntermediario;
	private String partitaIvaIntermediario;

	public RappresentanteLegale() {
		super();
	}

	public String getCodiceFiscaleIntermediario() {
		return codiceFiscaleIntermediario;
	}

	public void setCodiceFiscaleIntermediario(String codiceFiscaleIntermediario) {
		this.codiceFiscaleIntermediario = codiceFiscaleIntermediario;
	}

	public String getPartitaIvaIntermediario() {
		return partitaIvaIntermediario;
	}

	public void setPartitaIvaIntermediario(String partitaIvaIntermediario) {
		this.partitaIvaIntermediario = partitaIvaIntermediario;
	}
}
