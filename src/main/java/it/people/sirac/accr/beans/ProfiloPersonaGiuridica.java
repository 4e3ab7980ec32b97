/*
 * Serializable bean for a legal entity's profile: tax code, VAT number, name, description,
 * registered office, electronic domicile and legal representative. Each setter stores its argument
 * unchanged, and fields start null.
 */
package it.people.sirac.accr.beans;

import java.io.Serializable;

/**
 * Profilo di una persona giuridica.
 */
public class ProfiloPersonaGiuridica extends AbstractProfile implements Serializable {
	private String codiceFiscale;
	private String partitaIva;
	private String denominazione;
	private String descrizione;
	private String sedeLegale;
	private String domicilioElettronico;
	/**
	 * The representative is a full RappresentanteLegale, with its own person data and its own
	 * intermediary tax code and VAT number. This bean does not keep those values in step with its
	 * own codiceFiscale and partitaIva.
	 */
	private RappresentanteLegale rappresentanteLegale;

	public ProfiloPersonaGiuridica() {
		super();
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getPartitaIva() {
		return partitaIva;
	}

	public void setPartitaIva(String partitaIva) {
		this.partitaIva = partitaIva;
	}

	public String getDenominazione() {
		return denominazione;
	}

	public void setDenominazione(String denominazione) {
		this.denominazione = denominazione;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public String getSedeLegale() {
		return sedeLegale;
	}

	public void setSedeLegale(String sedeLegale) {
		this.sedeLegale = sedeLegale;
	}

	public String getDomicilioElettronico() {
		return domicilioElettronico;
	}

	public void setDomicilioElettronico(String domicilioElettronico) {
		this.domicilioElettronico = domicilioElettronico;
	}

	public RappresentanteLegale getRappresentanteLegale() {
		return rappresentanteLegale;
	}

	public void setRappresentanteLegale(RappresentanteLegale rappresentanteLegale) {
		this.rappresentanteLegale = rappresentanteLegale;
	}
}
