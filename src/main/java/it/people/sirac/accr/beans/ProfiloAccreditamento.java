/*
 * Serializable bean holding the intermediary's data behind an accreditation: the
 * self-certification bytes with their file name and timestamp, tax code, VAT number, description,
 * registered office, name, electronic domicile and legal representative. Fields start null and
 * change only through the setters, which do no validation.
 */
package it.people.sirac.accr.beans;

import java.io.Serializable;

/**
 * Dati dell'intermediario e autocertificazione di un accreditamento.
 */
public class ProfiloAccreditamento implements Serializable {
	/**
	 * The array is stored and returned as the same reference, so changes a caller makes to it
	 * after setAutoCert or getAutoCert are visible through this bean.
	 */
	private byte[] autoCert;
	private String autoCertFilename;
	/**
	 * Kept as a String, so its format is whatever the caller supplies; nothing here parses it.
	 */
	private String timestampAutoCert;
	private String domicilioElettronico;
	private String codiceFiscaleIntermediario;
	private String partitaIvaIntermediario;
	private String descrizione;
	private String sedeLegale;
	private String denominazione;
	/**
	 * Serializing this bean also serializes the representative. RappresentanteLegale is
	 * Serializable through ProfiloPersonaFisica.
	 */
	private RappresentanteLegale rappresentanteLegale;

	public ProfiloAccreditamento() {
		super();
	}

	public byte[] getAutoCert() {
		return autoCert;
	}

	public void setAutoCert(byte[] autoCert) {
		this.autoCert = autoCert;
	}

	public String getAutoCertFilename() {
		return autoCertFilename;
	}

	public void setAutoCertFilename(String autoCertFilename) {
		this.autoCertFilename = autoCertFilename;
	}

	public String getTimestampAutoCert() {
		return timestampAutoCert;
	}

	public void setTimestampAutoCert(String timestampAutoCert) {
		this.timestampAutoCert = timestampAutoCert;
	}

	public String getDomicilioElettronico() {
		return domicilioElettronico;
	}

	public void setDomicilioElettronico(String domicilioElettronico) {
		this.domicilioElettronico = domicilioElettronico;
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

	public String getDenominazione() {
		return denominazione;
	}

	public void setDenominazione(String denominazione) {
		this.denominazione = denominazione;
	}

	public RappresentanteLegale getRappresentanteLegale() {
		return rappresentanteLegale;
	}

	public void setRappresentanteLegale(RappresentanteLegale rappresentanteLegale) {
		this.rappresentanteLegale = rappresentanteLegale;
	}
}
